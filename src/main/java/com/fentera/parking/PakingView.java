package com.fentera.parking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Map;

public class PakingView extends SurfaceView implements SurfaceHolder.Callback {
	
	static int  changeView = -2;
	static boolean changes = true ;
	static boolean isChecktime = true ;
	public static     boolean isstopgame =false ;  //暂停游戏 结束倒计时 默认为false
	 static int  volumnBack = 50 ;//默认音乐声音音量
	 static int  volumnSound =50;//默认音效声音音量
	 static boolean  isSuspend;
	 static  SaveData sd;
	 ArrayList<Map.Entry<String, Integer>> infoIds = new ArrayList<Map.Entry<String, Integer>>();
	   public static String gamescore ;//用来存放游戏分数
	 public static  boolean b_gamewin = false ; // 是否已经挑战胜利
	private int firstStageScore;//第一关分数
	private int SecondStageScore;//第二关分数
	private int thirdStageScore;//第三关分数
	private int fourthStageScore;//第四关分数
	private int fifthStageScore ;//第五关分数
	private int sixStageScore;//第六关分数
	 public static ImageData imageData;
	int spaceTime = 10000;
	/**画布句柄*/
	SurfaceHolder holder;
	Paint myPaint;
	/**游戏循环线程*/
	ParkingThread pt;
	boolean isBackClick ;
	boolean isMenuClick ;
	boolean isStopClick ;
	
	boolean isFxpClick;
	boolean isUpClick ;
	int stageStaus = 0;
	boolean isnewgame = true ;
	boolean isoptions = true ;
	boolean ishelp = true ;
	boolean isscore = true ;
	boolean controlStage = true;//是否有音乐盒控件项
	boolean isNext = false;
	boolean isRestart = false;
	boolean isHighScore = false;
	boolean isChallenge = false;
	boolean isMenu = false;
	boolean issuccessHighScore = false;
	boolean issuccessChallenge = false;
	boolean issuccessMenu = false;
	public  ChineseImage chineseImage;//中文字图层
	public EnglishImage englishImage;//英文字图层
	/**游戏结束标志位*/
	boolean isGameOver = false;
	boolean isActionUp = false;
	boolean popTextPng = false;
	/**区分中英语的标记，默认为中*/
	private String selectLanguage = "Chinese";
	Paint paint = new Paint();
	boolean isPon = false;
	int width;
	int height;
	Rect rect;
	/**点击屏幕起点坐标*/
	private float pointx;
	private float pointy;
	int pageID = -1;
	/**全局变量控制小车是否正在移动*/
	private boolean isRun = false;
	int num = 0;
	/**松开之后设置播放前进音乐，移动事件不再调用音乐*/
	boolean isUp = false;
	/**暂停标志位*/
	private boolean isPause = false;
	/**用来停车游戏的总时间*/
	private int thistime = 120;
	int j = 0;
	float speed = 0.0F;
	int fxpX = 250;
	int fxpY = 120;
	Context context;
	MainAct mainact;
	
	Matrix ma;
	GestureDetector gestureDec;
	MyPoint[] myCarPts, runCarStagePts6_1, runCarStagePts6_2, runCarStagePts2, runCarStagePts5;
	MyPoint[] stopCarPts1, stopCarPts2, stopCarPts3, stopCarPts4; 
	MyRect myCarRect, runCarStageRect6_1, runCarStageRect6_2, runCarStageRect2, runCarStageRect5;
	MyRect stopCarRect1, stopCarRect2, stopCarRect3, stopCarRect4; 
	Car mCar, runningCarStage6_1, runningCarStage6_2;
	Rect borderRect;
	TimeTool timetool;
	StatusTool statustool;
	Car runningCarStage2,runningCarStage5;
	/**拖拽判断标记*/
	boolean flag, flag1, flag2;
	float ponX, ponY;
	/**两点触控*/
	int drag, drag1, drag2;
	float r;
	float cx, cy;
	double mx, my;
	double i;
	int status;
	MyRect stopCarStageRect1_1;
	MyRect stopCarStageRect1_2;
	MyRect stopCarStageRect1_3;
	
	MyRect stopCarStageRect2_1;
	MyRect stopCarStageRect2_2;
	MyRect stopCarStageRect2_3;
	
	MyRect stopCarStageRect3_1;
	MyRect stopCarStageRect3_2;
	MyRect stopCarStageRect3_3;
	MyRect stopCarStageRect3_4;
	MyRect stopCarStageRect3_5;
	MyRect stopCarStageRect3_6;
	MyRect stopCarStageRect3_7;
	
	MyRect stopCarStageRect4_1;
	MyRect stopCarStageRect4_2;
	
