package com.fentera.parkingcn;

import android.content.Context;
import android.graphics.Color;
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

/*
 * 停车游戏的主视图：引擎线程、游戏状态以及图片、车辆、碰撞矩形和按钮区域的初始化。
 */
public class PakingView extends SurfaceView implements SurfaceHolder.Callback {
	public static int LAN_CN = 0;// 枚举标识中文语言
	public static int LAN_EN = 1;// 枚举标识英文语言

	ParkingThread pt;// 引擎线程

	public static ImageData imageData;

	Context context;

	/**
	 * -2 is the value set when a view is constructed; 1 is the game page, where the frame checks
	 * run.
	 */
	static int changeView = -2;// 页面切换的flag

	static boolean changes = true;

	static boolean isChecktime = true;// 是否检验时间

	MainAct mainact;
	int rightrect;
	int height, width;

	SurfaceHolder holder;
	static PakingView instance;

	private boolean b_left;// 左移事件标志
	private boolean b_right;// 右移事件标志
	float ponX, ponY;
	Paint myPaint;

	Paint paint = new Paint();

	Rect borderRect;// 存储边框的Rect

	ArrayList<Map.Entry<String, Integer>> infoIds = new ArrayList<Map.Entry<String, Integer>>();// 排名数据

	public static int lan;// 记录语言选择的标记

	static boolean isSuspend = false;

	public static boolean isstopgame = false;

	// 记录存储音量的变量
	static int volumnBack = 50;// 背景音量
	static int volumnSound = 50;// 音效音量
	// 记录时间间隔
	int spaceTime = 10 * 1000;

	// 设定一个阶段的状态
	int stageStaus = 0;// 大于0时进行时间、碰撞和停车检测

	boolean isnewgame = true;
	boolean isoptions = true;
	boolean ishelp = true;
	boolean isscore = true;
	boolean isNext = false;
	boolean isRestart = false;
	boolean isHighScore = false;
	boolean isChallenge = false;
	boolean isMenu = false;
	boolean issuccessHighScore = false;
	boolean issuccessChallenge = false;
	boolean issuccessMenu = false;

	boolean isGameOver = false;

	boolean isActionUp = false;

	boolean popTextPng = false;

	static SaveData sd;// 存储数据用到的工具类

	// 各关卡分数
	private int firstStageScore;
	private int SecondStageScore;
	private int thirdStageScore;
	private int fourthStageScore;
	private int fifthStageScore;
	private int sixStageScore;

	// 建筑物矩形
	MyRect buildingStageRect1_4;
	MyRect buildingStageRect1_5;
	MyRect buildingStageRect2_4;
	MyRect buildingStageRect2_5;
	MyRect buildingStageRect3_10;
	MyRect buildingStageRect3_8;
	MyRect buildingStageRect3_9;
	MyRect buildingStageRect4_3;
	MyRect buildingStageRect4_4;
	MyRect buildingStageRect5_10;
	MyRect buildingStageRect5_9;

	double dr;
	int drag;
	int drag1;
	int drag2;
	boolean flag;
	boolean flag1;
	boolean flag2;
	GestureDetector gestureDec;
	double h;
	double i;
	boolean isBackClick;
	boolean isFxpClick;
	boolean isMenuClick;
	boolean isNo;
	boolean isPlaySound;
	boolean isStopClick;
	boolean isSuspendMenu;
	boolean isSuspendResume;
	boolean isUpClick;
	boolean isYes;
	Car mCar;// 主车
	Matrix ma;
	double mx;
	double my;
	MyPoint[] myCarPts;
	MyRect myCarRect;
	long newTime;
	long oldTime;
	private float pointx;
	private float pointy;
	float r;
	Rect rect;
	Rect rect1;
	Rect rectA;
	Rect rectB;
	Rect rectC;
	Rect rectD;