	MyRect stopCarStageRect5_1;
	MyRect stopCarStageRect5_2;
	MyRect stopCarStageRect5_3;
	MyRect stopCarStageRect5_4;
	MyRect stopCarStageRect5_5;
	MyRect stopCarStageRect5_6;
	MyRect stopCarStageRect5_7;
	MyRect stopCarStageRect5_8;
	
	MyRect stopCarStageRect6_1;
	MyRect stopCarStageRect6_2;
	MyRect stopCarStageRect6_3;
	MyRect stopCarStageRect6_4;
	MyRect stopCarStageRect6_5;
	
	MyRect buildingStageRect1_4;
	MyRect buildingStageRect1_5;
	MyRect buildingStageRect2_4;
	MyRect buildingStageRect2_5;
	MyRect buildingStageRect3_8;
	MyRect buildingStageRect3_9;
	MyRect buildingStageRect3_10;
	MyRect buildingStageRect4_3;
	MyRect buildingStageRect4_4;
	MyRect buildingStageRect5_9;
	MyRect buildingStageRect5_10;
	/**退出提示框控件*/
	boolean isYes;
	boolean isNo;
	
	MyPoint[] stopCarStagePts1_1;
	MyPoint[] stopCarStagePts1_2;
	MyPoint[] stopCarStagePts1_3;
	/**判断左右下线横坐标*/
	int rightrect;
	Rect rect1, rectA, rectB, rectC, rectD;
	/**不能用浮点型计算的时候,截取的时间*/
	double tmpI;
	/**时间流逝中间量*/
	float tempPlus;
	float tmpX, tmpY;
	boolean isPlaySound = false;
	long newTime , oldTime;	
	boolean isSuspendResume;
	boolean isSuspendMenu;
	boolean isFxpRotate = false;
	float initDeg = 0;
	boolean isFirst = true;
	/**碰撞中记录模糊度初始*/
	float a = 0;
	boolean iscarRally = false;
	double w, h, dr, toward;// 设计时为半径,w,h为半角

	public PakingView(Context context, AttributeSet ats) {
		super(context, ats);
		this.context = context;
		// The hosting context must be a MainAct, otherwise this cast throws ClassCastException.
		mainact = (MainAct) context;
		DisplayMetrics di = new DisplayMetrics();
		((MainAct) context).getWindowManager().getDefaultDisplay().getMetrics(di);
		width = di.widthPixels;
		height = di.heightPixels;
		// width and height must be set before init, because ImageData, the cars and the rects are
		// built from them; initAllRect runs after init so imageData already exists.
		init(context);
		initAllRect();
		sd = new SaveData(context);
	}

	public void init(Context context) {
		holder = getHolder();
		holder.addCallback(this);
		imageData = new ImageData(context, width, height);
		myPaint = new Paint();
		// ARGB color int; the following setAlpha replaces its alpha with 200 out of 255.
		myPaint.setColor(-16776961);
		myPaint.setTextSize(20.0F);
		myPaint.setAlpha(200);
		myPaint.setAntiAlias(true);
		// (width - Tool.scaleHeight * 854) / 2 为854宽设计布局在屏幕上的水平居中偏移
		mCar = new Car(imageData.bmpMyCar, 20.0F * Tool.scaleHeight, 210.0F * Tool.scaleHeight, 1.0, "aaa");
		// Starts one bitmap width left of the screen, out of view.
		runningCarStage2 = new Car(imageData.bmpRunCarStage2, -imageData.bmpRunCarStage2.getWidth(),
				171.0F * Tool.scaleHeight, 1.0, "ddd");
		runningCarStage5 = new Car(imageData.bmpRunCarStage2, -imageData.bmpRunCarStage2.getWidth(),
				327.0F * Tool.scaleHeight, 1.0, "eee");
		// With width 1280 and Tool.scaleHeight 1.0 the centering offset is (1280 - 854) / 2 = 213,
		// so this car starts at x = 310 + 213 - 10 = 513, one bitmap height below the bottom edge.
		runningCarStage6_1 = new Car(imageData.bmpRunCar1,
				310.0F * Tool.scaleHeight + (width - Tool.scaleHeight * 854.0F) / 2.0F - 10.0F,
				height + imageData.bmpRunCar1.getHeight(), 1.0, "bbb");
		// Starts one bitmap height above the top edge, out of view.
		runningCarStage6_2 = new Car(imageData.bmpRunCar2,
				585.0F * Tool.scaleHeight + (width - Tool.scaleHeight * 854.0F) / 2.0F - 10.0F,
				-imageData.bmpRunCar2.getHeight(), 1.0, "ccc");
		myCarPts = new MyPoint[4];
		runCarStagePts2 = new MyPoint[4];
		runCarStagePts5 = new MyPoint[4];
		runCarStagePts6_1 = new MyPoint[4];
		runCarStagePts6_2 = new MyPoint[4];
		stopCarPts1 = new MyPoint[4];
		stopCarPts2 = new MyPoint[4];
		stopCarPts3 = new MyPoint[4];
		stopCarPts4 = new MyPoint[4];
		for (int i = 0; i < 4; i++) {
			myCarPts[i] = new MyPoint();
			runCarStagePts6_1[i] = new MyPoint();
			runCarStagePts6_2[i] = new MyPoint();
			runCarStagePts2[i] = new MyPoint();
			runCarStagePts5[i] = new MyPoint();
		}
		myCarRect = new MyRect(myCarPts);
		runCarStageRect6_1 = new MyRect(runCarStagePts6_1);
		runCarStageRect6_2 = new MyRect(runCarStagePts6_2);
		runCarStageRect2 = new MyRect(runCarStagePts2);
		runCarStageRect5 = new MyRect(runCarStagePts5);
		borderRect = new Rect(0, 0, width, height);
		timetool = new TimeTool(context, width, height);
		statustool = new StatusTool(context, width, height);
		// Integer division happens before widening, so a 61-pixel-wide bitmap gives w = 30, not
		// 30.5.
		w = imageData.bmpMyCar.getWidth() / 2;
		h = imageData.bmpMyCar.getHeight() / 2;
		// Half-diagonal of the car bitmap; for w = 30 and h = 50, dr is about 58.3.
		dr = Math.sqrt(Math.pow(w, 2.0) + Math.pow(h, 2.0));
		rectA = new Rect(0, 0,
				MainAct.rightrectA + imageData.bmpSetButton.getWidth() / 2 + (int) (122.0F * Tool.scaleHeight),
				imageData.bmpSetGreen.getHeight());
		// Same width as rectA, but placed at design point (358, 183) plus the centering offset.
		rectB = new Rect((int) (358.0F * Tool.scaleHeight + (width - Tool.scaleHeight * 854.0F) / 2.0F),
				(int) (183.0F * Tool.scaleHeight),
				(int) (358.0F * Tool.scaleHeight + (width - Tool.scaleHeight * 854.0F) / 2.0F) + MainAct.rightrectA
				+ imageData.bmpSetButton.getWidth() / 2 + (int) (122.0F * Tool.scaleHeight),
				(int) (183.0F * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
		rectC = new Rect(0, 0,
				MainAct.rightrectB + imageData.bmpSetButton.getWidth() / 2 + (int) (122.0F * Tool.scaleHeight),
				imageData.bmpSetGreen.getHeight());
		// Same as rectB but using rightrectB and design y 273.
		rectD = new Rect((int) (358.0F * Tool.scaleHeight + (width - Tool.scaleHeight * 854.0F) / 2.0F),
				(int) (273.0F * Tool.scaleHeight),
				(int) (358.0F * Tool.scaleHeight + (width - Tool.scaleHeight * 854.0F) / 2.0F) + MainAct.rightrectB
				+ imageData.bmpSetButton.getWidth() / 2 + (int) (122.0F * Tool.scaleHeight),
				(int) (273.0F * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
		System.gc();
		loadImage();
	}
	
	class ParkingThread extends Thread {
		
		boolean flag = true;

		@Override
		public void run() {
			while (flag) {
				try {
					// A 16 ms sleep caps the loop near 62 ticks per second; an interrupt is only
					// logged and the tick proceeds.
					Thread.sleep(16);
					
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Runs on every tick whatever the stage, pause or isRun state, and outside the
				// try, so an exception thrown here ends the game thread.
				runningCarMove();
				try {
					if ( isRun)
						moveLogic();
					// Game-over, collision and parking checks run only inside a stage (stageStaus
					// > 0) while changeView is 1; isChecktime additionally gates the game-over
					// check.
					if ( stageStaus > 0) {
						if (changeView == 1) {
							if (isChecktime) {
								checkGameOver();
							}
							isHit();
							parkCar();
						}
					}

				// lockCanvas and unlockCanvasAndPost must stay paired, and the whole frame step
				// sits in a try whose catch ignores every exception, so a failure in any step only
				// drops the rest of that frame and the loop carries on.
				Canvas canvas = holder.lockCanvas();
				onPaint(canvas);
				holder.unlockCanvasAndPost(canvas);
				}catch(Exception e) {}
			}   
		}  

		/**
		 * Clearing the flag stops the loop after the tick in progress finishes.
		 */
		public void setFlag(boolean flag) {
			this.flag = flag;
		}
	} 
}