	// 运行中车辆的顶点与矩形
	MyPoint[] runCarStagePts2;
	MyPoint[] runCarStagePts5;
	MyPoint[] runCarStagePts6_1;
	MyPoint[] runCarStagePts6_2;
	MyRect runCarStageRect2;
	MyRect runCarStageRect5;
	MyRect runCarStageRect6_1;
	MyRect runCarStageRect6_2;
	Car runningCarStage2;
	Car runningCarStage5;
	Car runningCarStage6_1;
	Car runningCarStage6_2;

	int status;
	StatusTool statustool;

	// 停放车辆的顶点与矩形
	MyPoint[] stopCarPts1;
	MyPoint[] stopCarPts2;
	MyPoint[] stopCarPts3;
	MyPoint[] stopCarPts4;
	MyRect stopCarRect1;
	MyRect stopCarRect2;
	MyRect stopCarRect3;
	MyRect stopCarRect4;
	MyPoint[] stopCarStagePts1_1;
	MyPoint[] stopCarStagePts1_2;
	MyPoint[] stopCarStagePts1_3;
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

	float tempPlus;
	TimeTool timetool;
	double tmpI;
	float tmpX;
	float tmpY;
	double w;

	boolean isPon = false;
	int pageID = -1;
	private boolean isRun = false;
	int num = 0;
	boolean isUp = false;
	private boolean isPause = false;
	private int thistime = 120;
	int j = 0;
	float speed = 0.0F;
	int fxpX = 250;
	int fxpY = 120;
	boolean isFxpRotate = false;
	float initDeg = 0.0F;
	boolean isFirst = true;
	float a = 0.0F;
	boolean iscarRally = false;

	/**
	 * 引擎线程类
	 */
	class ParkingThread extends Thread {
		boolean flag;

		public ParkingThread() {

			flag = true;
		}

		/**
		 * Each pass sleeps 16 ms, about 60 frames per second. Order per frame: move traffic, move
		 * the player car, check time, collisions and parking, then draw, so each frame shows state
		 * already updated.
		 */
		public void run() {

			while (flag) {

				try {
					Thread.sleep(16);
				} catch (InterruptedException e) {

					e.printStackTrace();
				}

				// 运行物移动
				runningCarMove();

				// 开始游戏移动的逻辑！～

				try {

					if (isRun) {

						moveLogic();
					}
					// Time, collision and parking checks run only while a stage is active and the
					// game page (changeView 1) is shown.
					if (stageStaus > 0 && changeView == 1) {

						// 检验是否到时
						if (isChecktime) {
							checkGameOver();
						}

						// 检测是否相交
						isHit();
						// 主车停留在停车位上
						parkCar();

					}

					// 画！
					draw();
				} catch (Exception e) {

					// Any exception from the game logic or drawing skips the rest of that frame
					// and the loop goes on. runningCarMove is outside this try, so an exception
					// there ends the thread.
					continue;

				}

			}
		}

		/**
		 * 设置线程的结束点
		 */
		public void setFlag(boolean flag) {
			// Setting false lets the loop finish its current pass before exiting, so it can take
			// one sleep plus one frame to stop.
			this.flag = flag;
		}
	}

	float cx, cy;
	double toward;

	/**
	 * 构造方法
	 */
	public PakingView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		// The context must be a MainAct, or this cast throws.
		mainact = (MainAct) context;

		DisplayMetrics dm = new DisplayMetrics();
		((MainAct) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
		// width and height are read before init, which sizes images, tools and the border
		// rectangle from them.
		init(context);
		initAllRect();
		sd = new SaveData(context);// 获取到存储对象
		// instance is set last, so during init and initAllRect it still holds the previous view or
		// null.
		instance = this;

	}

	/**
	 * 初始化资源
	 */
	public void init(Context context) {

		holder = this.getHolder();

		this.holder.addCallback(this);

		requestFocus();

		this.setFocusable(true);

		this.setFocusableInTouchMode(true);

		imageData = new ImageData(context, width, height);

		myPaint = new Paint();

		myPaint.setColor(Color.BLUE);
		myPaint.setTextSize(20);
		myPaint.setAlpha(200);
		myPaint.setAntiAlias(true);// 去除文字的锯齿

		mCar = new Car(imageData.bmpMyCar, 20 * Tool.scaleHeight,
				210 * Tool.scaleHeight, 1, "aaa");

		// Traffic cars start off screen: these two left of the left edge, 6_1 below the bottom and
		// 6_2 above the top.
		runningCarStage2 = new Car(imageData.bmpRunCarStage2,
				-imageData.bmpRunCarStage2.getWidth(), 171 * Tool.scaleHeight,
				1, "ddd");
		runningCarStage5 = new Car(imageData.bmpRunCarStage2,
				-imageData.bmpRunCarStage2.getWidth(), 327 * Tool.scaleHeight,
				1, "eee");
		// (width - 854 * scaleHeight) / 2 centres an 854-wide layout. With scaleHeight 1 and width
		// 1280 the offset is 213.
		runningCarStage6_1 = new Car(imageData.bmpRunCar1, 310 * Tool.scaleHeight
				+ (width - 854 * Tool.scaleHeight) / 2 - 10, height
				+ imageData.bmpRunCar1.getHeight(), 1, "bbb");
		runningCarStage6_2 = new Car(imageData.bmpRunCar2, 585 * Tool.scaleHeight
				+ (width - 854 * Tool.scaleHeight) / 2 - 10,
				-imageData.bmpRunCar2.getHeight(), 1, "ccc");

		// Every point is created before its MyRect is built from the array.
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

		borderRect = new Rect(0, 0, width, height);// 边框矩形的 的初始化

		timetool = new TimeTool(context, width, height);
		statustool = new StatusTool(context, width, height);

		// getWidth() / 2 is integer division before widening, so a 51-pixel width gives 25.
		w = imageData.bmpMyCar.getWidth() / 2;
		h = imageData.bmpMyCar.getHeight() / 2;
		// Half the diagonal: w 30 and h 40 give 50, the farthest a corner lies from the car
		// centre.
		dr = Math.sqrt(Math.pow(w, 2) + Math.pow(h, 2)); // 车身对角线长度的一半

		rectA = new Rect(0, 0, MainAct.rightrectA
				+ imageData.bmpSetButton.getWidth() / 2 + (int) (122 * Tool.scaleHeight),
				imageData.bmpSetGreen.getHeight());
		// rectB and rectD share one left edge; their tops are 183 and 273 scaled. rectA and rectC
		// have the same widths and heights but sit at the origin.
		rectB = new Rect((int) (358 * Tool.scaleHeight + (width - 854
				* Tool.scaleHeight) / 2), (int) (183 * Tool.scaleHeight),
				(int) (358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight)
						/ 2) + MainAct.rightrectA + imageData.bmpSetButton
						.getWidth() / 2 + (int) (122 * Tool.scaleHeight),
				(int) (183 * Tool.scaleHeight) + imageData.bmpSetGreen
						.getHeight());

		rectC = new Rect(0, 0, MainAct.rightrectB
				+ imageData.bmpSetButton.getWidth() / 2 + (int) (122 * Tool.scaleHeight),
				imageData.bmpSetGreen.getHeight());
		rectD = new Rect((int) (358 * Tool.scaleHeight + (width - 854
				* Tool.scaleHeight) / 2), (int) (273 * Tool.scaleHeight),
				(int) (358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight)
						/ 2) + MainAct.rightrectB + imageData.bmpSetButton
						.getWidth() / 2 + (int) (122 * Tool.scaleHeight),
				(int) (273 * Tool.scaleHeight) + imageData.bmpSetGreen
						.getHeight());

		// Each new view returns to page -2 with English as the language.
		changeView = -2;

		lan = LAN_EN;
		imageData.setLan();

		imageData.loadBackground();

		loadImage();

	}

}
