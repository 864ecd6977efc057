/*
 * Runs the whole parking game on one SurfaceView. Each ParkingThread pass moves the looping
 * traffic cars and advances the player's car while a drive button is held. On the game screen,
 * with a stage chosen, the pass also checks the countdown, collisions and parking, then draws the
 * current screen through DrawScene. onTouchEvent is a large switch on the static changeView screen
 * code: it turns presses into flag, stage and screen changes that the game thread then reads. A
 * stage starts by setting stageStaus and calling stageClear; isHit rebuilds the car's rotated
 * corners each pass, and parkCar reads those same corners to judge and score the parking.
 */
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import android.view.MotionEvent;
import com.openfeint.api.ui.Dashboard;
import android.graphics.BitmapFactory;
import com.openfeint.api.resource.Achievement;
import android.graphics.Color;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;

/**
 * Registers itself as its own holder callback in init, so surface creation and destruction start
 * and stop the ParkingThread. The game physics, the collision model and every screen's touch
 * handling live in this one class, and helpers such as DrawScene, Car, MyRect and MyLine receive
 * its fields as arguments.
 */
public class PakingView extends SurfaceView implements SurfaceHolder.Callback {
	
	// 定义选择界面状态
	/** 当前界面 */
	static int  changeView = -2;
	/**
	 * True while the game screen treats touches as driving input. The pause path of the in-game
	 * Menu button sets it false, which sends later game-screen touches to the isSuspend branch of
	 * onTouchEvent. Resume and stageClear set it back to true.
	 */
	static boolean changes = true ;
	/** 是否计时 */
	static boolean isChecktime = true ;
	/**
	 * Shared by every screen. While it is true, most screens test a press only against the two
	 * buttons of the exit dialog. The stay button, 46 to 101 design units from the dialog's left
	 * edge, clears it; the exit button, 224 to 281, finishes the activity.
	 */
	public static     boolean isstopgame =false ;  //暂停游戏 结束倒计时 默认为false
	 /**
	  * Set in the options screen as the filled length of the music bar times 100, divided by the
	  * bar bitmap's width. For a 300 px bar with the finger 150 px from its left edge this gives
	  * 50. It is handed to NdkInteropClass.setBackgroundVolumn on every drag step.
	  */
	 static int  volumnBack = 50 ;//默认音乐声音音量
	 //音效音量
	 /** 音量 */
	 static int  volumnSound =50;//默认音效声音音量
	 /** 暂停状态 */
	 static boolean  isSuspend;
	 static  SaveData sd;
	 /** 排行榜数据 */
	 ArrayList<Map.Entry<String, Integer>> infoIds = new ArrayList<Map.Entry<String, Integer>>();
	   /** 游戏得分 */
	   public static String gamescore ;//用来存放游戏分数
	 /**
	  * Set true when stage six is parked in parkCar, and false by every stageClear.
	  */
	 public static  boolean b_gamewin = false ; // 是否已经挑战胜利
	/** 各关得分 */
	private int firstStageScore;//第一关分数
	/**
	 * The six stage scores get a value only in parkCar: seconds left + 100 + remaining durability
	 * + 100 or 10 for orientation. They are summed by showInput, judgeAchievement, uploadScore and
	 * the stage-six gamescore. Only a stageClear for stage one sets all six back to 0; restarting
	 * any other stage keeps the earlier values.
	 */
	private int SecondStageScore;//第二关分数
	private int thirdStageScore;//第三关分数
	private int fourthStageScore;//第四关分数
	private int fifthStageScore ;//第五关分数
	private int sixStageScore;//第六关分数
	 //全局图片资源类
	 /** 图片资源数据 */
	 public static ImageData imageData;
	/** 游戏时间 */
	int spaceTime = 10000;
	/**画布句柄*/
	/** surfaceView */
	SurfaceHolder holder;
	Paint myPaint;
	/**游戏循环线程*/
	ParkingThread pt;
	// back button clicked?
	// 游戏菜单Back图标的状态变量
	boolean isBackClick ;
	// Mybmenu button clicked?
	// 游戏菜单Menu图标的状态变量
	boolean isMenuClick ;
	// stop button clicked
	// 游戏菜单Stop图标的状态变量
	boolean isStopClick ;
	
	// fxp button clicked?
	// 游戏菜单Fxp图标的状态变量
	boolean isFxpClick;
	// up button clicked?
	/** 游戏菜单按钮 */
	// 游戏菜单Up图标的状态变量
	boolean isUpClick ;
	/**
	 * 0 means back at the menu, 1 and up is the current stage, capped at 6 by Next. Values above 5
	 * switch the level-complete screen to its final layout.
	 */
	// stage status
	/** 游戏关数 */
	int stageStaus = 0;
	/** 开始界面按钮 */
	boolean isnewgame = true ;
	/**
	 * Together with isnewgame, the four menu flags mean "not pressed" when true. An ACTION_DOWN on
	 * a button sets its flag false so drawMenu can show it pressed, and every menu ACTION_UP sets
	 * all four back to true before the release is tested.
	 */
	boolean isoptions = true ;
	boolean ishelp = true ;
	boolean isscore = true ;
	boolean controlStage = true;//是否有音乐盒控件项
	/** 成功/失败界面按钮 */
	boolean isNext = false;
	/**
	 * Press highlights for the result screens. An ACTION_DOWN over a button sets its flag,
	 * drawLose and drawSuccess receive them, and an ACTION_UP that popTextPng does not block
	 * clears them again.
	 */
	boolean isRestart = false;
	boolean isHighScore = false;
	boolean isChallenge = false;
	boolean isMenu = false;
	/** 成功界面按钮 */
	boolean issuccessHighScore = false;
	/**
	 * Success-screen counterparts of the flags above, passed to drawSuccess. The success handler
	 * sets issuccessHighScore and issuccessMenu on a press and clears all three on release.
	 */
	boolean issuccessChallenge = false;
	boolean issuccessMenu = false;
	/** 中文图片 */
	public  ChineseImage chineseImage;//中文字图层
	/** 英文图片 */
	public EnglishImage englishImage;//英文字图层
	/**游戏结束标志位*/
	boolean isGameOver = false;
	/**
	 * Arms the glide that thread() runs: thread() calls carSlow only while this is true and clears
	 * it afterwards. It is set when a drive-button finger lifts while another finger stays down,
	 * when the last finger lifts inside the release boxes of the ACTION_UP handler, and by
	 * stageClear.
	 */
	boolean isActionUp = false;
	/**
	 * While set, releases on the level-complete and failure screens are ignored.
	 */
	// for score page out button
	boolean popTextPng = false;
	/**区分中英语的标记，默认为中*/
	/** 选择语言 */
	private String selectLanguage = "Chinese";
	Paint paint = new Paint();
	// 是否发生碰撞
	boolean isPon = false;
	// 屏幕宽度
	// 屏幕宽
	/** 绘制View的宽高 */
	int width;
	// 屏幕高
	int height;
	Rect rect;
	/**点击屏幕起点坐标*/
	private float pointx;
	/**
	 * Together with pointx, the last position of the finger on the steering wheel. It is set when
	 * a finger lands in the wheel box and replaced on each move inside it, so each move's dX and
	 * dY are the step since the previous event, not since the press. Both fingers of a two-finger
	 * gesture share it.
	 */
	private float pointy;
	/**
	 * Selects which top-right button the help screen uses. Values 0, 1 and 2 are handled; anything
	 * else ignores presses there.
	 */
	// three pages of help
	int pageID = -1;
	/**全局变量控制小车是否正在移动*/
	// for game status
	private boolean isRun = false;
	/**
	 * Steering lock, kept within -360..360 in steps of 4. It is 0 when no finger is down, and
	 * positive and negative values turn about opposite centres.
	 */
	// current rotate angle
	int wheelAngle = 0;
	/**松开之后设置播放前进音乐，移动事件不再调用音乐*/
	// for game status
	boolean isUp = false;
	/**暂停标志位*/
	// combine isRun to run or stop
	private boolean isPause = false;
	/**用来停车游戏的总时间*/
	private int thistime = 120;
	// 加载进度
	int loadProgress = 0;
	float speed = 0.0F;
	int fxpX = 250;
	int fxpY = 120;
	/**
	 * Kept from the constructor for resource access. loadImage passes it to the language image
	 * classes, and stageClear decodes each stage background through its resources.
	 */
	Context context;
	/** 主Activity */
	MainAct mainact;
	
	Matrix ma;
	GestureDetector gestureDec;
	// 移动小车的阶段2的四个顶点
	// 移动小车的阶段5的四个顶点
	// 移动小车的阶段6的第一辆车的四个顶点
	//移动小车的阶段6的第二辆车的四个顶点
	/** 车辆点信息 */
	MyPoint[] myCarPts, runCarStagePts6_1, runCarStagePts6_2, runCarStagePts2, runCarStagePts5;
	MyPoint[] stopCarPts1, stopCarPts2, stopCarPts3, stopCarPts4; 
	// 移动小车的轮廓
	// 移动小车的阶段2轮廓
	// 移动小车的阶段5轮廓
	// 移动小车的阶段6的第一辆车轮廓
	//移动小车的阶段6的第二辆车轮廓
	MyRect myCarRect, runCarStageRect6_1, runCarStageRect6_2, runCarStageRect2, runCarStageRect5;
	MyRect stopCarRect1, stopCarRect2, stopCarRect3, stopCarRect4; 
	// 移动小车的阶段6的第一辆车
	//移动小车的阶段6的第二辆车
	/** 玩家车辆 */
	Car mCar, runningCarStage6_1, runningCarStage6_2;
	/**
	 * Whole-screen bounds in pixels, set once in init. isOutOfBorder counts a car corner on or
	 * past any of its four edges as a hit.
	 */
	Rect borderRect;
	/** 计时器 */
	TimeTool timetool;
	/** 状态栏中的信息 */
	StatusTool statustool;
	// 移动小车的阶段2
	// 移动小车的阶段5
	/** 运行中的车辆 */
	Car runningCarStage2,runningCarStage5;
	/**拖拽判断标记*/
	boolean flag, flag1, flag2;
	// point of Intersect
	// 碰撞点
	float ponX, ponY;
	/**两点触控*/
	int drag, drag1, drag2;
	// 半径
	// 转弯时绕行圆的半径
	float r;
	// 圆心
	// 转弯时绕行圆的圆心
	float cx, cy;
	/**
	 * Centre of the player car that isHit uses as the origin for its four corners: x + w - 1 and y
	 * + h, where w and h are half the car bitmap's size. The tangent case of isRectCrossCircle
	 * also measures from this point.
	 */
	double mx, my;
	// 当前圆周运动的角度
	// 圆心距离x轴的角度
	double circleAngle;
	// 0 means back, 1 means up
	//小车运动的状态0为前进，1为后退
	int status;
	// 停车场第一关集合
	//停止小车的阶段1的第一个小车轮廓
	MyRect stopCarStageRect1_1;
	/**
	 * Each MyRect takes four corner points, listed in order around the shape. Most shapes start at
	 * the top-left corner and go clockwise in screen coordinates. Several are not axis-aligned,
	 * for example 1_3, 2_4 and 3_1, so the corners must not be rebuilt from just two values.
	 */
	//停止小车的阶段1的第二个小车轮廓
	MyRect stopCarStageRect1_2;
	//停止小车的阶段1的第三个小车轮廓
	MyRect stopCarStageRect1_3;
	
	// 停车场第二关集合
	//停止小车的阶段2的第一个小车轮廓
	MyRect stopCarStageRect2_1;
	//停止小车的阶段2的第二个小车轮廓
	MyRect stopCarStageRect2_2;
	//停止小车的阶段2的第三个小车轮廓
	MyRect stopCarStageRect2_3;
	
	// 停车场第三关集合
	//停止小车的阶段3的第一个小车轮廓
	MyRect stopCarStageRect3_1;
	/**
	 * 3_1 is a tilted quadrilateral, and its first corner is near the bottom, at design y 126,
	 * rather than the top. Code reading the points must not assume the first pair is the top-left
	 * corner.
	 */
	//停止小车的阶段3的第二个小车轮廓
	MyRect stopCarStageRect3_2;
	//停止小车的阶段3的第三个小车轮廓
	MyRect stopCarStageRect3_3;
	//停止小车的阶段3的第四个小车轮廓
	MyRect stopCarStageRect3_4;
	//停止小车的阶段3的第五个小车轮廓
	MyRect stopCarStageRect3_5;
	//停止小车的阶段3的第六个小车轮廓
	MyRect stopCarStageRect3_6;
	/**
	 * 3_7 is wider than it is tall, at 115 by 44 design units, while the other cars in this stage
	 * are tall. So a car's orientation has to be taken from its corners, not from its stage.
	 */
	//停止小车的阶段3的第七个小车轮廓
	MyRect stopCarStageRect3_7;
	
	// 停车场第四关集合
	//停止小车的阶段4的第一个小车轮廓
	MyRect stopCarStageRect4_1;
	//停止小车的阶段4的第二个小车轮廓
	MyRect stopCarStageRect4_2;
	
	// 停车场第五关集合
	//停止小车的阶段5的第一个小车轮廓
	MyRect stopCarStageRect5_1;
	//停止小车的阶段5的第二个小车轮廓
	MyRect stopCarStageRect5_2;
	//停止小车的阶段5的第三个小车轮廓
	MyRect stopCarStageRect5_3;
	//停止小车的阶段5的第四个小车轮廓
	MyRect stopCarStageRect5_4;
	//停止小车的阶段5的第五个小车轮廓
	MyRect stopCarStageRect5_5;
	//停止小车的阶段5的第六个小车轮廓
	MyRect stopCarStageRect5_6;
	//停止小车的阶段5的第七个小车轮廓
	MyRect stopCarStageRect5_7;
	//停止小车的阶段5的第八个小车轮廓
	MyRect stopCarStageRect5_8;
	
	// 停车场第六关集合
	//停止小车的阶段6的第一个小车轮廓
	MyRect stopCarStageRect6_1;
	/**
	 * Every x in stage six is shifted a further 10 screen pixels to the left. That shift is not
	 * multiplied by Tool.scaleHeight, so it stays the same pixel amount on every screen size,
	 * unlike the rest of the layout.
	 */
	//停止小车的阶段6的第二个小车轮廓
	MyRect stopCarStageRect6_2;
	/**
	 * The y values are written as top plus height, for example (24 + 113). The bottom edge
	 * therefore follows the car's length in design units, and changing the top moves the whole
	 * car.
	 */
	//停止小车的阶段6的第三个小车轮廓
	MyRect stopCarStageRect6_3;
	//停止小车的阶段6的第四个小车轮廓
	MyRect stopCarStageRect6_4;
	//停止小车的阶段6的第五个小车轮廓
	MyRect stopCarStageRect6_5;
	
	// 建筑物第一关
	//停止小车的阶段1的房子轮廓1
	MyRect buildingStageRect1_4;
	/**
	 * Building numbering continues after the car numbers of the same stage, so stage one uses 1_4
	 * and 1_5 after cars 1_1 to 1_3. The suffix alone tells apart cars and buildings only together
	 * with the field name.
	 */
	//停止小车的阶段1的房子轮廓2
	MyRect buildingStageRect1_5;
	// 建筑物第二关
	//停止小车的阶段2的房子轮廓1
	MyRect buildingStageRect2_4;
	//停止小车的阶段2的房子轮廓2
	MyRect buildingStageRect2_5;
	// 建筑物第三关
	//停止小车的阶段3的房子轮廓1
	MyRect buildingStageRect3_8;
	/**
	 * 3_9 runs from design y 449 to 480, reaching the bottom edge of the 480-unit board, and spans
	 * x 28 to 826. So it covers nearly the full width of the stage.
	 */
	//停止小车的阶段3的房子轮廓2
	MyRect buildingStageRect3_9;
	/**
	 * 3_10 and 1_5 share the right-side column from design x 767 to 826/827 and start at y 0. Only
	 * their heights differ, at 352 and 404.
	 */
	//停止小车的阶段3的房子轮廓3
	MyRect buildingStageRect3_10;
	// 建筑物第四关
	//停止小车的阶段4的房子轮廓1
	MyRect buildingStageRect4_3;
	/**
	 * 4_4 is a block in the middle of the board, from design x 274 to 428 and y 205 to 358, not a
	 * strip along an edge like the other buildings.
	 */
	//停止小车的阶段4的房子轮廓2
	MyRect buildingStageRect4_4;
	// 建筑物第五关
	//停止小车的阶段5的房子轮廓1
	MyRect buildingStageRect5_9;
	/**
	 * 5_10 starts at design y 33 instead of 0, so there is a gap above it at the top of the board.
	 */
	//停止小车的阶段5的房子轮廓2
	MyRect buildingStageRect5_10;
	/**退出提示框控件*/
	/** Music on/off */
	boolean isYes;
	/** Music on/off */
	boolean isNo;
	
	MyPoint[] stopCarStagePts1_1;
	MyPoint[] stopCarStagePts1_2;
	MyPoint[] stopCarStagePts1_3;
	/**判断左右下线横坐标*/
	int rightrect;
	/** 设置界面区域 */
	Rect rect1, rectA, rectB, rectC, rectD;
	/**时间流逝中间量*/
	float angleStep;
	//音效是否播放
	/** 是否播放音效 */
	boolean isPlaySound = false;
	/**
	 * Start of the current countdown in milliseconds. stageClear and Resume store
	 * System.currentTimeMillis() in oldTime, and checkGameOver sets newTime on each pass to get
	 * the seconds elapsed.
	 */
	long newTime , oldTime;	
	/** 暂停菜单按钮 */
	// Resume按钮的状态变量
	boolean isSuspendResume;
	// Menu按钮的状态变量
	boolean isSuspendMenu;
	boolean isFxpRotate = false;
	/** 小车的角度 */
	float initDeg = 0;
	boolean isFirst = true;
	/**碰撞中记录模糊度初始*/
	// 圆周运动的角速度
	float angularSpeed = 0;
	/**
	 * Set by carRally when a bounce happens. Each carSlow loop tests it, stops its glide early,
	 * then clears it so the next glide can run its full length.
	 */
	boolean iscarRally = false;
	// 碰撞圆的半径
	/** 停车朝向得分系数 */
	double w, h, dr, toward;// 设计时为半径,w,h为半角

	/**
	 * The host context is cast to MainAct, so the view can only be inflated inside that activity;
	 * any other context throws ClassCastException here. width and height are read from the default
	 * display before init, because init and initAllRect lay out every car, slider and obstacle
	 * from them.
	 */
	public PakingView(Context context, AttributeSet ats) {
		super(context, ats);
		this.context = context;
		mainact = (MainAct) context;
		DisplayMetrics di = new DisplayMetrics();
		((MainAct) context).getWindowManager().getDefaultDisplay().getMetrics(di);
		// These are full display pixels, not the view's measured size. Every hit box and obstacle
		// is computed from these two values, and surfaceChanged does not update them.
		width = di.widthPixels;
		height = di.heightPixels;
		// init must come first, because it builds imageData and the cars and starts loadImage.
		// initAllRect needs only width and Tool.scaleHeight.
		init(context);
		initAllRect();
		sd = new SaveData(context);
	}

	/**
	 * Builds what the game thread and touch handler use: the holder callback, the shared bitmaps,
	 * the four cars, the corner arrays and shapes used by isHit, the timer and status helpers, the
	 * car's half-size and half-diagonal, and the two volume slider rectangles. It ends by starting
	 * the asynchronous language image load, so it returns before chineseImage or englishImage
	 * exist.
	 */
	public void init(Context context) {
		holder = getHolder();
		// Without this registration surfaceCreated would never be called and no game thread would
		// start.
		holder.addCallback(this);
		// imageData is static, so constructing another PakingView replaces the bitmaps that every
		// instance draws with.
		imageData = new ImageData(context, width, height);
		myPaint = new Paint();
		myPaint.setColor(Color.BLUE);
		myPaint.setTextSize(20.0F);
		myPaint.setAlpha(200);
		myPaint.setAntiAlias(true);
		// (width - Tool.scaleHeight * 854) / 2 为854宽设计布局在屏幕上的水平居中偏移
		mCar = new Car(imageData.bmpMyCar, 20.0F * Tool.scaleHeight, 210.0F * Tool.scaleHeight, 1.0, "aaa");
		// Starts one bitmap width left of the screen so it slides in. runningCarMove adds 1 px per
		// game pass while stageStaus is 2 and sends it back here once it passes width plus its own
		// width.
		runningCarStage2 = new Car(imageData.bmpRunCarStage2, -imageData.bmpRunCarStage2.getWidth(),
				171.0F * Tool.scaleHeight, 1.0, "ddd");
		// Stage five's crossing car reuses the stage-two bitmap and starts the same way, one
		// bitmap width left of the screen, on design row 327.
		runningCarStage5 = new Car(imageData.bmpRunCarStage2, -imageData.bmpRunCarStage2.getWidth(),
				327.0F * Tool.scaleHeight, 1.0, "eee");
		// The two stage-six cars run vertically in opposite directions: 6_1 starts one bitmap
		// height below the bottom edge and moves up, 6_2 starts one bitmap height above the top
		// and moves down. Their x values carry the same extra 10 px left shift as the stage-six
		// obstacles.
		runningCarStage6_1 = new Car(imageData.bmpRunCar1,
				310.0F * Tool.scaleHeight + (width - Tool.scaleHeight * 854.0F) / 2.0F - 10.0F,
				height + imageData.bmpRunCar1.getHeight(), 1.0, "bbb");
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
		// The player and moving-car corner arrays get MyPoint objects here, because isHit writes x
		// and y into these slots on every pass; an empty slot would throw inside the game loop.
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
		// Half the car bitmap's size, used as the centre offset and for the corner angles in
		// isHit. getWidth() / 2 is integer division done before the conversion to double, so a 61
		// px wide bitmap gives w = 30.
		w = imageData.bmpMyCar.getWidth() / 2;
		h = imageData.bmpMyCar.getHeight() / 2;
		// Half-diagonal of the car bitmap, the distance from the centre to each corner in isHit.
		// For a 60 by 30 bitmap, w = 30 and h = 15, so dr = sqrt(900 + 225), about 33.54.
		dr = Math.sqrt(Math.pow(w, 2.0) + Math.pow(h, 2.0));
		// rectA is the part of the green music bar to show, and rectB the place on screen where it
		// goes, at design (358, 183). The options handler stores MainAct.rightrectA 122 design
		// units short after each drag, so adding 122 * Tool.scaleHeight back here restores the
		// filled length the last drag set.
		rectA = new Rect(0, 0,
				MainAct.rightrectA + imageData.bmpSetButton.getWidth() / 2 + (int) (122.0F * Tool.scaleHeight),
				imageData.bmpSetGreen.getHeight());
		rectB = new Rect((int) (358.0F * Tool.scaleHeight + (width - Tool.scaleHeight * 854.0F) / 2.0F),
				(int) (183.0F * Tool.scaleHeight),
				(int) (358.0F * Tool.scaleHeight + (width - Tool.scaleHeight * 854.0F) / 2.0F) + MainAct.rightrectA
				+ imageData.bmpSetButton.getWidth() / 2 + (int) (122.0F * Tool.scaleHeight),
				(int) (183.0F * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
		// Same pair for the sound-effect bar, drawn at design row 273 and driven by
		// MainAct.rightrectB.
		rectC = new Rect(0, 0,
				MainAct.rightrectB + imageData.bmpSetButton.getWidth() / 2 + (int) (122.0F * Tool.scaleHeight),
				imageData.bmpSetGreen.getHeight());
		rectD = new Rect((int) (358.0F * Tool.scaleHeight + (width - Tool.scaleHeight * 854.0F) / 2.0F),
				(int) (273.0F * Tool.scaleHeight),
				(int) (358.0F * Tool.scaleHeight + (width - Tool.scaleHeight * 854.0F) / 2.0F) + MainAct.rightrectB
				+ imageData.bmpSetButton.getWidth() / 2 + (int) (122.0F * Tool.scaleHeight),
				(int) (273.0F * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
		System.gc();
		// Returns at once, because loadImage starts its own threads. The language images appear
		// later, and changeView stays on the loading screen until a timer moves it to the sound
		// prompt.
		loadImage();
	}
	
	/**
	 * 游戏线程
	 */
	class ParkingThread extends Thread {
		
		/**
		 * Checked only at the top of each pass, so after setFlag(false) the thread still finishes
		 * the pass it is in, including a draw.
		 */
		boolean flag = true;

		@Override
		public void run() {
			while (flag) {
				/** 延时 */
				try {
					// A 16 ms sleep caps the loop near 62 ticks per second; an interrupt is only
					// logged and the tick proceeds.
					// Sleeping 16 ms per pass gives roughly 60 frames per second.
					// A 16 ms pause gives roughly 60 passes per second. Logic and drawing both run
					// at this rate.
					Thread.sleep(16);
					
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				/** 移动运行中的车辆 */
				runningCarMove();
				// runningCarMove runs every pass whatever the screen, and moveLogic runs whenever
				// a drive button is held. So traffic keeps moving on the result screens while
				// stageStaus still names a stage.
				try {
					/** 小车移动 */
					if ( isRun)
						moveLogic();
					/** 大于0时游戏开始运行 */
					if ( stageStaus > 0) {
						// Countdown, collisions and parking run only on the game screen with a
						// stage chosen. Moving changeView to 2 or 3 is what stops them, which is
						// why each result is scored and uploaded once.
						if (changeView == 1) {
							// isChecktime is false while the pause menu is up, so the clock cannot
							// run out during a pause; collisions and parking are still tested.
							if (isChecktime) {
								checkGameOver();
							}
							// isHit rebuilds myCarPts from the car's current position and heading,
							// and parkCar reads those same corners, so isHit must run first or the
							// bay would be judged with the previous pass's corners. If
							// checkGameOver has just switched to the failure screen, both still
							// run once in this pass.
							isHit();
							parkCar();
						}
					}

				// lockCanvas and unlockCanvasAndPost must stay paired, and the whole frame step
				// sits in a try whose catch prints every exception, so a failure in any step only
				// drops the rest of that frame and the loop carries on.
				// The canvas has to be unlocked and posted after onPaint, or the surface never
				// shows the frame.
				/** 重新绘制以更新游戏 */
				Canvas canvas = holder.lockCanvas(); // 锁定画布，一般在锁定后就可以通过其返回的画布对象Canvas，在其上面画图等操作了。
				// onPaint draws nothing for a null canvas, which lockCanvas returns when the
				// surface is not ready.
				onPaint(canvas);
				holder.unlockCanvasAndPost(canvas); // 结束锁定画图，并提交改变。
				}catch(Exception e) {e.printStackTrace();}
			}   
		}  

		public void setFlag(boolean flag) {
			this.flag = flag;
		}
	} 

    /**
     * Converts each obstacle from the 854-unit-wide design layout into screen pixels: x = design x
     * * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2, and y = design y *
     * Tool.scaleHeight. With scaleHeight 1.5 and width 1400 the offset is (1400 - 1281) / 2 =
     * 59.5, so design x 696 lands at 1103.5. The values are fixed once construction ends.
     */
    private void initAllRect() {
        /**************************第一关*********************************/
        // 第一关1_1号车
        stopCarStageRect1_1 = new MyRect(
                696 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 22 * Tool.scaleHeight,
                739 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 22 * Tool.scaleHeight,
                739 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (22 + 116) * Tool.scaleHeight,
                696 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (22 + 116) * Tool.scaleHeight);
        // 第一关1_2号车
        stopCarStageRect1_2 = new MyRect(
                311 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 343 * Tool.scaleHeight,
                356 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 343 * Tool.scaleHeight,
                356 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (343 + 111) * Tool.scaleHeight,
                311 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (343 + 111) * Tool.scaleHeight);
        // 第一关1_3号车
        stopCarStageRect1_3 = new MyRect(
                143 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 348 * Tool.scaleHeight,
                179 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 350 * Tool.scaleHeight,
                169 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (350 + 103) * Tool.scaleHeight,
                131 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, (350 + 97) * Tool.scaleHeight);
        // 第一关建筑物第一个障碍物
        buildingStageRect1_4 = new MyRect(
                26 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                395 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                395 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 138 * Tool.scaleHeight,
                26 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 138 * Tool.scaleHeight);
        // 第一关建筑物第二个障碍物
        buildingStageRect1_5 = new MyRect(
                767 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                827 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                827 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 404 * Tool.scaleHeight,
                767 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 404 * Tool.scaleHeight);
        /**************************第二关*********************************/
        // 第二关2_1号车
        stopCarStageRect2_1 = new MyRect(
                54 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 259 * Tool.scaleHeight,
                100 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 259 * Tool.scaleHeight,
                100 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 373 * Tool.scaleHeight,
                54 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 373 * Tool.scaleHeight);
        // 第二关2_2号车
        stopCarStageRect2_2 = new MyRect(
                315 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 255 * Tool.scaleHeight,
                360 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 255 * Tool.scaleHeight,
                360 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 370 * Tool.scaleHeight,
                315 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 370 * Tool.scaleHeight);
        // 第二关2_3号车
        stopCarStageRect2_3 = new MyRect(
                405 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 251 * Tool.scaleHeight,
                446 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 251 * Tool.scaleHeight,
                446 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 374 * Tool.scaleHeight,
                405 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 374 * Tool.scaleHeight);
        // 第二关建筑物第一个障碍物
        buildingStageRect2_4 = new MyRect(
                29 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 395 * Tool.scaleHeight,
                466 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 393 * Tool.scaleHeight,
                467 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 475 * Tool.scaleHeight,
                27 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 476 * Tool.scaleHeight);
        // 第二关建筑物第二个障碍物
        buildingStageRect2_5 = new MyRect(
                521 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 393 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 393 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 475 * Tool.scaleHeight,
                521 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 475 * Tool.scaleHeight);

        /**************************第三关*********************************/
        // 第三关3_1号车
        stopCarStageRect3_1 = new MyRect(76 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 126 * Tool.scaleHeight,
                118 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 116 * Tool.scaleHeight,
                99 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 10 * Tool.scaleHeight,
                58 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 17 * Tool.scaleHeight);
        // 第三关3_2号车
        stopCarStageRect3_2 = new MyRect(144 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                188 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                188 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 426 * Tool.scaleHeight,
                144 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 426 * Tool.scaleHeight);
        // 第三关3_3号车
        stopCarStageRect3_3 = new MyRect(232 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                280 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                280 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 426 * Tool.scaleHeight,
                232 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 426 * Tool.scaleHeight);
        // 第三关3_4号车
        stopCarStageRect3_4 = new MyRect(318 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                362 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 307 * Tool.scaleHeight,
                362 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 433 * Tool.scaleHeight,
                318 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 433 * Tool.scaleHeight);
        // 第三关3_5号车
        stopCarStageRect3_5 = new MyRect(412 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 313 * Tool.scaleHeight,
                456 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 313 * Tool.scaleHeight,
                456 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 429 * Tool.scaleHeight,
                412 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 429 * Tool.scaleHeight);
        // 第三关3_6号车
        stopCarStageRect3_6 = new MyRect(584 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 312 * Tool.scaleHeight,
                634 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 312 * Tool.scaleHeight,
                634 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 432 * Tool.scaleHeight,
                584 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 432 * Tool.scaleHeight);
        // 第三关3_7号车
        stopCarStageRect3_7 = new MyRect(472 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 20 * Tool.scaleHeight,
                587 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 20 * Tool.scaleHeight,
                587 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 64 * Tool.scaleHeight,
                472 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 64 * Tool.scaleHeight);
        // 第三关建筑物第一个障碍物
        buildingStageRect3_8 = new MyRect(
                165 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                252 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                252 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 90 * Tool.scaleHeight,
                165 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 90 * Tool.scaleHeight);
        // 第三关建筑物第二个障碍物
        buildingStageRect3_9 = new MyRect(
                28 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 449 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 449 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 480 * Tool.scaleHeight,
                28 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 480 * Tool.scaleHeight);
        // 第三关建筑物第三个障碍物
        buildingStageRect3_10 = new MyRect(
                767 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 0 * Tool.scaleHeight,
                826 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 352 * Tool.scaleHeight,
                767 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 352 * Tool.scaleHeight);
        /**************************第四关*********************************/
        // 第四关4_1号车
        stopCarStageRect4_1 = new MyRect(570 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 338 * Tool.scaleHeight,
                615 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 338 * Tool.scaleHeight,
                615 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 453 * Tool.scaleHeight,
                570 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 453 * Tool.scaleHeight);
        // 第四关4_2号车
        stopCarStageRect4_2 = new MyRect(688 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 60 * Tool.scaleHeight,
                800 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 60 * Tool.scaleHeight,
                800 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 100 * Tool.scaleHeight,
                688 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 100 * Tool.scaleHeight);
        // 第四关建筑物第一个障碍物
        buildingStageRect4_3 = new MyRect(
                26 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 177 * Tool.scaleHeight,
                114 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 177 * Tool.scaleHeight,
                114 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 477 * Tool.scaleHeight,
                26 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 477 * Tool.scaleHeight);
        // 第四关建筑物第二个障碍物
        buildingStageRect4_4 = new MyRect(
                274 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 205 * Tool.scaleHeight,
                428 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 205 * Tool.scaleHeight,
                428 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 358 * Tool.scaleHeight,
                274 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 358 * Tool.scaleHeight);
        /**************************第五关*********************************/
        // 第五关5_1号车
        stopCarStageRect5_1 = new MyRect(156 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 172 * Tool.scaleHeight,
                203 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 172 * Tool.scaleHeight,
                203 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 284 * Tool.scaleHeight,
                156 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 284 * Tool.scaleHeight);
        // 第五关5_2号车
        stopCarStageRect5_2 = new MyRect(239 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 15 * Tool.scaleHeight,
                285 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 15 * Tool.scaleHeight,
                285 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 131 * Tool.scaleHeight,
                239 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 131 * Tool.scaleHeight);
        // 第五关5_3号车
        stopCarStageRect5_3 = new MyRect(427 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 172 * Tool.scaleHeight,
                469 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 172 * Tool.scaleHeight,
                469 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 295 * Tool.scaleHeight,
                427 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 295 * Tool.scaleHeight);
        // 第五关5_4号车
        stopCarStageRect5_4 = new MyRect(424 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 13 * Tool.scaleHeight,
                468 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 13 * Tool.scaleHeight,
                468 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 125 * Tool.scaleHeight,
                424 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 125 * Tool.scaleHeight);
        // 第五关5_5号车
        stopCarStageRect5_5 = new MyRect(513 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 174 * Tool.scaleHeight,
                559 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 174 * Tool.scaleHeight,
                559 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 285 * Tool.scaleHeight,
                513 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 285 * Tool.scaleHeight);
        // 第五关5_6号车
        stopCarStageRect5_6 = new MyRect(512 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 17 * Tool.scaleHeight,
                554 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 17 * Tool.scaleHeight,
                554 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 127 * Tool.scaleHeight,
                512 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 127 * Tool.scaleHeight);
        // 第五关5_7号车
        stopCarStageRect5_7 = new MyRect(602 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 171 * Tool.scaleHeight,
                643 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 171 * Tool.scaleHeight,
                643 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 280 * Tool.scaleHeight,
                602 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 280 * Tool.scaleHeight);
        // 第五关5_8号车
        stopCarStageRect5_8 = new MyRect(691 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 9 * Tool.scaleHeight,
                733 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 9 * Tool.scaleHeight,
                733 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 134 * Tool.scaleHeight,
                691 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 134 * Tool.scaleHeight);
        // 第五关建筑物第一个障碍物
        buildingStageRect5_9 = new MyRect(
                27 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 87 * Tool.scaleHeight,
                65 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 87 * Tool.scaleHeight,
                65 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 312 * Tool.scaleHeight,
                27 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 312 * Tool.scaleHeight);
        // 第五关建筑物第二个障碍物
        buildingStageRect5_10 = new MyRect(
                765 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 33 * Tool.scaleHeight,
                825 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 33 * Tool.scaleHeight,
                825 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 317 * Tool.scaleHeight,
                765 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2, 317 * Tool.scaleHeight);
        /**************************第六关*********************************/
        // 第六关6_1号车
        stopCarStageRect6_1 = new MyRect(219 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 24 * Tool.scaleHeight,
                264 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 24 * Tool.scaleHeight,
                264 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (24 + 113) * Tool.scaleHeight,
                219 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (24 + 113) * Tool.scaleHeight);
        // 第六关6_2号车
        stopCarStageRect6_2 = new MyRect(508 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 25 * Tool.scaleHeight,
                547 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 25 * Tool.scaleHeight,
                547 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (25 + 108) * Tool.scaleHeight,
                508 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (25 + 108) * Tool.scaleHeight);
        // 第六关6_3号车
        stopCarStageRect6_3 = new MyRect(504 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 345 * Tool.scaleHeight,
                547 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 345 * Tool.scaleHeight,
                547 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (345 + 113) * Tool.scaleHeight,
                504 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (345 + 113) * Tool.scaleHeight);
        // 第六关6_4号车
        stopCarStageRect6_4 = new MyRect(693 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 238 * Tool.scaleHeight,
                804 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 238 * Tool.scaleHeight,
                804 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (238 + 39) * Tool.scaleHeight,
                693 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (238 + 39) * Tool.scaleHeight);
        // 第六关6_5号车
        stopCarStageRect6_5 = new MyRect(691 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 413 * Tool.scaleHeight,
                804 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, 413 * Tool.scaleHeight,
                804 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (413 + 44) * Tool.scaleHeight,
                691 * Tool.scaleHeight + (width - Tool.scaleHeight * 854) / 2 - 10, (413 + 44) * Tool.scaleHeight);
    }


	/**
	 * Does nothing, so width, height and every layout rectangle keep the values computed at
	 * construction.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// One render thread runs while the surface exists.
		if (pt == null) {
			// A Thread object can run only once, so each new surface gets a fresh ParkingThread
			// instead of restarting the old one.
			pt = new ParkingThread();
			pt.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The render thread ends with its surface; surfaceCreated starts a new one.
		pt.setFlag(false);
		// Clearing pt lets the next surfaceCreated start a new thread. The old one may still be
		// mid-pass and will reach lockCanvas once more before it sees its flag.
		pt = null;
	}

	/**
	 * status 0 moves the car back along initDeg, status 1 moves it forward; on the arc, status 1
	 * also reverses the turn direction chosen by the sign of wheelAngle.
	 */
	public void carSlow(int status) {
		// Runs on the thread started by thread() and blocks it with a 30 ms sleep per step. In a
		// straight glide speed starts at 2 and drops 0.1 a step, moving the car speed² px each
		// step: about 1.9² + 1.8² + ... + 0.1² = 24.7 px over about 20 steps, roughly 0.6 s.
		switch (status) {
		case 0:
			if (wheelAngle == 0) {
				speed = 2;
				// The glide stops early when carRally flags a bounce, or when isPause is set,
				// which parkCar does on a successful park so the car does not drift out of the bay
				// after scoring.
				while (speed > 0 && !iscarRally && !isPause) {
					float s = (float) (speed - 0.1);

					speed = s;
					double xTemp = speed * speed * Math
							.cos(Math.toRadians(initDeg));
					double yTemp = speed * speed * Math
							.sin(Math.toRadians(initDeg));

					mCar.setX((float) (mCar.getX() - xTemp));
					mCar.setY((float) (mCar.getY() - yTemp));

					// isHit runs on this thread too, so a collision during the glide still costs
					// durability and calls carRally, which ends this loop through iscarRally.
					isHit();

					try {
						Thread.sleep(30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Cleared so that a bounce in this glide does not cut the next glide short.
				iscarRally = false;
			}
			// 角色做圆周运动
			if (wheelAngle != 0) {
				// movLength is about 0.75 of the car bitmap width: a 100 px car gives 74.95, and
				// with r = 150 angleStep is about 0.5.
				float movLength = (float) (0.53f * imageData.bmpMyCar
						.getWidth() / Math.sin(Math.toRadians(45.0)));
				// r must be non-zero, or angleStep becomes infinite.
				angleStep = movLength / r;

				// The turning glide is the arc form of the straight one. angularSpeed falls from 2
				// by 0.1 a step, and circleAngle moves angularSpeed² * angleStep degrees a step
				// around the centre (cx, cy) that the last steering move set.
				angularSpeed = 2;
				while (angularSpeed > 0 && !iscarRally && !isPause) {

					angularSpeed = (float) (angularSpeed - 0.1);

					// For status 0 a positive wheelAngle decreases circleAngle and a negative one
					// increases it, the same directions moveLogic uses when reversing, so the
					// glide continues the motion the player just released.
					if (wheelAngle > 0) {
						circleAngle = circleAngle - angularSpeed * angularSpeed * angleStep;
						initDeg = ((float) (circleAngle - 270)) % 360;
					} else {
						circleAngle = circleAngle + angularSpeed * angularSpeed * angleStep;
						initDeg = ((float) (circleAngle - 90)) % 360;
					}
					if (initDeg < 0) {
						initDeg += 360;
					}
					// The car's x and y are placed on the circle itself, r from (cx, cy). The
					// heading stays tangent because initDeg is circleAngle minus 270 or 90.
					float bx = (float) (cx + r
							* Math.cos(Math.toRadians(circleAngle)));
					float by = (float) (cy + r
							* Math.sin(Math.toRadians(circleAngle)));
					mCar.setX(bx);
					mCar.setY(by);

					isHit();

					try {
						Thread.sleep(30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				iscarRally = false;
			}
			break;
		case 1:
			if (wheelAngle == 0) {
				speed = 2;
				while (speed > 0 && !iscarRally && !isPause) {
					float s = (float) (speed - 0.1);
					speed = s;
					double xTemp = speed * speed * Math
							.cos(Math.toRadians(initDeg));
					double yTemp = speed * speed * Math
							.sin(Math.toRadians(initDeg));

					mCar.setX((float) (mCar.getX() + xTemp));
					mCar.setY((float) (mCar.getY() + yTemp));

					isHit();

					try {
						Thread.sleep(30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				iscarRally = false;
			}
			// 角色做圆周运动
			if (wheelAngle != 0) {
				float movLength = (float) (0.53f * imageData.bmpMyCar
						.getWidth() / Math.sin(Math.toRadians(45.0)));
				angleStep = movLength / r;
				float bx, by;
				if (wheelAngle != 0) {
					angularSpeed = 2;
					while (angularSpeed > 0 && !iscarRally && !isPause) {

						angularSpeed = (float) (angularSpeed - 0.1);

						// Forward mirrors the reverse case: a positive wheelAngle now increases
						// circleAngle and a negative one decreases it, matching moveLogic's
						// forward branch.
						if (wheelAngle > 0) {
							circleAngle = circleAngle + angularSpeed * angularSpeed
									* angleStep;
							initDeg = ((float) (circleAngle - 270)) % 360;
						} else {
							circleAngle = circleAngle - angularSpeed * angularSpeed
									* angleStep;
							initDeg = ((float) (circleAngle - 90)) % 360;
						}
						if (initDeg < 0) {
							initDeg += 360;
						}
						bx = (float) (cx + r
								* Math.cos(Math.toRadians(circleAngle)));
						by = (float) (cy + r
								* Math.sin(Math.toRadians(circleAngle)));

						mCar.setX(bx);
						mCar.setY(by);

						isHit();

						try {
							Thread.sleep(30);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					iscarRally = false;
				}
			}
			break;
		}
	}

	/**
	 * Reads the stored scores and returns them as a list sorted from highest to lowest value, or
	 * null when the read returns null. The result is a local list; the infoIds field that onPaint
	 * passes to drawHighScore is not changed here, so a caller has to assign it.
	 */
	public ArrayList<Map.Entry<String, Integer>> getInfoIds() {

		Map<String, Integer> scoreId = new TreeMap<String, Integer>();
		ArrayList<Map.Entry<String, Integer>> infoIds = null;
		scoreId = sd.read();

		if (scoreId != null) {

			infoIds = new ArrayList<Map.Entry<String, Integer>>(scoreId.entrySet());

			// o2 - o1 sorts by falling score, so {a=30, b=70} becomes [b=70, a=30].
			// Collections.sort is stable, so equal scores keep the order of the map's entry set.
			Collections.sort(infoIds,
					new Comparator<Map.Entry<String, Integer>>() {
						@Override
						public int compare(Map.Entry<String, Integer> o1,
								Map.Entry<String, Integer> o2) {
							return o2.getValue() - o1.getValue();
						}
					});
		}

		if (infoIds != null) {
			return infoIds;
		} else {
			return null;
		}
	}

	/**
	 * Stores the total of the six stage scores under a key made of a fixed prefix and the current
	 * time in milliseconds, so two runs with the same total get different keys. When dataProcess
	 * returns a value below 5, it sets popTextPng and sends message 1 to the activity's handler.
	 */
	public void showInput() {
		int i;
		// 玩家总分
		int scoreNum = firstStageScore + SecondStageScore + thirdStageScore
				+ fourthStageScore + fifthStageScore + sixStageScore;
		i = sd.dataProcess("qqq" + System.currentTimeMillis(), scoreNum, false);
		if (i < 5) {
			// While popTextPng stays set, the success and failure screens ignore every release, so
			// the player cannot leave them while the activity handles message 1.
			popTextPng = true;
			mainact.myHandler.sendEmptyMessage(1);
		}
	}

	// 开启一个slow的线程,减速动画
	public void thread() {
		// The glide runs on its own short-lived thread, so the 30 ms sleeps in carSlow do not
		// block the thread that delivers touches.
		new Thread() {
			@Override
			public void run() {
				// Locking on the view makes glides run one at a time. A second call waits, then
				// finds isActionUp already cleared by the first and returns without moving the
				// car.
				synchronized (PakingView.this) {
					if (isActionUp) {
						carSlow(status);
						isActionUp = false;
						isPause = false;
					}

				}
			};
		}.start();
	}

	/**
	 * 加载资源
	 */
	public void loadImage() {
		// Builds only the image set for the current selectLanguage, so afterwards one of
		// chineseImage and englishImage may still be null. loadProgress is set to 24 once loading
		// finishes, and a Timer moves the screen to the sound prompt (changeView 7) one second
		// later.
		new Thread() {
			@Override
			public void run() {
				if (selectLanguage.equals("Chinese")) {
					chineseImage = new ChineseImage(context, width, height);
				} else {
					englishImage = new EnglishImage(context, width, height);
				}
				loadProgress = 24;
				// The screen change waits one second after the images are built, on a
				// java.util.Timer thread rather than the game or UI thread.
				Timer timer = new Timer();
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						changeView = 7;
					}
				}, 1000);

			}
		}.start();
		// A second thread adds 1 to the progress value each second until it reaches 50. It runs
		// alongside the loader, so the loader can reset the value to 24 midway. loadImage never
		// resets it, so a second call continues counting from the current value.
		new Thread() {
			@Override
			public void run() {
				while (loadProgress < 50) {
					loadProgress++;
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}.start();
	}

	/**
	 * Each case of the switch on changeView is one screen. Most screens mark a button pressed on
	 * ACTION_DOWN and act on ACTION_UP only if the finger is still inside the same box, so sliding
	 * off cancels. Hit boxes use design coordinates times Tool.scaleHeight, plus (width - 854 *
	 * Tool.scaleHeight) / 2 where the drawing is centred. Returning true for every event keeps the
	 * rest of each gesture coming here.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (changeView) 
		{
		// Touches are ignored while loading, so the language screen's dropped bitmaps are not read
		// again once a language has been chosen.
		case -2: // load view
		
			break;
		// About screen, which acts on ACTION_DOWN alone. With the exit dialog up only its two
		// buttons count; otherwise the back-to-menu image at design (659, 338) returns to the
		// menu.
		case -4: // about
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (selectLanguage.equals("Chinese")) {
					if (isstopgame) {
						// The exit dialog's buttons are measured from its left edge, width / 2
						// minus half the dialog bitmap's width. For a 1280 px screen, a 400 px
						// dialog and scaleHeight 1.5 that edge is 440, so stay covers x 509 to
						// 591.5 and y 369 to 435. The same two boxes recur on the other screens
						// below.
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101
								* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290
								* Tool.scaleHeight))// stay
						{
							isstopgame = false;
						}
						// exit
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight && event.getX() <= width / 2
								- chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
								* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							mainact.finish();
						}
					} else {
						// back to menu
						if ((event.getX() >= 659 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
								&& event.getX() <= 659 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2 + chineseImage.bmpBackToMenu.getWidth() && event
								.getY() >= 338 * Tool.scaleHeight
								&& event.getY() <= 338 * Tool.scaleHeight + chineseImage.bmpBackToMenu.getHeight())) {
							changeView = 0;
						}
					}
					// English
				} else {
					if (isstopgame) {
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46
								* Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101
										* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							isstopgame = false;
						}
						// exit
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight && event.getX() <= width / 2
								- englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
								* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							mainact.finish();
						}

					} else {
						// back to menu
						if ((event.getX() >= 659 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
								&& event.getX() <= 659 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpBackToMenu.getWidth() && event
								.getY() >= 338 * Tool.scaleHeight
								&& event.getY() <= 338 * Tool.scaleHeight + englishImage.bmpBackToMenu.getHeight())) {
							changeView = 0;
						}

					}

				}

				break;
			default:
				break;
			}

			break;
		// Language screen, where only ACTION_UP acts. The two flags sit at design (100, 150) and
		// (400, 150), scaled but without the centring offset. Each choice sets selectLanguage,
		// returns to the loading screen and reloads the images.
		case -1: // chioce lanauage about CN/EN
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_UP:
				if (event.getX() >= 100 * Tool.scaleHeight
						&& event.getX() <= 100 * Tool.scaleHeight + imageData.bmpcn.getWidth()
						&& event.getY() >= 150 * Tool.scaleHeight
						&& event.getY() <= 150 * Tool.scaleHeight + imageData.bmpcn.getHeight()) {
					NdkInteropClass.playSound(R.raw.click, volumnSound);
					selectLanguage = "Chinese";
					// changeView moves to the loading screen before bmpcn and bmpen are dropped.
					// Loading ignores touches, so these hit tests are not reached again with null
					// bitmaps.
					changeView = -2; // buffer for menu
					imageData.bmpcn = null;
					imageData.bmpen= null;
					System.gc();
					// Starts a new load for the chosen language. loadProgress is not reset, so the
					// counter thread carries on from its current value.
					loadImage();
				} else if (event.getX() >= 400 * Tool.scaleHeight
						&& event.getX() <= 400 * Tool.scaleHeight + imageData.bmpen.getWidth()
						&& event.getY() >= 150 * Tool.scaleHeight
						&& event.getY() <= 150 * Tool.scaleHeight + imageData.bmpen.getHeight()) {
					NdkInteropClass.playSound(R.raw.click, volumnSound);
					selectLanguage = "English";
					changeView = -2; // buffer for load
					imageData.bmpcn = null;
					imageData.bmpen = null;
					System.gc();
					loadImage();
				}
				break;
			}
			break;
		// Menu buttons sit at fixed design points without the centring offset: New Game at (47,
		// 8), Options at (93, 120), Help at (48, 240) and Score at (16, 345), each as large as its
		// bitmap. The two language branches differ in which bitmaps size the boxes and in where
		// the About button is.
		case 0: // menu
			int x = (int) event.getX();
			int y = (int) event.getY();

			if (selectLanguage.equals("Chinese"))
			{
				// The press tests form an if / else-if chain, so the exit dialog takes priority
				// and at most one button is marked pressed.
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (isstopgame) {
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101
								* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290
								* Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight && event.getX() <= width / 2
								- chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
								* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							mainact.finish();
						}
					}
					// new game
					else if (event.getX() >= 47 * Tool.scaleHeight
							&& event.getX() <= 47 * Tool.scaleHeight + chineseImage.bmpNewGame1.getWidth()
							&& event.getY() >= 8 * Tool.scaleHeight
							&& event.getY() <= 8 * Tool.scaleHeight + chineseImage.bmpNewGame1.getHeight()) {
						isnewgame = false;
					}
					// options
					else if (event.getX() >= 93 * Tool.scaleHeight
							&& event.getX() <= 93 * Tool.scaleHeight + chineseImage.bmpOptions1.getWidth()
							&& event.getY() >= 120 * Tool.scaleHeight
							&& event.getY() <= 120 * Tool.scaleHeight + chineseImage.bmpOptions1.getHeight()) {
						isoptions = false;
					}
					// help
					else if (event.getX() >= 48 * Tool.scaleHeight
							&& event.getX() <= 48 * Tool.scaleHeight + chineseImage.bmpHelp1.getWidth()
							&& event.getY() >= 240 * Tool.scaleHeight
							&& event.getY() <= 240 * Tool.scaleHeight + chineseImage.bmpHelp1.getHeight()) {
						ishelp = false;
					}
					// score
					else if (event.getX() >= 16 * Tool.scaleHeight
							&& event.getX() <= 16 * Tool.scaleHeight + chineseImage.bmpScore1.getWidth()
							&& event.getY() >= 345 * Tool.scaleHeight
							&& event.getY() <= 345 * Tool.scaleHeight + chineseImage.bmpScore1.getHeight()) {
						isscore = false;
					}
					// about
					else if (event.getX() >= width - imageData.bmpAbout.getWidth() && event.getX() <= width
							&& event.getY() >= 0 && event.getY() <= imageData.bmpAbout.getHeight()) {
						changeView = -4;
					}
				}
				// All four highlights clear first. The release then acts only if it is inside a
				// button and no exit dialog is up, and each action ends with break, which leaves
				// the whole switch, so one release triggers one action.
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					isnewgame = true;
					isoptions = true;
					ishelp = true;
					isscore = true;
					if (!isstopgame) {
						if (event.getX() >= 47 * Tool.scaleHeight
								&& event.getX() <= 47 * Tool.scaleHeight + chineseImage.bmpNewGame1.getWidth()
								&& event.getY() >= 8 * Tool.scaleHeight
								&& event.getY() <= 8 * Tool.scaleHeight + chineseImage.bmpNewGame1.getHeight()) {
							// stageStaus has to be set before stageClear, because stageClear
							// switches on it to place the car and load the background; stage 1
							// also zeros all six stage scores.
							stageStaus = 1;
							stageClear();
							break;
						}
						if (event.getX() >= 93 * Tool.scaleHeight
								&& event.getX() <= 93 * Tool.scaleHeight + chineseImage.bmpOptions1.getWidth()
								&& event.getY() >= 120 * Tool.scaleHeight
								&& event.getY() <= 120 * Tool.scaleHeight + chineseImage.bmpOptions1.getHeight()) {
							changeView = 5;
							break;
						}
						if (event.getX() >= 48 * Tool.scaleHeight
								&& event.getX() <= 48 * Tool.scaleHeight + chineseImage.bmpHelp1.getWidth()
								&& event.getY() >= 240 * Tool.scaleHeight
								&& event.getY() <= 240 * Tool.scaleHeight + chineseImage.bmpHelp1.getHeight()) {
							// The Help button calls Dashboard.open() instead of changing
							// changeView.
							Dashboard.open();
							break;
						}
						if (event.getX() >= 16 * Tool.scaleHeight
								&& event.getX() <= 16 * Tool.scaleHeight + chineseImage.bmpScore1.getWidth()
								&& event.getY() >= 345 * Tool.scaleHeight
								&& event.getY() <= 345 * Tool.scaleHeight + chineseImage.bmpScore1.getHeight()) {
							// The Score button shows screen 4, which onPaint draws with
							// DrawScene.drawHelp.
							changeView = 4;
						}
					}
				}
			} else {
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (isstopgame) {
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46
								* Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101
										* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight && event.getX() <= width / 2
								- englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
								* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
							mainact.finish();
						}
					}
					// new game
					else if (event.getX() >= 47 * Tool.scaleHeight
							&& event.getX() <= 47 * Tool.scaleHeight + englishImage.bmpNewGame1.getWidth()
							&& event.getY() >= 8 * Tool.scaleHeight
							&& event.getY() <= 8 * Tool.scaleHeight + englishImage.bmpNewGame1.getHeight()) {
						isnewgame = false;
					}
					// options
					else if (event.getX() >= 93 * Tool.scaleHeight
							&& event.getX() <= 93 * Tool.scaleHeight + englishImage.bmpOptions1.getWidth()
							&& event.getY() >= 120 * Tool.scaleHeight
							&& event.getY() <= 120 * Tool.scaleHeight + englishImage.bmpOptions1.getHeight()) {
						isoptions = false;
					}
					// help
					else if (event.getX() >= 48 * Tool.scaleHeight
							&& event.getX() <= 48 * Tool.scaleHeight + englishImage.bmpHelp1.getWidth()
							&& event.getY() >= 240 * Tool.scaleHeight
							&& event.getY() <= 240 * Tool.scaleHeight + englishImage.bmpHelp1.getHeight()) {
						ishelp = false;
					}
					// score
					else if (event.getX() >= 16 * Tool.scaleHeight
							&& event.getX() <= 16 * Tool.scaleHeight + englishImage.bmpScore1.getWidth()
							&& event.getY() >= 345 * Tool.scaleHeight
							&& event.getY() <= 345 * Tool.scaleHeight + englishImage.bmpScore1.getHeight()) {
						isscore = false;
					}
					// about
					else if (event.getX() >= width - imageData.bmpAbout.getWidth() && event.getX() <= width
							&& event.getY() >= height - imageData.bmpAbout.getHeight()
							&& event.getY() <= height) {
						// The English About box is the bottom-right corner, unlike the top-right
						// box in the Chinese branch.
						changeView = -4;
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					isnewgame = true;
					isoptions = true;
					ishelp = true;
					isscore = true;
					if (!isstopgame) {
						if (event.getX() >= 47 * Tool.scaleHeight
								&& event.getX() <= 47 * Tool.scaleHeight + englishImage.bmpNewGame1.getWidth()
								&& event.getY() >= 8 * Tool.scaleHeight
								&& event.getY() <= 8 * Tool.scaleHeight + englishImage.bmpNewGame1.getHeight()) {
							stageStaus = 1;
							stageClear();
							break;
						}
						if (event.getX() >= 93 * Tool.scaleHeight
								&& event.getX() <= 93 * Tool.scaleHeight + englishImage.bmpOptions1.getWidth()
								&& event.getY() >= 120 * Tool.scaleHeight
								&& event.getY() <= 120 * Tool.scaleHeight + englishImage.bmpOptions1.getHeight()) {
							changeView = 5;
							break;
						}
						if (event.getX() >= 48 * Tool.scaleHeight
								&& event.getX() <= 48 * Tool.scaleHeight + englishImage.bmpHelp1.getWidth()
								&& event.getY() >= 240 * Tool.scaleHeight
								&& event.getY() <= 240 * Tool.scaleHeight + englishImage.bmpHelp1.getHeight()) {
							Dashboard.open();
							break;
						}
						if (event.getX() >= 16 * Tool.scaleHeight
								&& event.getX() <= 16 * Tool.scaleHeight + englishImage.bmpScore1.getWidth()
								&& event.getY() >= 345 * Tool.scaleHeight
								&& event.getY() <= 345 * Tool.scaleHeight + englishImage.bmpScore1.getHeight()) {
							changeView = 4;
						}
					}
				}
			}

			break;
		// Game screen. With changes true, touches drive the car: a two-pointer part reads pointers
		// 0 and 1 by index, then a single-pointer part handles ACTION_DOWN, ACTION_MOVE and
		// ACTION_UP. With changes false and isSuspend set, only the pause menu responds.
		case 1: // into game
			if (changes) {
				// count lifts the drive and wheel boxes 30 px, unscaled. Forward sits at x 10 to
				// 10 plus bitmap width and reverse at 130 * scaleHeight, both starting at 350 *
				// scaleHeight - 30 and one bitmap high. The wheel box is the bitmap-sized area
				// ending 10 px from the right edge and 30 px from the bottom.
				int count = 30;
				// Only events with exactly two pointers reach this block. getAction() keeps the
				// pointer index in its high bits, so ACTION_POINTER_DOWN matches only when pointer
				// 0 goes down while pointer 1 is held, and ACTION_POINTER_2_DOWN (0x105) only when
				// pointer 1 goes down. The two pointer-up codes below work the same way.
				if (event.getPointerCount() == 2) {
					if (event.getAction() == MotionEvent.ACTION_POINTER_DOWN) { // first pointer down
						// A finger landing on the wheel records its start point for the move
						// handling. The drive buttons below set isRun, so the game thread calls
						// moveLogic every pass until a release clears it.
						if (event.getX(0) >= width - imageData.bmpFxp1.getWidth() - 10	
								&& event.getX(0) <= width - 10
								&& event.getY(0) >= height - count - imageData.bmpFxp1.getHeight()
								&& event.getY(0) <= height - count) {
							isFxpClick = true; 
							pointx = event.getX(0); 
							pointy = event.getY(0);
						}
						if (event.getX(0) >= 10 
								&& event.getX(0) <= imageData.bmpUp1.getWidth() + 10
								&& event.getY(0) >= 350 * Tool.scaleHeight - count
								&& event.getY(0) <= 350 * Tool.scaleHeight + imageData.bmpUp1.getHeight()
										- count) {
							// status 1 means forward for moveLogic and carSlow; isUpClick only
							// selects the pressed image.
							isRun = true;   
							isUpClick = true;
							status = 1;
							if(isPlaySound) {
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						}
						// Reverse sets status 0. Forward and reverse are separate ifs here, so if
						// both boxes matched, the later one's status would be kept.
						if (event.getX(0) >= 130 * Tool.scaleHeight	
								&& event.getX(0) <= imageData.bmpDown1.getWidth() + 130 * Tool.scaleHeight
								&& event.getY(0) >= 350 * Tool.scaleHeight - count
								&& event.getY(0) <= 350 * Tool.scaleHeight + imageData.bmpDown1.getHeight()
										- count) {
							isRun = true;
							isBackClick = true;
							status = 0;
							if(isPlaySound) {
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						}
					}
					// The same three tests for pointer 1 going down while pointer 0 is held.
					if (event.getAction() == MotionEvent.ACTION_POINTER_2_DOWN) {
						if (event.getX(1) >= width - imageData.bmpFxp1.getWidth() - 10
								&& event.getX(1) <= width - 10
								&& event.getY(1) >= height - count - imageData.bmpFxp1.getHeight()
								&& event.getY(1) <= height - count) {
							isFxpClick = true;
							pointx = event.getX(1); 
							pointy = event.getY(1);
						}

						if (event.getX(1) >= 10 
								&& event.getX(1) <= imageData.bmpUp1.getWidth() + 10
								&& event.getY(1) >= 350 * Tool.scaleHeight - count
								&& event.getY(1) <= 350 * Tool.scaleHeight + imageData.bmpUp1.getHeight()
										- count) {
							isRun = true;
							isUpClick = true;
							status = 1;
							if(isPlaySound) {
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						}
						if (event.getX(1) >= 130 * Tool.scaleHeight
								&& event.getX(1) <= imageData.bmpDown1.getWidth() + 130 * Tool.scaleHeight
								&& event.getY(1) >= 350 * Tool.scaleHeight - count
								&& event.getY(1) <= 350 * Tool.scaleHeight + imageData.bmpDown1.getHeight()
										- count) {
							// This path also sets isPause, which stops any running carSlow glide;
							// the matching pointer-0 path does not.
							isPause = true;
							isRun = true;
							isBackClick = true;
							status = 0;
							if(isPlaySound) {
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						}
					}
					
					// With two pointers down, a move runs this block for pointer 1 and then the
					// ACTION_MOVE block below for pointer 0. Both fingers can change wheelAngle in the
					// same event, and both share pointx and pointy.
					if (event.getAction() == MotionEvent.ACTION_MOVE) {
						// Steering is handled only while the moving pointer is inside the wheel
						// box. Outside it pointx and pointy stop updating, so re-entering the box
						// gives one large dX and dY jump.
						if (!isstopgame)
							if (event.getX(1) >= width - imageData.bmpFxp1.getWidth() - 10
									&& event.getX(1) <= width - 10
									&& event.getY(1) >= height - imageData.bmpFxp1.getHeight() - count
									&& event.getY(1) <= height - count) {
								float curx = event.getX(1); // 当前x
								float cury = event.getY(1); // 当前y
								// dX and dY are negated deltas: dX > 0 means the finger moved left
								// and dY > 0 means it moved up the screen. The rules below use
								// only their signs.
								float dX = -(curx - pointx); // x方向变化值 dX
								float dY = -(cury - pointy); // y 方向变化值 dY
								// 屏幕页面坐标系与平面坐标系，函数计算位移方向坐标系
								pointx = curx;
								pointy = cury;
								// The eight rules compare the finger with the centre of the fxp
								// bitmap, at x = width - 10 - w/2 and y = height - count - h/2.
								// For one movement direction the two matching rules both fire, and
								// cancel out, in two of the four quadrants. In the other two
								// quadrants only one of them fires, so each event moves wheelAngle by 0
								// or by 4 either way.
								if (dY > 0 && dX < 0 && !(event.getX(1) > imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) > imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									wheelAngle += 4;
								}
								if (dY > 0 && dX < 0 && !(event.getX(1) < imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) < imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									wheelAngle -= 4;
								}
								if (dY > 0 && dX > 0 && !(event.getX(1) < imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) > imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									wheelAngle -= 4;
								}
								if (dY > 0 && dX > 0 && !(event.getX(1) > imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) < imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									wheelAngle += 4;
								}
								if (dY < 0 && dX < 0 && !(event.getX(1) < imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) > imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									wheelAngle += 4;
								}
								if (dY < 0 && dX < 0 && !(event.getX(1) > imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) < imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									wheelAngle -= 4;
								}
								if (dY < 0 && dX > 0 && !(event.getX(1) > imageData.bmpFxp1.getWidth() / 2
										+ width 
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) > imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									wheelAngle -= 4;
								}
								if (dY < 0 && dX > 0 && !(event.getX(1) < imageData.bmpFxp1.getWidth() / 2
										+ width
										- imageData.bmpFxp1.getWidth() - 10 && event.getY(1) < imageData.bmpFxp1
										.getHeight() / 2 - count + height - imageData.bmpFxp1.getHeight())) 
								{
									wheelAngle += 4;
								}
								// wheelAngle stays within -360..360 and changes in steps of 4, so it goes
								// from straight to full lock in 90 net steps.
								if (wheelAngle > 360)
									wheelAngle = 360;
								if (wheelAngle < -360)
									wheelAngle = -360;
								// Turning radius comes from the lock. For |wheelAngle| <= 4 the angle is
								// fixed at 1 degree. Otherwise it is toRadians(|wheelAngle|) / 8. With a
								// car bitmap 60 wide the radius is about 1822 at |wheelAngle| 4, about
								// 365 at |wheelAngle| 40 (0.0873 rad), and about 45 at |wheelAngle| 360 (pi/4).
								// At wheelAngle 0 r keeps its last value.
								if (wheelAngle > 0 && wheelAngle <= 4)
									r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math.sin(Math.toRadians(1)));
								else if (wheelAngle < 0 && wheelAngle >= -4)
									r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math.sin(Math.toRadians(1)));
								else if (wheelAngle != 0)
									r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
											.sin(Math.toRadians(Math.abs(wheelAngle)) / 8));
								//turn left?   turn rigth?
								if (wheelAngle > 0) {
									// The turn centre lies r away from the car, perpendicular to
									// its heading. With initDeg 0, wheelAngle > 0 puts the centre r below
									// the car on screen with circleAngle = 270. wheelAngle < 0 puts it r above with
									// circleAngle = 90. circleAngle always differs by 180 between the two directions.
									cx = (float) (mCar.getX() - r * Math.cos(Math.toRadians(90 - initDeg)));
									// Check with initDeg 0: cos 90 is 0 and sin 90 is 1, so the
									// centre is (x, y + r). With circleAngle 270, moveLogic then
									// places the car at cx + r·cos 270 = x and cy + r·sin 270 = y,
									// so the first step starts from where the car already is.
									cy = (float) (mCar.getY() + r * Math.sin(Math.toRadians(90 - initDeg)));
									// Java's % keeps the sign, so a negative initDeg can make circleAngle
									// negative. For example, initDeg -100 gives (-100 + 90) % 360
									// = -10 in the wheelAngle < 0 branch.
									circleAngle = (initDeg + 270) % 360;
								} else if (wheelAngle < 0) {
									cx = (float) (mCar.getX() + r * Math.cos(Math.toRadians(90 - initDeg)));
									cy = (float) (mCar.getY() - r * Math.sin(Math.toRadians(90 - initDeg)));
									// Mirror check: initDeg 0 gives the centre (x, y - r) and
									// circleAngle 90, which again maps back to (x, y).
									circleAngle = (initDeg + 90) % 360;
								}

							}
					}

					// Pointer 0 lifting while pointer 1 stays down. Lifting it over either drive
					// button stops the drive, zeroes the ramps and arms isActionUp for a glide;
					// wheelAngle is left alone.
					if (event.getAction() == MotionEvent.ACTION_POINTER_UP) {
						if (event.getX(0) >= 10
								&& event.getX(0) <= imageData.bmpUp1.getWidth() + 10
								&& event.getY(0) >= 350 * Tool.scaleHeight - count
								&& event.getY(0) <= 350 * Tool.scaleHeight + imageData.bmpUp1.getHeight()
										- count
								|| event.getX(0) >= 130 * Tool.scaleHeight
								&& event.getX(0) <= imageData.bmpDown1.getWidth() + 130 * Tool.scaleHeight
								&& event.getY(0) >= 350 * Tool.scaleHeight - count
								&& event.getY(0) <= 350 * Tool.scaleHeight + imageData.bmpDown1.getHeight()
										- count) {
							// isActionUp is only a request; the glide itself runs when thread() is
							// called.
							isActionUp = true;
							isPause = false;
							isRun = false;
							isUpClick = false;
							isBackClick = false;
							isStopClick = false;
							isMenuClick = false;
							speed = 0;
							isUp = true;
							// speed and angularSpeed go back to 0, so the next press ramps up from
							// rest in moveLogic, by 0.15 per pass for speed and 0.2 for turning.
							angularSpeed = 0;
						}

						// fxp button
						if (event.getX(0) >= width - imageData.bmpFxp1.getWidth() - 10
								&& event.getX(0) <= width - 10
								&& event.getY(0) >= height - imageData.bmpFxp1.getHeight() - count
								&& event.getY(0) <= height - count)
							isFxpClick = false; 
					}
					
					// Same release handling when pointer 1 lifts while pointer 0 stays down.
					if (event.getAction() == MotionEvent.ACTION_POINTER_2_UP) 
					{
						if (event.getX(1) >= 10
								&& event.getX(1) <= imageData.bmpUp1.getWidth() + 10
								&& event.getY(1) >= 350 * Tool.scaleHeight - count
								&& event.getY(1) <= 350 * Tool.scaleHeight + imageData.bmpUp1.getHeight()
										- count
								|| event.getX(1) >= 130 * Tool.scaleHeight
								&& event.getX(1) <= imageData.bmpDown1.getWidth() + 130 * Tool.scaleHeight
								&& event.getY(1) >= 350 * Tool.scaleHeight - count
								&& event.getY(1) <= 350 * Tool.scaleHeight - count
										+ imageData.bmpDown1.getHeight()) 
						{
							isActionUp = true;
							isPause = false;
							isRun = false;
							isUpClick = false;
							isBackClick = false;
							isStopClick = false;
							isMenuClick = false;
							speed = 0;
							isUp = true;
							angularSpeed = 0;
						}

						// fxp
						if (event.getX(1) >= width - imageData.bmpFxp1.getWidth() - 10
								&& event.getX(1) <= width - 10
								&& event.getY(1) >= height - imageData.bmpFxp1.getHeight() - count
								&& event.getY(1) <= height - count)
							isFxpClick = false;	
					}
				}
				// First finger down. The exit dialog buttons are checked first; the drive controls
				// respond only when the dialog is not up.
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (selectLanguage.equals("Chinese")) {
						if (isstopgame) {
							if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46
									* Tool.scaleHeight
									&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101
											* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290
									* Tool.scaleHeight)) {
								isstopgame = false;

							} else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224
									* Tool.scaleHeight && event.getX() <= width / 2
									- chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
									* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
								mainact.finish();
							}

						}
					}// English
					else {
						if (isstopgame) {
							if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46
									* Tool.scaleHeight
									&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101
											* Tool.scaleHeight && event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290
									* Tool.scaleHeight)) {
								isstopgame = false; 							
							} else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224
									* Tool.scaleHeight && event.getX() <= width / 2
									- englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
									* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) {
								mainact.finish(); 
							}
						}
					}

					// Forward and reverse form an if / else-if here, so a single finger starts at
					// most one of them, while the wheel and the menu button are tested separately.
					if (!isstopgame)
					{
						// fxp
						if (event.getX() >= width - imageData.bmpFxp1.getWidth() - 10
								&& event.getX() <= width - 10
								&& event.getY() >= height - imageData.bmpFxp1.getHeight() - count
								&& event.getY() <= height - count) 
						{
							// The press point becomes the reference for the first ACTION_MOVE.
							isFxpClick = true; 
							pointx = event.getX();
							pointy = event.getY();
						}

						// up button
						if (event.getX() >= 10
								&& event.getX() <= imageData.bmpUp1.getWidth() + 10
								&& event.getY() >= 350 * Tool.scaleHeight - count
								&& event.getY() <= 350 * Tool.scaleHeight - count
										+ imageData.bmpUp1.getHeight()) 
						{
							// Forward drive starts on press: isRun makes the game thread call
							// moveLogic each pass, and status sets the direction.
							isRun = true;
							isUpClick = true;
							status = 1;
							if(isPlaySound) 
							{
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						} 
						else if (event.getX() >= 130 * Tool.scaleHeight
									&& event.getX() <= imageData.bmpDown1
											.getWidth() + 130 * Tool.scaleHeight
									&& event.getY() >= 350 * Tool.scaleHeight
											- count	&& event.getY() <= 350
											* Tool.scaleHeight - count
											+ imageData.bmpDown1.getHeight()) 
						{
							isRun = true;
							isBackClick = true;
							status = 0;
							if(isPlaySound) {
								NdkInteropClass.playSound(R.raw.anjianshen, volumnSound);
							}
						}

						// mymenu button
						if (selectLanguage.equals("Chinese")) {
							// The in-game menu button only highlights on press; the pause itself
							// happens on release in the ACTION_UP handler.
							if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
									&& event.getX() <= width && event.getY() >= 0
									&& event.getY() <= chineseImage.bmpBmenu1.getHeight()) {
								isMenuClick = true;
							}
						} else {
							if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()		
									&& event.getX() <= width && event.getY() >= 0
									&& event.getY() <= englishImage.bmpBmenu1.getHeight()) {
								isMenuClick = true;
							}
						}
					}
				}
				// Single-finger steering. getX() reads pointer 0, and the same eight sign rules as
				// in the two-finger block turn motion around the wheel centre into steps of 4 in
				// wheelAngle.
				if (event.getAction() == MotionEvent.ACTION_MOVE) 
				{
					if (!isstopgame)
						if (event.getX() >= width - imageData.bmpFxp1.getWidth() - 10		
								&& event.getX() <= width - 10
								&& event.getY() >= height - imageData.bmpFxp1.getHeight() - count
								&& event.getY() <= height - count) {
							float curx = event.getX(); // 当前x
							float cury = event.getY(); // 当前y
							float dX = -(curx - pointx); // x方向变化值 dX
							float dY = -(cury - pointy); // y 方向变化值 dY
							pointx = curx;
							pointy = cury;
							if (dY > 0 && dX < 0
									&& !(event.getX() > imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() > imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								wheelAngle += 4;
							}
							if (dY > 0 && dX < 0
									&& !(event.getX() < imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() < imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								wheelAngle -= 4;
							}
							if (dY > 0 && dX > 0
									&& !(event.getX() < imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() > imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								wheelAngle -= 4;
							}
							if (dY > 0 && dX > 0
									&& !(event.getX() > imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() < imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								wheelAngle += 4;
							}
							if (dY < 0 && dX < 0
									&& !(event.getX() < imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() > imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								wheelAngle += 4;
							}
							if (dY < 0 && dX < 0
									&& !(event.getX() > imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() < imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								wheelAngle -= 4;
							}
							if (dY < 0 && dX > 0
									&& !(event.getX() > imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() > imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								wheelAngle -= 4;
							}
							if (dY < 0 && dX > 0
									&& !(event.getX() < imageData.bmpFxp1.getWidth() / 2 + width
											- imageData.bmpFxp1.getWidth() - 10 && event.getY() < imageData.bmpFxp1
											.getHeight() / 2 + height - imageData.bmpFxp1.getHeight() - count)) {
								wheelAngle += 4;
							}
							if (wheelAngle > 360)
								wheelAngle = 360;
							if (wheelAngle < -360)
								wheelAngle = -360;
							// Same radius rule as above. For a car 60 wide, wheelAngle 8 gives sin(1
							// degree) = 0.01745 and r of about 1822. Only wheelAngle 0 leaves r and the
							// centre unchanged.
							if (wheelAngle > 0 && wheelAngle <= 4)
								r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math.sin(Math.toRadians(1)));
							else if (wheelAngle < 0 && wheelAngle >= -4)
								r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math.sin(Math.toRadians(1)));
							else if (wheelAngle != 0)
								r = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math.sin(Math.toRadians(Math
										.abs(wheelAngle)) / 8));
							// 车身宽度的一半

							if (wheelAngle > 0) {
								// Turn centre and start angle are recomputed on every steering
								// move, not only when wheelAngle changes sign.
								cx = (float) (mCar.getX() - r * Math.cos(Math.toRadians(90 - initDeg)));
								cy = (float) (mCar.getY() + r * Math.sin(Math.toRadians(90 - initDeg)));
								circleAngle = (initDeg + 270) % 360;
							} else if (wheelAngle < 0) {
								cx = (float) (mCar.getX() + r * Math.cos(Math.toRadians(90 - initDeg)));
								cy = (float) (mCar.getY() - r * Math.sin(Math.toRadians(90 - initDeg)));
								circleAngle = (initDeg + 90) % 360;
							}

						}
				}
				
				// Last finger lifted: driving, highlights and both ramps are reset whatever was
				// pressed, and isUp is set.
				if (event.getAction() == MotionEvent.ACTION_UP) 
				{
					isRun = false;
					isFxpClick = false;
					isUpClick = false;
					isBackClick = false;
					isStopClick = false;
					isMenuClick = false;
					speed = 0;
					isUp = true;

					angularSpeed = 0;
					// The steering snaps back to straight only when the last finger lifts.
					// Pointer-up events for a single finger leave wheelAngle as it is.
					wheelAngle = 0;

					if (!isstopgame) {
						// A glide is armed only if this release lands in one of two boxes, both at
						// x 10: one at design row 356 sized by the forward bitmap, and one at row
						// 422 sized by the reverse bitmap, each lifted 30 px.
						if((event.getX() >= 10
								&& event.getX() <= imageData.bmpUp1.getWidth()+10
								&&event.getY() >= 356*Tool.scaleHeight  -count
								&&event.getY() <= 356*Tool.scaleHeight+imageData.bmpUp1.getHeight() -count)
								||(event.getX() >= 10
								&& event.getX() <= imageData.bmpDown1.getWidth()+10
								&&event.getY() >= 422*Tool.scaleHeight  -count
								&&event.getY() <= 422*Tool.scaleHeight+imageData.bmpDown1.getHeight() -count))
							{
								isActionUp = true;
							}
						if (selectLanguage.equals("Chinese")) 
						{
							if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth() && event.getX() <= width
									&& event.getY() >= 0 && event.getY() <= chineseImage.bmpBmenu1.getHeight()) 
							{
								// Releasing on the menu button pauses the game. isSuspend picks
								// the pause branch, changes false routes later touches there, and
								// isChecktime false stops checkGameOver. Resume recovers the time
								// left from spaceTime.
								isMenuClick = false;
								isSuspend = true;
								changes = false;// get into suspend,time line stop
																	
								isChecktime = false;
							}	
						} 
						else 
						{
							if (event.getX() >= width - englishImage.bmpBmenu1.getWidth() && event.getX() <= width
									&& event.getY() >= 0 && event.getY() <= englishImage.bmpBmenu1.getHeight()) 
							{
								isMenuClick = false;
								isSuspend = true;
								changes = false;// get into suspend,time line stop
								isChecktime = false;
							}
						}
					}
				}
			}

			else if (isSuspend) 
			{
				// Pause menu: Resume at design row 180 and Menu at row 230, both centred
				// horizontally on the screen and sized by their bitmaps.
				if (selectLanguage.equals("Chinese")) 
				{
					if (event.getAction() == MotionEvent.ACTION_DOWN)
					{
						if (isstopgame) 
						{
							if ((event.getX() >= width / 2
									- chineseImage.bmpexitornot.getWidth() / 2 + 46
									* Tool.scaleHeight
									&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
									&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
							{
								isstopgame = false;

							} 
							else if ((event.getX() >= width / 2
									- chineseImage.bmpexitornot.getWidth() / 2 + 224
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											- chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight
									&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
							{
								mainact.finish();
							}

						} 
						else {
							// resume.png
							if (event.getX() >= width / 2
									- chineseImage.bmpSuspendResume1.getWidth()  / 2
									&& event.getX() <= width / 2
											+ chineseImage.bmpSuspendResume1.getWidth() / 2
									&& event.getY() >= 180 * Tool.scaleHeight
									&& event.getY() <= 180 * Tool.scaleHeight
											+ chineseImage.bmpSuspendResume1.getHeight()) 
							{
								isSuspendResume = true;
							} 
							else if (event.getX() >= width / 2
									- chineseImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getX() <= width / 2
											+ chineseImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getY() >= 230 * Tool.scaleHeight
									&& event.getY() <= 230 * Tool.scaleHeight
											+ chineseImage.bmpSuspendMenu1.getHeight()) 
							{
								isSuspendMenu = true;
							}
						}

					}

					if (event.getAction() == MotionEvent.ACTION_UP)
					{
						if (!isstopgame) 
						{
							if (event.getX() >= width / 2
									- chineseImage.bmpSuspendResume1.getWidth() / 2
									&& event.getX() <= width / 2
											+ chineseImage.bmpSuspendResume1.getWidth() / 2
									&& event.getY() >= 180 * Tool.scaleHeight
									&& event.getY() <= 180 * Tool.scaleHeight
											+ chineseImage.bmpSuspendResume1.getHeight()) 
							{
								// Resuming restarts the countdown from the time left: thistime
								// takes spaceTime and oldTime takes the current time. With 73 s
								// left at the pause, checkGameOver then computes 73 minus the
								// seconds since resuming, so paused time does not count.
								isSuspend = false;
								isSuspendResume = false;
								changes = true;// leave suspend, time line runs again
								isChecktime = true;
								thistime = spaceTime;
								oldTime = System.currentTimeMillis();// 获取加载此函数时的系统时间
							} 
							else if (event.getX() >= width / 2 - chineseImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getX() <= width / 2 + chineseImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getY() >= 230 * Tool.scaleHeight
									&& event.getY() <= 230 * Tool.scaleHeight
											+ chineseImage.bmpSuspendMenu1.getHeight()) 
							{
								// Menu from the pause screen switches to the menu without clearing
								// isSuspend or changes; stageClear resets both when a stage starts
								// again.
								isSuspendMenu = false;
								changeView = 0;
							}
						}
					}
				} 
				else 
				{//EN
					if (event.getAction() == MotionEvent.ACTION_DOWN)
					{
						if (isstopgame) 
						{
							if ((event.getX() >= width / 2
									- englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
									&& event.getX() <= width / 2
											- englishImage.bmpexitornot.getWidth() / 2 + 101
											* Tool.scaleHeight && event.getY() >= 246
									* Tool.scaleHeight && event.getY() <= 290
									* Tool.scaleHeight)) 
							{
								isstopgame = false;
							} 
							else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224
									* Tool.scaleHeight && event.getX() <= width / 2
									- englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight && event.getY() >= 246
									* Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
							{
								mainact.finish();
							}

						}
						else 
						{
							if (event.getX() >= width / 2
									- englishImage.bmpSuspendResume1.getWidth() / 2
									&& event.getX() <= width / 2
											+ englishImage.bmpSuspendResume1.getWidth() / 2
									&& event.getY() >= 180 * Tool.scaleHeight
									&& event.getY() <= 180 * Tool.scaleHeight
											+ englishImage.bmpSuspendResume1.getHeight()) 
							{
								isSuspendResume = true;
							} 
							else if (event.getX() >= width / 2
									- englishImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getX() <= width / 2
											+ englishImage.bmpSuspendMenu1.getWidth() / 2
									&& event.getY() >= 230 * Tool.scaleHeight
									&& event.getY() <= 230 * Tool.scaleHeight
											+ englishImage.bmpSuspendMenu1.getHeight()) 
							{
								isSuspendMenu = true;
							}
						}

					}
					if (event.getAction() == MotionEvent.ACTION_UP) 
					{
						if (!isstopgame) 
						{
							if (event.getX() >= width / 2
									- englishImage.bmpSuspendResume1.getWidth()
									/ 2
									&& event.getX() <= width
											/ 2
											+ englishImage.bmpSuspendResume1.getWidth()
											/ 2
									&& event.getY() >= 180 * Tool.scaleHeight
									&& event.getY() <= 180 * Tool.scaleHeight
											+ englishImage.bmpSuspendResume1.getHeight()) 
							{
								isSuspend = false;
								isSuspendResume = false;
								changes = true;// leave suspend, time line runs again
								isChecktime = true;
								thistime = spaceTime;
								oldTime = System.currentTimeMillis();// 获取加载此函数时的系统时间
							} else if (event.getX() >= width
									/ 2
									- englishImage.bmpSuspendMenu1.getWidth()
									/ 2
									&& event.getX() <= width
											/ 2
											+ englishImage.bmpSuspendMenu1.getWidth()
											/ 2
									&& event.getY() >= 230 * Tool.scaleHeight
									&& event.getY() <= 230 * Tool.scaleHeight
											+ englishImage.bmpSuspendMenu1.getHeight()) 
							{
								isSuspendMenu = false;
								changeView = 0;
							}
						}
					}

				}
			}

			break;
		// Success screen. Every event first clears the drive flags, so a button still held when
		// the stage ended stops moving the car on the next pass.
		case 2: // level complete
			 isRun = false;
             isFxpClick = false;
             isUpClick = false;
             isBackClick = false;
             isStopClick = false;
             isMenuClick =false;   
		
			if (selectLanguage.equals("Chinese"))
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN) 
				{
					if (isstopgame)
					{
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						} 
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight	&& event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}

					} 
					else if (!popTextPng)
					{
						// After the last stage (stageStaus above 5) there is no Next. Restart,
						// High Score and Menu are centred 200 design units right of the screen's
						// middle, at rows 110, 167 and 220.
						if (stageStaus > 5) 
						{
							if (event.getX() >= width / 2
									- chineseImage.bmpRestart1.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpRestart1.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 110 * Tool.scaleHeight
									&& event.getY() <= 110 * Tool.scaleHeight
											+ chineseImage.bmpRestart1.getHeight()) 
							{
								isRestart = true;
							}

							if (event.getX() >= width / 2
									- chineseImage.bmpHighScore1
											.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpHighScore1
													.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 167 * Tool.scaleHeight
									&& event.getY() <= 167 * Tool.scaleHeight
											+ chineseImage.bmpHighScore1.getHeight()) 
							{
								issuccessHighScore = true;
							}

							if (event.getX() >= width / 2
									- chineseImage.bmpBmenu1.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpBmenu1.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 220 * Tool.scaleHeight
									&& event.getY() <= 220 * Tool.scaleHeight
											+ chineseImage.bmpBmenu1.getHeight())
							{
								issuccessMenu = true;
							}
						} 
						else
						{
							// Between stages the buttons sit at design points with the centring
							// offset: Restart (591, 165), High Score (610, 215), Next (625, 110)
							// and Menu (621, 275).
							if ((event.getX() >= 591 * Tool.scaleHeight
									  + (width - 854 * Tool.scaleHeight) / 2
									  && event.getX() <= 591 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getWidth() 
										+ (width - 854 * Tool.scaleHeight) / 2
									  && event.getY() >= 165 * Tool.scaleHeight
									  && event.getY() <= 165 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getHeight())) 
							{
								isRestart = true;
							} 
							if ((event.getX() >= 610 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 610 * Tool.scaleHeight
										+ chineseImage.bmpHighScore1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 215 * Tool.scaleHeight
									 && event.getY() <= 215 * Tool.scaleHeight
										+ chineseImage.bmpHighScore1.getHeight())) 
							{
								issuccessHighScore = true;
							}
							if ((event.getX() >= 625 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2 
										&& event.getX() <= 625 * Tool.scaleHeight
											+ chineseImage.bmpNext1.getWidth() 
											+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 110 * Tool.scaleHeight
									 && event.getY() <= 110 * Tool.scaleHeight+ chineseImage.bmpNext1.getHeight())) 
							{
								isNext = true;
							} 
							else if ((event.getX() >= 621 * Tool.scaleHeight
									  + (width - 854 * Tool.scaleHeight) / 2
									  && event.getX() <= 621 * Tool.scaleHeight
										+ chineseImage.bmpBmenu1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 275 * Tool.scaleHeight
									 && event.getY() <= 275 * Tool.scaleHeight
									    + chineseImage.bmpBmenu1.getHeight()))
							{
								issuccessMenu = true;
							}
						}
					} 
					else if ((sixStageScore > 0)) 
					{
						if ((event.getX() >= 370 * Tool.scaleHeight
								  + (width - 854 * Tool.scaleHeight) / 2 
								  && event.getX() <= 370 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									+ chineseImage.bmpOk.getWidth()
								 && event.getY() >= 250 * Tool.scaleHeight)
								//ok.png
								&& event.getY() <= 250 * Tool.scaleHeight
										+ chineseImage.bmpOk.getHeight()) 
						{
							
						}

					}
				}
				// While popTextPng is set, releases are ignored here and the press highlights stay
				// as they are.
				if (event.getAction() == MotionEvent.ACTION_UP && !popTextPng) 
				{
					isNext = false;
					isRestart = false;
					issuccessHighScore = false;
					issuccessChallenge = false;
					issuccessMenu = false;

					if (!isstopgame) {
						if (stageStaus > 5)
						{
							// restart from the first stage
							if (event.getX() >= width / 2
									- chineseImage.bmpRestart1.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpRestart1.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 110 * Tool.scaleHeight
									&& event.getY() <= 110 * Tool.scaleHeight
											+ chineseImage.bmpRestart1.getHeight())
							{
								// Restart after the last stage goes back to stage one, which zeros
								// all six stage scores.
								stageStaus = 1;
								stageClear();
							}

							if (event.getX() >= width / 2
									- chineseImage.bmpHighScore1.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpHighScore1.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 167 * Tool.scaleHeight
									&& event.getY() <= 167 * Tool.scaleHeight
										+ chineseImage.bmpHighScore1.getHeight()) 
							{
								Dashboard.open();
								break;
							}
							// back to menu
							if (event.getX() >= width / 2
									- chineseImage.bmpBmenu1.getWidth() / 2 + 200
									* Tool.scaleHeight
									&& event.getX() <= width / 2
											+ chineseImage.bmpBmenu1.getWidth() / 2 + 200
											* Tool.scaleHeight
									&& event.getY() >= 220 * Tool.scaleHeight 
									&& event.getY() <= 220 * Tool.scaleHeight
										+ chineseImage.bmpBmenu1.getHeight())
							{
								// stageStaus 0 also stops the game thread's timer, collision and
								// parking checks and the traffic movement.
								stageStaus = 0;
								changeView = 0;
							}
							
							// This break leaves the switch, so the between-stage boxes below are
							// never tested after the last stage.
							break;
						}

						if ((event.getX() >= 625 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 625 * Tool.scaleHeight
										+ chineseImage.bmpNext1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getY() >= 110 * Tool.scaleHeight
									&& event.getY() <= 110 * Tool.scaleHeight
										+ chineseImage.bmpNext1.getHeight())) 
						{
							// Next is reached only with stageStaus 1 to 5, since larger values
							// left at the break above, so it becomes 2 to 6 and stageClear always
							// finds a matching case. Both branches do the same increment.
							if (stageStaus == 1) 
							{
								stageStaus = stageStaus + 1;
								stageClear();
							} 
							else if(stageStaus >= 2)							
							{
								stageStaus = stageStaus + 1;
								stageClear();
							}													
							
							if(stageStaus > 6)
								stageStaus = 6;	
							
							break;
						}
						
						else if ((event.getX() >= 591 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 591 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getY() >= 165 * Tool.scaleHeight
									&& event.getY() <= 165 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getHeight()))
						{
							// Restart between stages reloads the current stage; for stages 2 to 6
							// the scores already earned are kept.
							stageClear();
							break;
						} 
						else if ((event.getX() >= 610 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 610 * Tool.scaleHeight
										+ chineseImage.bmpHighScore1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 215 * Tool.scaleHeight
									 && event.getY() <= 215 * Tool.scaleHeight
										+ chineseImage.bmpHighScore1.getHeight()))
						{
							Dashboard.open();
							break;
						}
						else if ((event.getX() >= 610 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 610 * Tool.scaleHeight
				    					+ chineseImage.bmpBmenu1.getWidth()
				    					+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 275 * Tool.scaleHeight
									 && event.getY() <= 275 * Tool.scaleHeight
				    					+ chineseImage.bmpBmenu1.getHeight()))
						{
							stageStaus = 0;
							changeView = 0;
						}
					}

				}
			} 
			else
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (isstopgame) 
					{
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
						{
							isstopgame = false;
						} 
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
						{
							mainact.finish();
						}

					} 
					else if (!popTextPng)
					{
						if (stageStaus > 5) 
						{
							// The English final screen has two buttons, High Score at row 107 and
							// Menu at row 160, both centred on the screen with no 200-unit shift
							// and no Restart.
							if (event.getX() >= width / 2 - englishImage.bmpHighScore1.getWidth() / 2
									&& event.getX() <= width / 2 + englishImage.bmpHighScore1.getWidth() / 2
									&& event.getY() >= 107 * Tool.scaleHeight
									&& event.getY() <= 107 * Tool.scaleHeight + englishImage.bmpHighScore1.getHeight())
							{
								issuccessHighScore = true;
							} 
							else if (event.getX() >= width / 2 - englishImage.bmpBmenu1.getWidth() / 2
									&& event.getX() <= width / 2 + englishImage.bmpBmenu1.getWidth() / 2
									&& event.getY() >= 160 * Tool.scaleHeight
									&& event.getY() <= 160 * Tool.scaleHeight + englishImage.bmpBmenu1.getHeight())
							{
								issuccessMenu = true;
							}
						} 
						else 
						{
							if (event.getX() >= 625 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2
								&& event.getX() <= 625 * Tool.scaleHeight
									+ englishImage.bmpNext1.getWidth()
									+ (width - 854 * Tool.scaleHeight) / 2
								&& event.getY() >= 110 * Tool.scaleHeight
								&& event.getY() <= 110 * Tool.scaleHeight+ englishImage.bmpNext1.getHeight())
							{
								isNext = true;
							} 
							else if (event.getX() >= 610 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 610 * Tool.scaleHeight
									+ chineseImage.bmpHighScore1.getWidth()
									+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 215 * Tool.scaleHeight
									 && event.getY() <= 215 * Tool.scaleHeight
									    + chineseImage.bmpHighScore1.getHeight())
							{
								issuccessHighScore = true;
							}
							
							else if ((event.getX() >= 621 * Tool.scaleHeight
									  + (width - 854 * Tool.scaleHeight) / 2
									  && event.getX() <= 621 * Tool.scaleHeight
										+ englishImage.bmpBmenu1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									 && event.getY() >= 275 * Tool.scaleHeight
									 && event.getY() <= 275 * Tool.scaleHeight
										+ englishImage.bmpBmenu1.getHeight()))
							{
								issuccessMenu = true;
							}
						}
					} 
					else if ((sixStageScore > 0)) 
					{
						if (event.getX() >= 370 
							* Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 
							&& event.getX() <= 370 
							* Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
							+ englishImage.bmpOk.getWidth() 
							&& event.getY() >= 250 * Tool.scaleHeight) 
						{
							// ok.png
						}

					}
					
					
				} 
				if (event.getAction() == MotionEvent.ACTION_UP && !popTextPng)
				{
					isNext = false;
					isRestart = false;
					issuccessHighScore = false;
					issuccessChallenge = false;
					issuccessMenu = false;

					if (!isstopgame) 
					{
						if (stageStaus > 5)
						{
							// high score
							if (event.getX() >= width / 2 - englishImage.bmpHighScore1.getWidth() / 2
									&& event.getX() <= width / 2 + englishImage.bmpHighScore1.getWidth() / 2
									&& event.getY() >= 107 * Tool.scaleHeight
									&& event.getY() <= 107 * Tool.scaleHeight + englishImage.bmpHighScore1.getHeight())
							{
								Dashboard.open();
								break;
							}
							// back to menu
							if (event.getX() >= width / 2 - englishImage.bmpBmenu1.getWidth() / 2
									&& event.getX() <= width / 2 + englishImage.bmpBmenu1.getWidth() / 2
									&& event.getY() >= 160 * Tool.scaleHeight
									&& event.getY() <= 160 * Tool.scaleHeight+ englishImage.bmpBmenu1.getHeight()) 
							{
								stageStaus = 0;
								changeView = 0;
							}
							break;
						}
						
						// English between-stage releases are tested in the order Restart, High
						// Score, Next, Menu, and only the first matching box acts.
						if ((event.getX() >= 591 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 591 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getWidth()
										+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getY() >= 165 * Tool.scaleHeight
									&& event.getY() <= 165 * Tool.scaleHeight + chineseImage.bmpRestart1.getHeight())) 
						{
							stageClear();
							break;
						} 
						else if ((event.getX() >= 610 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2
								&& event.getX() <= 610 * Tool.scaleHeight
									+ chineseImage.bmpHighScore1.getWidth()
									+ (width - 854 * Tool.scaleHeight) / 2
								&& event.getY() >= 215 * Tool.scaleHeight && event.getY() <= 215 * Tool.scaleHeight
									+ chineseImage.bmpHighScore1.getHeight())) 
						{
							Dashboard.open();
							break;
						} 
						else if ((event.getX() >= 625 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2
								&& event.getX() <= 625 * Tool.scaleHeight
								+ englishImage.bmpNext1.getWidth()
								+ (width - 854 * Tool.scaleHeight) / 2 
								&&event.getY() >= 110 * Tool.scaleHeight 
								&&event.getY() <= 110 * Tool.scaleHeight+ englishImage.bmpNext1.getHeight())) 
						{
							if (stageStaus == 1) {
								stageStaus = stageStaus + 1;
								stageClear();

							} 
							else if(stageStaus >= 2)						
							{
								stageStaus = stageStaus + 1;
								stageClear();
							}
							
							if (stageStaus > 6)
								stageStaus = 6;

							break;
						}
						
						// back to menu
						else if ((event.getX() >= 625 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
										&& event.getX() <= 625 * Tool.scaleHeight
											+ englishImage.bmpBmenu1.getWidth()
											+ (width - 854 * Tool.scaleHeight) / 2
										&& event.getY() >= 275 * Tool.scaleHeight
										&& event.getY() <= 275 * Tool.scaleHeight
											+ englishImage.bmpBmenu1.getHeight())) 
						{
							stageStaus = 0;
							changeView = 0;
						}

					}

				}
			}

			break;
		// Failure screen buttons, all with the centring offset: Restart at design (355, 177), High
		// Score at (327, 227) in Chinese or (327, 232) in English, and Menu at (385, 287). The
		// three tests are separate ifs, not a chain.
		case 3: // failure
			 isRun = false;
             isFxpClick = false;
             isUpClick = false;
             isBackClick = false;
             isStopClick = false;
             isMenuClick=false; // 菜单按钮的操作，这里忽略了
             
			if (selectLanguage.equals("Chinese"))
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (isstopgame) 
					{
						if ((event.getX() >= width / 2
								- chineseImage.bmpexitornot.getWidth() / 2 + 46
								* Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
						{
							isstopgame = false;
						} 
						else if ((event.getX() >= width / 2
								- chineseImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight
								&& event.getX() <= width / 2
										- chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
						{
							mainact.finish();
						}

					} 
					else if (!popTextPng) 
					{
						if ((event.getX() >= 355 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 355 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2
											+ chineseImage.bmpRestart1.getWidth()
									&& event.getY() >= 177 * Tool.scaleHeight
									&& event.getY() <= 177 * Tool.scaleHeight
										+ chineseImage.bmpRestart1.getHeight()))
						{
							isRestart = true;
						} 
						if
		   					   ((event.getX() >= 327 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 327 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
										+ chineseImage.bmpHighScore1.getWidth()
									&& event.getY() >= 227* Tool.scaleHeight
									&& event.getY() <= 227 * Tool.scaleHeight + chineseImage.bmpHighScore1.getHeight()))
						{
							isHighScore = true;
						}
   						if
		   					   ((event.getX() >= 385 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 385 * Tool.scaleHeight 
											+ (width - 854 * Tool.scaleHeight) / 2
											+ chineseImage.bmpBmenu1.getWidth()
									&& event.getY() >= 287* Tool.scaleHeight
									&& event.getY() <= 287 * Tool.scaleHeight + chineseImage.bmpBmenu1.getHeight()))
						{
		     			   isMenu = true;
						}
						
					} 
					else
					{
						if ((event.getX() >= 370 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2 
								&& event.getX() <= 370 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2 
									+ chineseImage.bmpOk.getWidth() 
								&& event.getY() >= 250 * Tool.scaleHeight)
								) 
						{
							// ok.png
						}

					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP && !popTextPng) 
				{
					isRestart = false;
					isHighScore = false;
					isChallenge = false;
					isMenu = false;

					if (!isstopgame) 
					{
						// restart
		 			   if ((event.getX() >= 355 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 355 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2
											+ chineseImage.bmpRestart1.getWidth()
									&& event.getY() >= 177 * Tool.scaleHeight 
									&& event.getY() <= 177 * Tool.scaleHeight + chineseImage.bmpRestart1.getHeight()))
						{
							// Restart reloads the same stage through stageClear with stageStaus
							// unchanged; a failed stage one also clears the other five scores.
							stageClear();
						}
						 
						// openfeint highscore
						if ((event.getX() >= 327 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 327 * Tool.scaleHeight 
											+ (width - 854 * Tool.scaleHeight) / 2
											+ chineseImage.bmpHighScore1.getWidth()
									&& event.getY() >= 227* Tool.scaleHeight 
									&& event.getY() <= 227 * Tool.scaleHeight + chineseImage.bmpHighScore1.getHeight()))
						{
	        				Dashboard.open();
						} 

						// back to menu
						if ((event.getX() >= 385 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 385 * Tool.scaleHeight 
										+ (width - 854 * Tool.scaleHeight) / 2
										+ chineseImage.bmpBmenu1.getWidth()
									&& event.getY() >= 287 * Tool.scaleHeight
									&& event.getY() <= 287 * Tool.scaleHeight + chineseImage.bmpBmenu1.getHeight())) 
						{
							// stageStaus 0 also stops runningCarMove from moving any traffic car.
							stageStaus = 0;
							changeView = 0;
						}

					}
				}
			}
			// English
			else 
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if (isstopgame) 
					{
						if ((event.getX() >= width / 2
								- englishImage.bmpexitornot.getWidth() / 2 + 46
								* Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight)) 
						{
							isstopgame = false;
						} 
						else if ((event.getX() >= width / 2
								- englishImage.bmpexitornot.getWidth() / 2 + 224
								* Tool.scaleHeight
								&& event.getX() <= width / 2
										- englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}

					} 
					else if (!popTextPng) 
					{
						if ((event.getX() >= 355 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 355 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2 
											+ englishImage.bmpRestart1.getWidth()
									&& event.getY() >= 177 * Tool.scaleHeight
									&& event.getY() <= 177 * Tool.scaleHeight + englishImage.bmpRestart1.getHeight()))
						{
							isRestart = true;
						} 
						if ((event.getX() >= 327 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 327 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
										+ englishImage.bmpHighScore1.getWidth()
									&& event.getY() >= 232* Tool.scaleHeight 
									&& event.getY() <= 232 * Tool.scaleHeight + englishImage.bmpHighScore1.getHeight()))
						{
							isHighScore = true;
						} 
						if ((event.getX() >= 385 * Tool.scaleHeight 
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 385 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
											+ englishImage.bmpBmenu1.getWidth()
									&& event.getY() >= 287 * Tool.scaleHeight
									&& event.getY() <= 287 * Tool.scaleHeight + englishImage.bmpBmenu1.getHeight()))
						{
							isMenu = true;
						}
					}
					else
					{
						if ((event.getX() >= 370 * Tool.scaleHeight
								+(width - 854 * Tool.scaleHeight) / 2 
								&& event.getX() <= 370 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpOk.getWidth() 
								&& event.getY() >= 250 * Tool.scaleHeight) 
								) 
						{
							// ok.png
						}

					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP && !popTextPng) 
				{
					isRestart = false;
					isHighScore = false;
					isChallenge = false;
					isMenu = false;

					if (!isstopgame) 
					{
						// restart
	 				   if ((event.getX() >= 355 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 355 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2
											+ englishImage.bmpRestart1.getWidth()
									&& event.getY() >= 177 * Tool.scaleHeight 
									&& event.getY() <= 177 * Tool.scaleHeight + englishImage.bmpRestart1.getHeight()))
						{
							// The English restart, like the Chinese one, reloads the current stage.
							stageClear();
						}
 
						//openfeint
						if ((event.getX() >= 327 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 327 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2
										+ englishImage.bmpHighScore1.getWidth()
									&& event.getY() >= 232* Tool.scaleHeight 
									&& event.getY() <= 232 * Tool.scaleHeight + englishImage.bmpHighScore1.getHeight())) 
						{
							Dashboard.open();
							
						} 

						// back to menu
						if ((event.getX() >= 385 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2
									&& event.getX() <= 385 * Tool.scaleHeight
										+ (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpBmenu1.getWidth()
									&& event.getY() >= 287 * Tool.scaleHeight
									&& event.getY() <= 287 * Tool.scaleHeight + englishImage.bmpBmenu1.getHeight())) 
						{
							stageStaus = 0;
							changeView = 0;
						}

					}
				}
			}

			break;
		// Screen 4, which onPaint draws with drawHelp. A release on the bitmap-sized top-right
		// menu button returns to the menu.
		case 4: // score
			if (selectLanguage.equals("Chinese")) 
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if(selectLanguage.equals("Chinese"))
					{
						if(isstopgame)
						{
							if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
									&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
									&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
							{
								isstopgame = false;
							} 
							else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
									&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
									&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
							{
								mainact.finish();
							}

						}
					}
					else
					{
						if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= chineseImage.bmpBmenu1.getHeight()) 
						{
							isMenuClick = true;
						}
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					isMenuClick = false;
					if(!isstopgame)
						if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= chineseImage.bmpBmenu1.getHeight())
						{
							changeView = 0;
						}
				}
			}
			else
			{
				if (event.getAction() == MotionEvent.ACTION_DOWN)
				{
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}

					}
					else
					{
						if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= englishImage.bmpBmenu1.getHeight()) 
						{
							isMenuClick = true;
						}
					}
				}
				if (event.getAction() == MotionEvent.ACTION_UP)
				{
					isMenuClick = false;
					if(!isstopgame)
						if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= englishImage.bmpBmenu1.getHeight()) {
							changeView = 0;
						}
				}
			}
			break;
		// Options screen with two sliders. A press within 10 px of a knob grabs it (drag1 or drag2
		// with flag1 or flag2); move events drag it while the finger stays inside the bar's band,
		// and any release lets go.
		case 5: // option
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (selectLanguage.equals("Chinese")) 
				{
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					} 
					else
					{
						if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= chineseImage.bmpBmenu1.getHeight()) 
						{
							isMenuClick = true;
						}
					}
				}
				else
				{
					if(isstopgame) 
					{
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					}
					else
					{
						if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= englishImage.bmpBmenu1.getHeight()) 
						{
							isMenuClick = true;
						}
					}
				}
				// The music knob's box starts at design x 476 plus the centring offset plus
				// MainAct.space1, the knob's offset from that point. It is widened by 10 px on
				// each side, on row 160.
				if ((event.getX() >= 476 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 + MainAct.space1 - 10
						&& event.getX() <= 476 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2 + MainAct.space1
								+ imageData.bmpSetButton.getWidth() + 10
						&& event.getY() >= 160 * Tool.scaleHeight - 10 && event.getY() <= 160 * Tool.scaleHeight
								+ imageData.bmpSetButton.getHeight() + 10))
				{
					// 背景音  music setting
					drag1 = 2;
					flag1 = true;
				} 
				else if ((event.getX() >= 476 * Tool.scaleHeight
						+ (width - 854 * Tool.scaleHeight) / 2 + MainAct.space2 - 10
						&& event.getX() <= 476 * Tool.scaleHeight
								+ (width - 854 * Tool.scaleHeight) / 2 + MainAct.space2
								+ imageData.bmpSetButton.getWidth() + 10
						&& event.getY() >= 251 * Tool.scaleHeight - 10 && event.getY() <= 251 * Tool.scaleHeight
								+ imageData.bmpSetButton.getHeight() + 10))
				{
					// 音效 sound effect
					drag2 = 3;
					flag2 = true;
				}
			}
			// Any release clears the menu highlight and ends both drags; a release inside the
			// top-right menu box also returns to the menu.
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				isMenuClick = false;
				if(!isstopgame)
				{
					if(selectLanguage.equals("Chinese"))
					{
						if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= chineseImage.bmpBmenu1.getHeight())
						{
							changeView = 0;
						}
					}
					else
					{
						if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= englishImage.bmpBmenu1.getHeight()) 
						{
							changeView = 0;
						}
					}
				}
				flag1 = false;
				flag2 = false;
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE)
			{
				if(!isstopgame)
				{
					if (drag1 == 2 && flag1) {
						// The finger must stay in the band that runs from the bar's left edge
						// (design 358 plus the offset) minus half the knob to the bar's right end
						// minus half the knob, at row 183. Outside it the knob stops following.
						if ((event.getX() >= 358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
								- imageData.bmpSetButton.getWidth() / 2
								&& event.getX() <= 358 * Tool.scaleHeight	+ (width - 854 * Tool.scaleHeight) / 2
										+ imageData.bmpSetGreen.getWidth() - imageData.bmpSetButton.getWidth() / 2
								&& event.getY() >= 183 * Tool.scaleHeight
								&& event.getY() <= 183 * Tool.scaleHeight + imageData.bmpSetButton.getHeight())) 
						{

							// space1 is the knob's new offset from x 476, used for drawing and for
							// the next grab. rightrectA is the finger's distance from the bar's
							// left edge, which sets both the visible fill and the volume.
							MainAct.space1 = event.getX() - (476 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2);
							MainAct.rightrectA = (int) (event.getX() - (358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2));
							rectA.set(0, 0, MainAct.rightrectA + imageData.bmpSetButton.getWidth() / 2,imageData.bmpSetGreen.getHeight());
							rectB.set(
									(int) (358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2),
									(int) (183 * Tool.scaleHeight), (int) (358 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2) + MainAct.rightrectA + imageData.bmpSetButton.getWidth() / 2,
									(int) (183 * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
							// 背景音量的控制 Background sound
							volumnBack = MainAct.rightrectA * 100/ imageData.bmpSetGreen.getWidth();
							// rightrectA is stored 122 design units short, and init adds the same
							// amount back when it rebuilds rectA and rectB. With a 300 px bar and
							// the finger 150 px in, volumnBack above was 150 * 100 / 300 = 50
							// before this subtraction.
							MainAct.rightrectA -= (122 * Tool.scaleHeight);// 不截图seekbar的跑位的长度
							// The new background volume is applied on every move event, not only
							// on release.
							NdkInteropClass.setBackgroundVolumn(volumnBack);
						}
					}
					
					if (drag2 == 3 && flag2)
					{

						if ((event.getX() >= 358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
								- imageData.bmpSetButton.getWidth()	/ 2
								&& event.getX() <= 358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2
										+ imageData.bmpSetGreen.getWidth() - imageData.bmpSetButton.getWidth() / 2
								&& event.getY() >= 273 * Tool.scaleHeight
								&& event.getY() <= 273 * Tool.scaleHeight + imageData.bmpSetButton.getHeight()))
						{

							//turn on music effect
							isPlaySound = true;
							// Dragging the sound-effect knob also turns sound effects on, whatever
							// the sound prompt's answer was.
							MainAct.space2 = event.getX()
									- (476 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2);
							MainAct.rightrectB = (int) (event.getX() - (358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2));
							rectC.set(0, 0, MainAct.rightrectB
									+ imageData.bmpSetButton.getWidth() / 2,imageData.bmpSetGreen.getHeight());
							rectD.set(
									(int) (358 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2),
									(int) (273 * Tool.scaleHeight), (int) (358 * Tool.scaleHeight
											+ (width - 854 * Tool.scaleHeight) / 2) + MainAct.rightrectB + imageData.bmpSetButton.getWidth() / 2,
									(int) (273 * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
							// sound effect volume
							volumnSound = MainAct.rightrectB * 100 / imageData.bmpSetGreen.getWidth();
							// Same short storage as the music slider, undone in init for rectC and
							// rectD. volumnSound is read by the later playSound calls.
							MainAct.rightrectB -= (122 * Tool.scaleHeight);
						}
					}
				}

			}
			break;
		// Screen 6, which onPaint draws with drawHighScore. A top-right press depends on pageID: 0
		// highlights the menu button, 1 jumps to the success screen (changeView 2) and 2 to the
		// failure screen (changeView 3). A release in the menu box returns to the menu whatever
		// pageID is.
		case 6: // help
			if (selectLanguage.equals("Chinese"))
			{
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					}
					else
					{
						if(pageID == 0) // three pages of help
						{
							if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= chineseImage.bmpBmenu1.getHeight()) 
							{
								isMenuClick = true;
							}
						}
						else if(pageID == 1) 
						{
							// backToMenu
							if (event.getX() >= width - chineseImage.bmpBackToMenu.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= chineseImage.bmpBackToMenu.getHeight())
							{
								changeView = 2;
							}
						}
						else if(pageID == 2)
						{
							// back to Menu
							if (event.getX() >= width - chineseImage.bmpBackToMenu.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= chineseImage.bmpBackToMenu.getHeight()) 
							{
								changeView = 3;
							}
						}
					}
					
					break;
				case MotionEvent.ACTION_UP:
					isMenuClick = false;
					if(!isstopgame) 
					{
						// backToMenu
						if (event.getX() >= width - chineseImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= chineseImage.bmpBmenu1.getHeight()) 
						{
							changeView = 0;
						}
					}
					
					break;
				default:
					break;
				}
			}
			else
			{
				switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					}
					else
					{
						if(pageID == 0)
						{
							// menu
							if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= englishImage.bmpBmenu1.getHeight()) 
							{
								isMenuClick = true;
							}
						}
						else if(pageID == 1) 
						{
							if (event.getX() >= width - englishImage.bmpBackToMenu.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= englishImage.bmpBackToMenu.getHeight()) 
							{
								changeView = 2;
							}
						}
						else if(pageID == 2)
						{
							if (event.getX() >= width - englishImage.bmpBackToMenu.getWidth()
									&& event.getX() <= width
									&& event.getY() >= 0
									&& event.getY() <= englishImage.bmpBackToMenu.getHeight()) 
							{
								changeView = 3;
							}
						}
					}
					
					break;
				case MotionEvent.ACTION_UP:
					isMenuClick = false;
					if(!isstopgame)
					{
						// backToMenu
						if (event.getX() >= width - englishImage.bmpBmenu1.getWidth()
								&& event.getX() <= width
								&& event.getY() >= 0
								&& event.getY() <= englishImage.bmpBmenu1.getHeight()) 
						{
							changeView = 0;
						}
					}
					
					break;
				default:
					break;
				}
			}
			break;
			
		// Sound prompt. Presses use the Yes box at design (352, 207) and the No box at (497, 207),
		// each widened by 10 px. Releases widen the same boxes by 20 px, so a finger that slides
		// slightly off a highlighted button still counts.
		case 7:// sound yes/no
			if (event.getAction() == MotionEvent.ACTION_DOWN)
			{
				if (selectLanguage.equals("Chinese")) 
				{
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - chineseImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					} 
					else
					{
						//yes.png
						if ((event.getX() >= 352 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 10
								&& event.getX() <= 352 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2 + chineseImage.bmpyes.getWidth() + 10
								&& event.getY() >= 207 * Tool.scaleHeight - 10
								&& event.getY() <= 207 * Tool.scaleHeight + chineseImage.bmpyes.getHeight() + 10))
						{
							isYes = true;
						}//no.png
						else if ((event.getX() >= 497 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 10
								&& event.getX() <= 497 * Tool.scaleHeight
								   + (width - 854 * Tool.scaleHeight) / 2 + chineseImage.bmpno.getWidth() + 10
								&& event.getY() >= 207 * Tool.scaleHeight - 10
								&& event.getY() <= 207 * Tool.scaleHeight + chineseImage.bmpno.getHeight() + 10))
						{
							isNo = true;
						}
					}
					
					
				} 
				else
				{
					if(isstopgame)
					{
						if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 46 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 101 * Tool.scaleHeight
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							isstopgame = false;
						}
						else if ((event.getX() >= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 224 * Tool.scaleHeight
								&& event.getX() <= width / 2 - englishImage.bmpexitornot.getWidth() / 2 + 281 * Tool.scaleHeight 
								&& event.getY() >= 246 * Tool.scaleHeight && event.getY() <= 290 * Tool.scaleHeight))
						{
							mainact.finish();
						}
					}
					else
					{
						if ((event.getX() >= 352 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 10
								&& event.getX() <= 352 * Tool.scaleHeight
									+ (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpyes.getWidth() + 10
								&& event.getY() >= 207 * Tool.scaleHeight - 10
								&& event.getY() <= 207 * Tool.scaleHeight + englishImage.bmpyes.getHeight() + 10)) // yes
						{
							isYes = true; 
						}		//English No
						else if ((event.getX() >= 497 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 10
								&& event.getX() <= 497 * Tool.scaleHeight
								   + (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpno.getWidth() + 10
								&& event.getY() >= 207 * Tool.scaleHeight - 10
								&& event.getY() <= 207 * Tool.scaleHeight + englishImage.bmpno.getHeight() + 10)) 
						{
							isNo = true;
						}
					}
					
				}
			}
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				if (selectLanguage.equals("Chinese"))
				{
					isYes = false;
					isNo = false;
					// With the exit dialog up, the release ends the handler here after the
					// highlights are cleared.
					if(isstopgame)
					{
						return true;
					}
					//yes.png
					if ((event.getX() >= 352 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 20 
						   && event.getX() <= 352 * Tool.scaleHeight 
							  + (width - 854 * Tool.scaleHeight) / 2	+ chineseImage.bmpyes.getWidth() + 20 
						   && event.getY() >= 207 * Tool.scaleHeight - 20 
						   && event.getY() <= 207 * Tool.scaleHeight + chineseImage.bmpyes.getHeight() + 20))
					{
						// Yes calls NdkInteropClass.playBack, turns sound effects on and opens the
						// menu. The Chinese No also calls playBack but then sets the background
						// volume to 0.
						NdkInteropClass.playBack();
						isPlaySound = true;
						changeView = 0;	
						//no.png
					} 
					else if ((event.getX() >= 497 * Tool.scaleHeight 
								    + (width - 854 * Tool.scaleHeight) / 2 - 20 
								   && event.getX() <= 497 * Tool.scaleHeight 
									  + (width - 854 * Tool.scaleHeight) / 2 + chineseImage.bmpno.getWidth() + 20 
								   && event.getY() >= 207 * Tool.scaleHeight - 20 
								   && event.getY() <= 207 * Tool.scaleHeight+ chineseImage.bmpno.getHeight() + 20))
					{
						NdkInteropClass.playBack();
						NdkInteropClass.setBackgroundVolumn(0);
						isPlaySound = false;
						changeView = 0;
					}
				}
				else
				{
					isYes = false;
					isNo = false;
					if(isstopgame)
					{
						return true;
					}
					//English 
					if ((event.getX() >= 352 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 20 
						 && event.getX() <= 352* Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpyes.getWidth() +20
						 && event.getY() >= 207 * Tool.scaleHeight - 20 
						 && event.getY() <= 207 * Tool.scaleHeight	+ englishImage.bmpyes.getHeight() + 20))
					{
						NdkInteropClass.playBack();
						isPlaySound = true;
						changeView = 0;
					}  
				
					else if ((event.getX() >= 497 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2 - 20 
							 && event.getX() <= 497 * Tool.scaleHeight	+ (width - 854 * Tool.scaleHeight) / 2 + englishImage.bmpno.getWidth() + 20 
							 && event.getY() >= 207 * Tool.scaleHeight - 20 
							 && event.getY() <= 207 * Tool.scaleHeight + englishImage.bmpno.getHeight() + 20))
					{
						// The English No path turns sound effects off and opens the menu without
						// calling playBack or changing the volume.
						isPlaySound = false;
						changeView = 0;
					}
				}
			}
			break;
			
		default:
			break;
		}
		return true;
	}





	/**
	 * Achievement checks use the running total of all six stage scores. The thresholds are
	 * independent ifs, so a total of 850 unlocks the first three (200, 500 and 800), and the same
	 * unlocks are requested again after each later stage.
	 */
	public void judgeAchievement() {
		int tempScore=this.firstStageScore+this.SecondStageScore+this.thirdStageScore+this.fourthStageScore+this.fifthStageScore+this.sixStageScore;
		if(tempScore>=200){
			UnlockAchievement("1235712");
		}
		if(tempScore>=500){
			UnlockAchievement("1235722");
		}
		if(tempScore>=800){
			UnlockAchievement("1235732");
		}
		if(tempScore>=1200){
			UnlockAchievement("1235742");
		}
		if(tempScore>=1600){
			UnlockAchievement("1235752");
		}
		if(tempScore>=2000){
			UnlockAchievement("1235772");
		}
		if(tempScore>=2490){
			UnlockAchievement("1244992");
		}
		
	}
	private void UnlockAchievement(String AchievementID) {		
		// Passes null to unlock; nothing here waits for or checks the result.
		Achievement achieve = new Achievement(AchievementID);		
		achieve.unlock(null);
	}
	
	/**
	 * Called by the game thread each pass on the game screen while the clock runs. When time or
	 * durability runs out, both are clamped to 0, the failure screen is shown and all scores are
	 * uploaded. The change of changeView stops further calls, so this happens once per failure.
	 */
	public void checkGameOver() {
		newTime = System.currentTimeMillis();
		// The cast binds before the division: (int) (newTime - oldTime) is in milliseconds, then /
		// 1000 cuts it to whole seconds. With thistime 120 and 45,500 ms elapsed, spaceTime is 120
		// - 45 = 75.
		spaceTime = thistime - (int) (newTime - oldTime) / 1000;

		if (spaceTime <= 0 || mCar.durable <= 0) {
			spaceTime = 0;
			mCar.durable = 0;
			isGameOver = true;
		}
		// isGameOver stays true until stageClear, but this method is no longer called once
		// changeView is 3.
		if (isGameOver) {
			changeView = 3;
			uploadScore(); 
		}

	}

	/**
	 * Resets the drive, pause and timer state and gives a new countdown. Then, by stageStaus, it
	 * places the car, sets its heading, restores 100 durability and loads the stage background.
	 * Callers set stageStaus first; a value outside 1 to 6 gets only the common resets and leaves
	 * changeView as it was.
	 */
	public void stageClear() {

		isActionUp = true;
		isPause = false;
		isRun = false;
		isUpClick = false;
		isBackClick = false;
		isStopClick = false;
		isMenuClick = false;

		speed = 0f;
		isGameOver = false;

		// isChecktime, changes and isSuspend undo any pause that was active when the stage was
		// left.
		isChecktime = true;
		changes = true;
		thistime = 120;
		isSuspend = false;
		b_gamewin = false;
		// gamescore is text, set here to "0"; it gets the six-stage total only when stage six is
		// parked.
		gamescore = 0 + "";
		switch (stageStaus) {

		case 1:
			changeView = 1;
			// Stages one, two, three and six place the car with scaled design coordinates only,
			// while stages four and five add the centring offset to x.
			mCar.setX((float) (20 * Tool.scaleHeight));
			mCar.setY((float) (210 * Tool.scaleHeight));

			initDeg = 0f;
			wheelAngle = 0;
			// The countdown starts now: checkGameOver measures against this oldTime with thistime
			// 120.
			oldTime = System.currentTimeMillis();
			// Durability starts at 100, so two hits on fixed obstacles at 50 each, or one hit by a
			// moving car at 100, bring it to 0 and the failure screen.
			mCar.durable = 100;
			
			firstStageScore=0;
			SecondStageScore=0;
			thirdStageScore=0;
			fourthStageScore=0;
			fifthStageScore=0;
			sixStageScore=0;
			
			
			

			// Each stage decodes its background from resources again and scales it to the full
			// screen size, storing it in chineseImage.bmpStage in both languages.
			chineseImage.bmpStage = Tool.resizeImage(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.first_bg_en), width, height);

			break;
		case 2:
			changeView = 1;
			mCar.setX((float) (520 * Tool.scaleHeight));
			mCar.setY((float) (280 * Tool.scaleHeight));
			initDeg = 90f;
			wheelAngle = 0;
			oldTime = System.currentTimeMillis();
			mCar.durable = 100;
			// Stage two also sends its crossing car back off the left edge so it starts from off
			// screen.
			runningCarStage2
					.setX(0 - (float) imageData.bmpRunCarStage2.getWidth());

			chineseImage.bmpStage = Tool.resizeImage(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.second_bg_en), width, height);
			break;
		case 3:
			changeView = 1;
			mCar.setX((float) (33 * Tool.scaleHeight));
			mCar.setY((float) (245 * Tool.scaleHeight));
			initDeg = 0f;
			wheelAngle = 0;
			oldTime = System.currentTimeMillis();
			mCar.durable = 100;

			chineseImage.bmpStage = Tool.resizeImage(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.third_bg_en), width, height);

			break;
		case 4:
			changeView = 1;
			mCar.setX((float) (137 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2));
			mCar.setY((float) (247 * Tool.scaleHeight));
			initDeg = 270f;
			wheelAngle = 0;
			oldTime = System.currentTimeMillis();
			mCar.durable = 100;
			chineseImage.bmpStage = Tool.resizeImage(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.fourth_bg_en), width, height);

			break;
		case 5:
			changeView = 1;
			mCar.setX((float) (655 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2));
			mCar.setY((float) (195 * Tool.scaleHeight));
			initDeg = 90f;
			wheelAngle = 0;
			oldTime = System.currentTimeMillis();
			mCar.durable = 100;
			runningCarStage5
					.setX(0 - (float) imageData.bmpRunCarStage2.getWidth());
			chineseImage.bmpStage = Tool.resizeImage(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.fifth_bg_en), width, height);

			break;

		case 6:
			changeView = 1;
			mCar.setX((float) (54 * Tool.scaleHeight));
			mCar.setY((float) (211 * Tool.scaleHeight));
			initDeg = 0f;
			wheelAngle = 0;
			oldTime = System.currentTimeMillis();
			mCar.durable = 100;
			// Stage six resets both vertical cars to their starting points off the bottom and top
			// edges.
			runningCarStage6_1.setY((float) (height + imageData.bmpRunCar1
					.getHeight()));
			runningCarStage6_2
					.setY(0 - (float) imageData.bmpRunCar2.getHeight());
			chineseImage.bmpStage = Tool.resizeImage(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.sixth_bg_en), width, height);

			break;
		}

	}

	/**
	 * Called once per game pass while a drive button is held. speed grows by 0.15 a pass up to
	 * 1.8, and the car moves speed² px a pass, so it reaches the top step of 3.24 px after 12
	 * passes. Heading initDeg is in degrees, with 0 pointing right and 90 pointing down the
	 * screen, since y grows downward.
	 */
	public void moveLogic() {
		speed += 0.15;
		if (speed > 1.8f)
			speed =1.8f;
		switch (status) {
		case 0://backward
			// Straight reverse subtracts the heading vector; at initDeg 90 and top speed the car
			// moves 3.24 px up the screen per pass.
			if (wheelAngle == 0) {
				mCar.setX((float) (mCar.getX() - speed
						* speed
						* Math.cos(Math.toRadians(initDeg))));
				mCar.setY((float) (mCar.getY() - speed
						* speed
						* Math.sin(Math.toRadians(initDeg))));
			} else if (wheelAngle > 0) {
				// km is about 0.75 of the car width: for a 60 px bitmap, 31.8 / sin 45 gives
				// 44.97. At full lock r is about 45, so angleStep is about 1, and the capped
				// angularSpeed of 2 turns the car 4 degrees a pass, about 3.1 px of arc.
				float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
						.sin(Math.toRadians(45)));
				// The angular step shrinks as the turning radius grows. r must be non-zero, or
				// angleStep becomes infinite.
				angleStep = km / r;
				// angularSpeed ramps up by 0.2 per call, so a turn eases in. Reversing with wheelAngle > 0 caps it
				// at 2, and every other turn caps it at 1.6.
				angularSpeed += 0.2;
				if (angularSpeed > 2)
					angularSpeed = 2f;
				circleAngle -= angleStep * angularSpeed * angularSpeed;
				// The heading is the tangent of the circle the car follows around (cx, cy). Java's
				// % keeps the sign of the dividend, so 360 is added back: circleAngle = 100 gives -170,
				// which becomes 190.
				initDeg = (float) (circleAngle - 270) % 360f;
				if (initDeg < 0)
					initDeg += 360f;
				mCar.setX((float) (cx + r * Math.cos(Math.toRadians(circleAngle))));
				mCar.setY((float) (cy + r * Math.sin(Math.toRadians(circleAngle))));
			} else if (wheelAngle < 0) {
				// Reversing with a negative wheelAngle uses the lower 1.6 cap, 1.6² = 2.56 times
				// angleStep degrees a pass, and circleAngle increases.
				float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
						.sin(Math.toRadians(45)));
				angleStep = km / r;
				angularSpeed += 0.2;
				if (angularSpeed > 1.6)
					angularSpeed = 1.6f;
				circleAngle += angleStep * angularSpeed * angularSpeed;
				initDeg = (float) (circleAngle - 90) % 360f;
				if (initDeg < 0)
					initDeg += 360f;
				mCar.setX((float) (cx + r * Math.cos(Math.toRadians(circleAngle))));
				mCar.setY((float) (cy + r * Math.sin(Math.toRadians(circleAngle))));
			}
			break;
		case 1://forward
			// Forward straight motion adds the heading vector.
			if (wheelAngle == 0) {
				mCar.setX((float) (mCar.getX() + speed * speed
						* Math.cos(Math.toRadians(initDeg))));
				mCar.setY((float) (mCar.getY() + speed * speed
						* Math.sin(Math.toRadians(initDeg))));
			} else if (wheelAngle != 0) {
				float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
						.sin(Math.toRadians(45)));
				angleStep = km / r;

				// Forward turns: a negative wheelAngle decreases circleAngle with heading
				// circleAngle - 90, and a positive one increases it with heading circleAngle -
				// 270. Both cap angularSpeed at 1.6.
				if (wheelAngle < 0) {
					angularSpeed += 0.2;
					if (angularSpeed > 1.6)
						angularSpeed = 1.6f;
					circleAngle -= angleStep * angularSpeed * angularSpeed;
					initDeg = (float) (circleAngle - 90) % 360f;
					if (initDeg < 0)
						initDeg += 360f;
				} else {
					angularSpeed += 0.2;
					if (angularSpeed > 1.6)
						angularSpeed = 1.6f;
					circleAngle += angleStep * angularSpeed * angularSpeed;
					initDeg = (float) (circleAngle - 270) % 360f;
					if (initDeg < 0)
						initDeg += 360f;
				}

				// Both forward turn directions share this placement on the circle. The car's x and
				// y, which isHit treats as the top-left of the bitmap, follow the arc.
				mCar.setX((float) (cx + r * Math.cos(Math.toRadians(circleAngle))));
				mCar.setY((float) (cy + r * Math.sin(Math.toRadians(circleAngle))));

			}
			break;
		}

	}

	// Straddle test: each segment's end points must lie on opposite sides of the other segment
	private boolean isLineCross(MyLine line1, MyLine line2) {
		// Straddle test with signed areas. lineP1 and lineP2 are twice the signed areas of the
		// triangles formed by A1, A2 and each end of segment B; the same sign on both means B lies
		// wholly on one side of line A.
		float Xa1 = line1.x1, Ya1 = line1.y1, Xa2 = line1.x2, Ya2 = line1.y2;
		float Xb1 = line2.x1, Yb1 = line2.y1, Xb2 = line2.x2, Yb2 = line2.y2;
		float lineP1 = (Yb1 - Ya2) * Xa1 + (Ya1 - Yb1) * Xa2 + (Ya2 - Ya1)
				* Xb1;
		float lineP2 = (Yb2 - Ya2) * Xa1 + (Ya1 - Yb2) * Xa2 + (Ya2 - Ya1)
				* Xb2;
		// Worked case: A from (0,0) to (10,0) and B from (5,-5) to (5,5). The first test gives 50
		// and -50, the second -50 and 50; both products are negative, so the segments cross.
		if ((lineP1 * lineP2 > 0) && !(lineP1 == 0 && lineP2 == 0))
			return false;
		lineP1 = (Ya1 - Yb2) * Xb1 + (Yb1 - Ya1) * Xb2 + (Yb2 - Yb1) * Xa1;
		lineP2 = (Ya2 - Yb2) * Xb1 + (Yb1 - Ya2) * Xb2 + (Yb2 - Yb1) * Xa2;
		if ((lineP1 * lineP2 > 0) && !(lineP1 == 0 && lineP2 == 0))
			return false;
		// A single zero means an end point lies on the other segment's line, and that counts as
		// crossing. Two zeros in the second test mean the segments are collinear, which is
		// reported as not crossing.
		return !(lineP1 == 0 && lineP2 == 0);
	}

	/**
	 * Tests only edge against edge, all 16 pairs of the two four-sided shapes, so a shape wholly
	 * inside the other with no crossing edges is not detected. On the first crossing pair it
	 * stores the intersection in ponX and ponY and sets isPon.
	 */
	public boolean isRectCross(MyRect srcRect, MyRect desRect) {
		float[] tmpP = null;
		// When desRect has no point array, its eight corner values are read once into tmpP. Edge j
		// runs from corner j to corner j + 1, and for j = 3 the index tests wrap to indices 0 and
		// 1, corner 1's x and y.
		if (desRect.getMp() == null) {
			tmpP = new float[] { desRect.getX1(), desRect.getY1(),
					desRect.getX2(), desRect.getY2(), desRect.getX3(),
					desRect.getY3(), desRect.getX4(), desRect.getY4() };
		}
		for (int i = 0; i < 4; i++) {
			MyLine line1 = new MyLine(srcRect.getMp()[i].x, srcRect.getMp()[i].y,
					srcRect.getMp()[(i + 1) % 4].x, srcRect.getMp()[(i + 1) % 4].y);
			for (int j = 0; j < 4; j++) {
				MyLine line2;
				if (desRect.getMp() != null) {
					line2 = new MyLine(desRect.getMp()[j].x,
							desRect.getMp()[j].y, desRect.getMp()[(j + 1) % 4].x,
							desRect.getMp()[(j + 1) % 4].y);
				} else {
					line2 = new MyLine(tmpP[j * 2], tmpP[j * 2 + 1],
							tmpP[(j * 2 + 2 > 7) ? 0 : j * 2 + 2],
							tmpP[(j * 2 + 3 > 8) ? 1 : j * 2 + 3]);
				}
				if (isLineCross(line1, line2)) {
					ponX = getIntersectPoint(line1, line2).getX();
					ponY = getIntersectPoint(line1, line2).getY();
					isPon = true;
					return true;

				}
			}
		}
		return false;
	}

	/**
	 * Intersection of the two infinite lines through the segments, by determinants; for the lines
	 * in the isLineCross example it gives x = -500 / -100 = 5 and y = 0. Parallel lines make the
	 * denominator 0, which gives infinite or NaN floats rather than an exception. isRectCross
	 * calls this only after isLineCross, which never reports parallel segments as crossing.
	 */
	public MyPoint getIntersectPoint(MyLine line1, MyLine line2) {
		float x = ((line1.x1 - line1.x2) * (line2.x1 * line2.y2 - line2.x2
				* line2.y1) - (line2.x1 - line2.x2)
				* (line1.x1 * line1.y2 - line1.x2 * line1.y1))
				/ ((line2.x1 - line2.x2) * (line1.y1 - line1.y2) - (line1.x1 - line1.x2)
						* (line2.y1 - line2.y2));
		float y = ((line1.y1 - line1.y2) * (line2.x1 * line2.y2 - line2.x2
				* line2.y1) - (line1.x1 * line1.y2 - line1.x2
				* line1.y1)
				* (line2.y1 - line2.y2))
				/ ((line1.y1 - line1.y2) * (line2.x1 - line2.x2) - (line1.x1 - line1.x2)
						* (line2.y1 - line2.y2));
		return new MyPoint(x, y);
	}

	/**
	 * A corner exactly on an edge counts as out, so the playable area is the open screen
	 * rectangle; the offending corner becomes the contact point.
	 */
	public boolean isOutOfBorder() {

		for (int i = 0; i < 4; i++) {
			if (myCarRect.getMp()[i].x <= borderRect.left
					|| myCarRect.getMp()[i].y <= borderRect.top
					|| myCarRect.getMp()[i].x >= borderRect.right
					|| myCarRect.getMp()[i].y >= borderRect.bottom) {
				ponX = myCarRect.getMp()[i].x;
				ponY = myCarRect.getMp()[i].y;
				isPon = true;
				return true;
			}
		}
		return false;
	}

	/**
	 * Runs every game pass on every screen. It counts passes and treats each as 16 ms, so once
	 * adtime * 16 reaches 10,000, after 625 passes, it sends message 5 and moves adstate from 1 to
	 * 2, or sends message 6 and moves it back. The real interval is longer, because each pass also
	 * spends time on work.
	 */
	public void runningCarMove() {

		MainAct.instance.adtime++;
		if (MainAct.instance.adstate == 1) {
			if (MainAct.instance.adtime * 16 >= 10 * 1000) {
				MainAct.instance.adtime=0;
				MainAct.instance.myHandler.sendEmptyMessage(5);
				MainAct.instance.adstate = 2;
			}
		} else if(MainAct.instance.adstate==2){
			if (MainAct.instance.adtime* 16 >= 10 * 1000) {
				MainAct.instance.adtime=0;
				MainAct.instance.myHandler.sendEmptyMessage(6);
				MainAct.instance.adstate = 1;
			}
		}
		// Traffic moves 1 px per pass, only for the stage in stageStaus, and it keeps moving on
		// the result screens. A stage-two car crosses from minus its width to width plus its width
		// before wrapping; on an 854 px screen with a 100 px car that is 1054 passes.
		switch (stageStaus) {
		case 2:
			runningCarStage2.setX(runningCarStage2.getX() + 1);
			if (runningCarStage2.getX() >= width
					+ imageData.bmpRunCarStage2.getWidth()) {
				runningCarStage2.setX(0 - imageData.bmpRunCarStage2.getWidth());
			}
			break;
		case 5:
			runningCarStage5.setX(runningCarStage5.getX() + 1);
			if (runningCarStage5.getX() >= width
					+ imageData.bmpRunCarStage2.getWidth()) {
				runningCarStage5.setX(0 - imageData.bmpRunCarStage2.getWidth());
			}
			break;
		case 6:
			runningCarStage6_1.setY(runningCarStage6_1.getY() - 1);
			runningCarStage6_2.setY(runningCarStage6_2.getY() + 1);
			if (runningCarStage6_2.getY() >= height
					+ imageData.bmpRunCar2.getHeight()) {
				runningCarStage6_2.setY(0 - imageData.bmpRunCar2.getHeight());
			}
			// 6_1 rises until its bottom passes the top edge, then restarts at the bottom edge.
			if (runningCarStage6_1.getY() <= 0
					- imageData.bmpRunCar1.getHeight()) {
				runningCarStage6_1.setY(height);
			}
			break;
		}
	}

	/**
	 * Each hit starts its own Timer, which clears isPon 800 ms later and then cancels itself;
	 * isPon is passed to drawGame with ponX and ponY. A second hit within that time starts another
	 * timer, and the earlier one still clears isPon first.
	 */
	public void timerOfPon() {
		Timer myTimer = new Timer();
		myTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				isPon = false;
				myTimer.cancel();
			}
		}, 800);
	}

	/**
	 * 在运动状态下的碰撞检测和弹射
	 */
	public void isHit() {
		// mDegree is the angle from the car's centre to a front corner, with the half-height
		// reduced by 5 and the half-width by 1. For w = 30 and h = 15, atan(10 / 29) is about 19.0
		// degrees.
		double mDegree=Math.toDegrees(Math.atan((h-5)/(w-1)));
		// The centre is taken as x + w - 1 and y + h, so mCar's x and y mark the bitmap's
		// top-left.
		mx=mCar.getX()+w-1;
		my=mCar.getY()+h;
		// For heading 0 the corners go round in screen order: 0 rear upper, 1 front upper, 2 front
		// lower, 3 rear lower, each dr from (mx, my). With w 30, h 15 and initDeg 0, corner 1 is
		// at (mx + 31.7, my - 10.9). isRectCross pairs them as edges 0-1, 1-2, 2-3 and 3-0.
		myCarPts[0].x = (float) (mx + dr
				* Math.cos(Math.toRadians(initDeg + 180 + mDegree)));
		myCarPts[0].y = (float) (my + dr
				* Math.sin(Math.toRadians(initDeg + 180 + mDegree)));

		myCarPts[1].x = (float) (mx + dr
				* Math.cos(Math.toRadians(initDeg - mDegree)));
		myCarPts[1].y = (float) (my + dr
				* Math.sin(Math.toRadians(initDeg - mDegree)));

		myCarPts[2].x = (float) (mx + dr
				* Math.cos(Math.toRadians(initDeg +mDegree)));
		myCarPts[2].y = (float) (my + dr
				* Math.sin(Math.toRadians(initDeg +mDegree)));

		myCarPts[3].x = (float) (mx + dr
				* Math.cos(Math.toRadians(180 + initDeg - mDegree)));
		myCarPts[3].y = (float) (my + dr
				* Math.sin(Math.toRadians(180 + initDeg - mDegree)));
		
		myCarRect.setMp(myCarPts);
		
		// The moving cars' boxes are axis-aligned from their bitmap sizes and are rebuilt each
		// pass for all stages, even for cars that are not in the current stage.
		runCarStagePts6_1[0].x=runningCarStage6_1.getX();
		runCarStagePts6_1[0].y=runningCarStage6_1.getY();
		
		runCarStagePts6_1[1].x=runCarStagePts6_1[0].x+imageData.bmpRunCar1.getWidth();
		runCarStagePts6_1[1].y=runCarStagePts6_1[0].y;
		
		runCarStagePts6_1[2].x=runCarStagePts6_1[1].x;
		runCarStagePts6_1[2].y=runCarStagePts6_1[1].y+imageData.bmpRunCar1.getHeight();
		
		runCarStagePts6_1[3].x=runCarStagePts6_1[0].x;
		runCarStagePts6_1[3].y=runCarStagePts6_1[2].y;
		
		runCarStageRect6_1.setMp(runCarStagePts6_1);
		
		runCarStagePts6_2[0].x=runningCarStage6_2.getX();
		runCarStagePts6_2[0].y=runningCarStage6_2.getY();
		
		runCarStagePts6_2[1].x=runCarStagePts6_2[0].x+imageData.bmpRunCar2.getWidth();
		runCarStagePts6_2[1].y=runCarStagePts6_2[0].y;
		
		runCarStagePts6_2[2].x=runCarStagePts6_2[1].x;
		runCarStagePts6_2[2].y=runCarStagePts6_2[1].y+imageData.bmpRunCar2.getHeight();
		
		runCarStagePts6_2[3].x=runCarStagePts6_2[0].x;
		runCarStagePts6_2[3].y=runCarStagePts6_2[2].y;
		
		runCarStageRect6_2.setMp(runCarStagePts6_2);
		
		runCarStagePts2[0].x=runningCarStage2.getX();
		runCarStagePts2[0].y=runningCarStage2.getY();
		
		runCarStagePts2[1].x=runningCarStage2.getX()+imageData.bmpRunCarStage2.getWidth();
		runCarStagePts2[1].y=runningCarStage2.getY();
		
		runCarStagePts2[2].x=runningCarStage2.getX()+imageData.bmpRunCarStage2.getWidth();
		runCarStagePts2[2].y=runningCarStage2.getY()+imageData.bmpRunCarStage2.getHeight();
		
		runCarStagePts2[3].x=runningCarStage2.getX();
		runCarStagePts2[3].y=runningCarStage2.getY()+imageData.bmpRunCarStage2.getHeight();
		
		runCarStageRect2.setMp(runCarStagePts2);
		
		
		runCarStagePts5[0].x=runningCarStage5.getX();
		runCarStagePts5[0].y=runningCarStage5.getY();
		
		runCarStagePts5[1].x=runningCarStage5.getX()+imageData.bmpRunCarStage2.getWidth();
		runCarStagePts5[1].y=runningCarStage5.getY();
		
		runCarStagePts5[2].x=runningCarStage5.getX()+imageData.bmpRunCarStage2.getWidth();
		runCarStagePts5[2].y=runningCarStage5.getY()+imageData.bmpRunCarStage2.getHeight();
		
		runCarStagePts5[3].x=runningCarStage5.getX();
		runCarStagePts5[3].y=runningCarStage5.getY()+imageData.bmpRunCarStage2.getHeight();
		
		runCarStageRect5.setMp(runCarStagePts5);
		
		// Two kinds of hit. A fixed obstacle, a circle or the screen edge calls carRally to push
		// the car back and costs 50 durability; a moving car costs 100 and sends that car back to
		// its start without a push.
		switch(stageStaus){
		case 1:
			// The || chain stops at the first hit, so ponX and ponY hold the contact with the
			// first listed obstacle that is hit. The circle here has radius 95 design units, and
			// because isRectCrossCircle offsets by the radius, its centre is at design (581, 363)
			// plus the centring offset.
			if(isRectCross(myCarRect,stopCarStageRect1_1)||isRectCross(myCarRect,stopCarStageRect1_2)
					||isRectCross(myCarRect,stopCarStageRect1_3)||isRectCross(myCarRect,buildingStageRect1_4)
					||isRectCross(myCarRect,buildingStageRect1_5)||isRectCrossCircle(190.0f*Tool.scaleHeight/2,486.0f*Tool.scaleHeight+(width-854.0f*Tool.scaleHeight)/2,268.0f*Tool.scaleHeight)
					||isOutOfBorder()){
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche,volumnSound);
				}
				timerOfPon();
				carRally();
				// Durability is not clamped here; checkGameOver clamps it on its next call once it
				// reaches 0 or below.
				mCar.durable -= 50;

			}
			break;
		case 2:
			if(isRectCross(myCarRect,runCarStageRect2)){
				// Moving the crossing car back to its start keeps the same contact from counting
				// again on the next pass.
				runningCarStage2.setX(-imageData.bmpRunCarStage2.getWidth());
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche, volumnSound);
				}
				timerOfPon();
				mCar.durable -= 100;
			}
			if(isRectCross(myCarRect,stopCarStageRect2_1)
					||isRectCross(myCarRect,stopCarStageRect2_2)||isRectCross(myCarRect,stopCarStageRect2_3)
					||isRectCross(myCarRect,buildingStageRect2_4)||isRectCross(myCarRect,buildingStageRect2_5)||isOutOfBorder()){
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche, volumnSound);
				}
				timerOfPon();
				carRally();
				mCar.durable -= 50;

			}
			break;
		case 3:
			if(isRectCross(myCarRect,stopCarStageRect3_1)||isRectCross(myCarRect,stopCarStageRect3_2)
					||isRectCross(myCarRect,stopCarStageRect3_3)||isRectCross(myCarRect,stopCarStageRect3_4)
					||isRectCross(myCarRect,stopCarStageRect3_5)||isRectCross(myCarRect,stopCarStageRect3_6)
					||isRectCross(myCarRect,stopCarStageRect3_7)
					||isRectCross(myCarRect,buildingStageRect3_8)||isRectCross(myCarRect,buildingStageRect3_9)
					||isRectCross(myCarRect,buildingStageRect3_10)||isOutOfBorder()){
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche, volumnSound);
				}
				timerOfPon();
				carRally();
				mCar.durable -= 50;

			}
			break;
		case 4:
			// Stage four's circle has radius 95 design units and circleY -95, so its centre falls
			// on the top edge, at design x 460 plus the offset.
			if(isRectCross(myCarRect,stopCarStageRect4_1)
					||isRectCross(myCarRect,stopCarStageRect4_2)||isRectCross(myCarRect,buildingStageRect4_3)
					||isRectCross(myCarRect,buildingStageRect4_4)
					||isRectCrossCircle(95.0f*Tool.scaleHeight,365.0f*Tool.scaleHeight+(width-854.0f*Tool.scaleHeight)/2,-95.0f*Tool.scaleHeight)||isOutOfBorder()){
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche, volumnSound);
				}
				timerOfPon();
				carRally();
				mCar.durable -= 50;

			}
			break;
		case 5:
			if(isRectCross(myCarRect,runCarStageRect5)){
				runningCarStage5.setX(-imageData.bmpRunCarStage2.getWidth());
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche, volumnSound);
				}
				timerOfPon();
				mCar.durable -= 100;
			}
			if(isRectCross(myCarRect,stopCarStageRect5_1)
					||isRectCross(myCarRect,stopCarStageRect5_2)||isRectCross(myCarRect,stopCarStageRect5_3)
					||isRectCross(myCarRect,stopCarStageRect5_4)||isRectCross(myCarRect,stopCarStageRect5_5)
					||isRectCross(myCarRect,stopCarStageRect5_6)||isRectCross(myCarRect,stopCarStageRect5_7)
					||isRectCross(myCarRect,stopCarStageRect5_8)
					||isRectCross(myCarRect,buildingStageRect5_9)||isRectCross(myCarRect,buildingStageRect5_10)||isOutOfBorder()){
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche, volumnSound);
				}
				timerOfPon();
				carRally();
				mCar.durable -= 50;

			}
			break;
		case 6:
			if(isRectCross(myCarRect,runCarStageRect6_1)){
				// 6_1 travels upward, so putting it one bitmap height above the top meets the wrap
				// test in runningCarMove on the next pass, and it restarts from the bottom edge.
				runningCarStage6_1.setY(-imageData.bmpRunCar1.getHeight());
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche, volumnSound);
				}
				timerOfPon();
				mCar.durable -= 100;
			}
			if(isRectCross(myCarRect,runCarStageRect6_2)){
				// 6_2 travels downward, so placing it at the bottom edge sends it off screen, and
				// it wraps to the top after passing height plus its own height.
				runningCarStage6_2.setY(height);
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche, volumnSound);
				}
				timerOfPon();
				mCar.durable -= 100;
			}
			if(isRectCross(myCarRect,stopCarStageRect6_1)
					||isRectCross(myCarRect,stopCarStageRect6_2)||isRectCross(myCarRect,stopCarStageRect6_3)
					||isRectCross(myCarRect,stopCarStageRect6_4)||isRectCross(myCarRect,stopCarStageRect6_5)
					||isRectCrossCircle(40.0f*Tool.scaleHeight,468.0f*Tool.scaleHeight+(width-854.0f*Tool.scaleHeight)/2-10,205.0f*Tool.scaleHeight)
					||isRectCrossCircle(39.0f*Tool.scaleHeight,769.0f*Tool.scaleHeight+(width-854.0f*Tool.scaleHeight)/2-10,128.0f*Tool.scaleHeight)||isOutOfBorder()){
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche, volumnSound);
				}
				timerOfPon();
				carRally();
				mCar.durable -= 50;

			}
			break;
		default:
			break;
		}

	}
	
	
	/**
	 *圆和矩形相交判断
	 */
	private boolean isRectCrossCircle(float fr,float circleX,float circleY){
		// Tests the player's four edges against one circle. Every point is shifted by circleX + fr
		// and circleY + fr, so the circle tested has centre (circleX + fr, circleY + fr) and
		// radius fr; circleX and circleY act as the top-left of the circle's bounding square.
		MyLine line;
		double k = 0,b;
		double delta;
		double distance;
		for(int i=0;i<4;i++){
			line=new MyLine(myCarPts[i].x-circleX-fr, myCarPts[i].y-circleY-fr, myCarPts[(i+1)%4].x-circleX-fr, myCarPts[(i+1)%4].y-circleY-fr);
			/**
			 * 和水平线平行
			 */
			if(i==0||i==2){
				// Edges 0 and 2 run along the heading, so their slope is tan(initDeg); edges 1 and
				// 3 are perpendicular, with slope -1 / tan(initDeg). At initDeg 0 that is -1 / 0,
				// which in double arithmetic is negative infinity.
				k=Math.tan(Math.toRadians(initDeg));
			}
			/**
			 * 和垂直线平行
			 */
			else if(i==1||i==3){
				k=-1/Math.tan(Math.toRadians(initDeg));
			}
			// b is the line's intercept in the shifted frame. delta is the reduced discriminant
			// from putting y = kx + b into x² + y² = fr²: positive means the line cuts the circle,
			// zero means it touches.
			b=myCarPts[i].y-circleY-fr-(myCarPts[i].x-circleX-fr)*k;
			delta=(k*k+1)*fr*fr-b*b;
			//直线和圆有交点
			if(delta>0){
				//第一个端点是碰撞点
				if(line.getX1()*line.getX1()+line.getY1()*line.getY1()<=fr*fr){
					// When the line cuts the circle, the edge counts only if one of its end
					// corners lies inside or on the circle. That corner, shifted back to screen
					// coordinates, becomes the contact point.
					ponX=line.getX1()+circleX+fr;
					ponY=line.getY1()+circleY+fr;
					isPon=true;
					return true;
				}
				//第二个端点时碰撞点
				else if(line.getX2()*line.getX2()+line.getY2()*line.getY2()<=fr*fr){
					ponX=line.getX2()+circleX+fr;
					ponY=line.getY2()+circleY+fr;
					isPon=true;
					return true;
				}
			//直线和圆相切切
			}else if(delta==0){
				// Tangent case: the touch point on the line is (-kb / (k² + 1), kx + b). The
				// method returns true when its squared distance from (mx, my) is within dr²,
				// without setting ponX, ponY or isPon.
				double x=-k*b/(k*k+1);
				double y=k*x+b;
				distance=((x-mx)*(x-mx)+(y-my)*(y-my));
				if(distance<=dr*dr){
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * 车的反弹
	 */
	private void carRally() {
		// wheelAngle != 0 is a turn around (cx,cy) with radius r. wheelAngle == 0 is a straight push of 10 px.
		iscarRally=true;
		// The angle on the circle (circleAngle) and the heading (initDeg) move by the same amount, wheelAngle*0.05
		// degrees, so the car stays tangent; wheelAngle 20 gives 1 degree. Reversing (status 1) turns the
		// other way.
		if(wheelAngle!=0){
			if(status==1){
				circleAngle-=(wheelAngle*0.05);
				initDeg-=(wheelAngle*0.05);
			}
			if(status==0){
				circleAngle+=(wheelAngle*0.05);
				initDeg+=(wheelAngle*0.05);
			}
		// The car is placed at radius r, angle circleAngle from (cx,cy). With a status other than 0 or 1 it
		// is placed there with no change of angle.
		mCar.setX((float) (cx+r*Math.cos(Math.toRadians(circleAngle))));
		mCar.setY((float) (cy+r*Math.sin(Math.toRadians(circleAngle))));
		}else{
			// Straight push for forward motion (status 1): every case moves the car 10 px back
			// against its heading. For initDeg 120 the second case gives x + cos 60 · 10 = x + 5
			// and y - sin 120 · 10 = y - 8.66, the same as subtracting 10·(cos 120, sin 120).
			if(status==1){
				if(initDeg>0&&initDeg<90){
					mCar.setX((float) (mCar.getX()-Math.cos(Math.toRadians(initDeg))*10));
					mCar.setY((float) (mCar.getY()-Math.sin(Math.toRadians(initDeg))*10));
				}else if(initDeg>90&&initDeg<180){
					mCar.setX((float) (mCar.getX()+Math.cos(Math.toRadians(180-initDeg))*10));
					mCar.setY((float) (mCar.getY()-Math.sin(Math.toRadians(initDeg))*10));
				}else if(initDeg>180&&initDeg<270){
					mCar.setX((float) (mCar.getX()+Math.sin(Math.toRadians(270-initDeg))*10));
					mCar.setY((float) (mCar.getY()+Math.cos(Math.toRadians(270-initDeg))*10));
				}else if(initDeg>270&&initDeg<360){
					mCar.setX((float) (mCar.getX()-Math.cos(Math.toRadians(initDeg))*10));
					mCar.setY((float) (mCar.getY()+Math.sin(Math.toRadians(360-initDeg))*10));
				}
				else if(initDeg==0){
					// Exact multiples of 90 fall between the open ranges above and get
					// axis-aligned pushes. An initDeg of 360 or more, or below 0, matches no case,
					// and the car is not moved.
					mCar.setX((float) (mCar.getX()-10));
				}else if(initDeg==90){
					mCar.setY((float) (mCar.getY()-10));
				}else if(initDeg==180){
					mCar.setX((float) (mCar.getX()+10));
				}else if(initDeg==270){
					mCar.setY((float) (mCar.getY()+10));
				}
	
			}
			// For reverse (status 0) all four ranges apply the same formula, adding 10 px along
			// the heading, which pushes the car forward, away from what it backed into.
			if(status==0){
				if(initDeg>0&&initDeg<90){
					mCar.setX((float) (mCar.getX()+Math.cos(Math.toRadians(initDeg))*10));
					mCar.setY((float) (mCar.getY()+Math.sin(Math.toRadians(initDeg))*10));
				}else if(initDeg>90&&initDeg<180){
					mCar.setX((float) (mCar.getX()+Math.cos(Math.toRadians(initDeg))*10));
					mCar.setY((float) (mCar.getY()+Math.sin(Math.toRadians(initDeg))*10));
				}else if(initDeg>180&&initDeg<270){
					mCar.setX((float) (mCar.getX()+Math.cos(Math.toRadians(initDeg))*10));
					mCar.setY((float) (mCar.getY()+Math.sin(Math.toRadians(initDeg))*10));
				}else if(initDeg>270&&initDeg<360){
					mCar.setX((float) (mCar.getX()+Math.cos(Math.toRadians(initDeg))*10));
					mCar.setY((float) (mCar.getY()+Math.sin(Math.toRadians(initDeg))*10));
				}
				else if(initDeg==0){
					mCar.setX((float) (mCar.getX()+10));
				}else if(initDeg==90){
					mCar.setY((float) (mCar.getY()+10));
				}else if(initDeg==180){
					mCar.setX((float) (mCar.getX()-10));
				}else if(initDeg==270){
					mCar.setY((float) (mCar.getY()-10));
				}
			}
		}
	}

	/**
	 * 判断是否停车入库成功
	 */
	public void parkCar() {
		// Runs each game pass after isHit. A stage is won when all four current corners are
		// strictly inside that stage's bay box, and the score is seconds left + 100 + durability +
		// toward * 100. With 75 s left, durability 50 and toward 1 that is 75 + 100 + 50 + 100 =
		// 325; the most per stage is 120 + 100 + 100 + 100 = 420.
		switch (stageStaus) {
		case 1:
			// Stage one's bay runs from design x 498 to 583 and y 0 to 140. The strict > and <
			// mean a corner exactly on a bay line does not count.
			if (myCarPts[1].getX() > (498 * Tool.scaleHeight)
					+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[1].getX() < 583 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[1].getY() > 0 * Tool.scaleHeight
					&& myCarPts[1].getY() < (140 * Tool.scaleHeight)
					&& myCarPts[0].getX() > (498 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[0].getX() < 583 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[0].getY() > 0 * Tool.scaleHeight
					&& myCarPts[0].getY() < (140 * Tool.scaleHeight)
					&& myCarPts[3].getX() > (498 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[3].getX() < 583 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[3].getY() > 0 * Tool.scaleHeight
					&& myCarPts[3].getY() < (140 * Tool.scaleHeight)
					&& myCarPts[2].getX() > (498 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[2].getX() < 583 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[2].getY() > 0 * Tool.scaleHeight
					&& myCarPts[2].getY() < (140 * Tool.scaleHeight)) {
				// Headings from 0 to 180 earn the full 100 here, and above 180 earn 10. An initDeg
				// in neither range would leave toward at its previous value.
				if (initDeg >= 0 && initDeg <= 180) {
					toward = 1;
				} else if (initDeg > 180 && initDeg <= 360) {
					toward = 0.1;
				}
				// Switching to the success screen stops the game thread from calling parkCar
				// again, so the score is set once.
				changeView = 2;

				if (isPlaySound) {
					NdkInteropClass
							.playSound(R.raw.guoguan, PakingView.volumnSound);
				}
				firstStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				// 判断是否得到S级成就
				judgeAchievement();
				// isPause stops any glide still running in carSlow.
				isPause = true;

			}
			break;
		case 2:
			// Stage two's bay runs from design x 205 to 292 and y 252 to 393, and its orientation
			// bonus is the reverse of stage one's.
			if (myCarPts[1].getX() > (205 * Tool.scaleHeight)
					+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[1].getX() < 292 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[1].getY() > 252 * Tool.scaleHeight
					&& myCarPts[1].getY() < (393 * Tool.scaleHeight)
					&& myCarPts[0].getX() > (205 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[0].getX() < 292 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[0].getY() > 252 * Tool.scaleHeight
					&& myCarPts[0].getY() < (393 * Tool.scaleHeight)
					&& myCarPts[3].getX() > (205 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[3].getX() < 292 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[3].getY() > 252 * Tool.scaleHeight
					&& myCarPts[3].getY() < (393 * Tool.scaleHeight)
					&& myCarPts[2].getX() > (205 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[2].getX() < 292 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[2].getY() > 252 * Tool.scaleHeight
					&& myCarPts[2].getY() < (393 * Tool.scaleHeight)) {
				if (initDeg >= 0 && initDeg <= 180) {
					toward = 0.1;
				} else if (initDeg > 180 && initDeg <= 360) {
					toward = 1;
				}
				isPause = true;
				changeView = 2;

				if (isPlaySound) {
					NdkInteropClass
							.playSound(R.raw.guoguan, PakingView.volumnSound);
				}
				SecondStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				// 判断是否得到S级成就
				judgeAchievement();

			}
			break;
		case 3:
			// Stage three's bay runs from x 596 to 737 and y 0 to 85. Headings from 0 to 90 or 270
			// to 360 earn the full bonus, and those strictly between 90 and 270 the reduced one.
			if (myCarPts[1].getX() > (596 * Tool.scaleHeight)
					+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[1].getX() < 737 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[1].getY() > 0
					&& myCarPts[1].getY() < (85 * Tool.scaleHeight)
					&& myCarPts[0].getX() > (596 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[0].getX() < 737 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[0].getY() > 0
					&& myCarPts[0].getY() < (85 * Tool.scaleHeight)
					&& myCarPts[3].getX() > (596 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[3].getX() < 737 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[3].getY() > 0
					&& myCarPts[3].getY() < (85 * Tool.scaleHeight)
					&& myCarPts[2].getX() > (596 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[2].getX() < 737 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[2].getY() > 0
					&& myCarPts[2].getY() < (85 * Tool.scaleHeight)) {
				if (initDeg > 90 && initDeg < 270) {
					toward = 0.1;
				} else if ((initDeg >= 0 && initDeg <= 90)
						|| (initDeg >= 270 && initDeg <= 360)) {
					toward = 1;
				}
				isPause = true;
				changeView = 2;

				if (isPlaySound) {
					NdkInteropClass
							.playSound(R.raw.guoguan, PakingView.volumnSound);
				}
				thirdStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				judgeAchievement();
			}
			break;
		case 4:
			// Stage four's bay runs from x 648 to 785 and y 120 to 205, with the full bonus for
			// headings strictly between 90 and 270.
			if (myCarPts[1].getX() > (648 * Tool.scaleHeight)
					+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[1].getX() < 785 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[1].getY() > 120 * Tool.scaleHeight
					&& myCarPts[1].getY() < (205 * Tool.scaleHeight)
					&& myCarPts[0].getX() > (648 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[0].getX() < 785 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[0].getY() > 120 * Tool.scaleHeight
					&& myCarPts[0].getY() < (205 * Tool.scaleHeight)
					&& myCarPts[3].getX() > (648 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[3].getX() < 785 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[3].getY() > 120 * Tool.scaleHeight
					&& myCarPts[3].getY() < (205 * Tool.scaleHeight)
					&& myCarPts[2].getX() > (648 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[2].getX() < 785 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[2].getY() > 120 * Tool.scaleHeight
					&& myCarPts[2].getY() < (205 * Tool.scaleHeight)) {
				if (initDeg > 90 && initDeg < 270) {
					toward = 1;
				} else if ((initDeg >= 0 && initDeg <= 90)
						|| (initDeg >= 270 && initDeg <= 360)) {
					toward = 0.1;
				}
				isPause = true;
				changeView = 2;

				if (isPlaySound) {
					NdkInteropClass
							.playSound(R.raw.guoguan, PakingView.volumnSound);
				}
				fourthStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				judgeAchievement();

			}
			break;
		case 5:
			// Stage five's bay runs from x 221 to 310 and y 165 to 308, with the same bonus rule
			// as stage one.
			if (myCarPts[1].getX() > (221 * Tool.scaleHeight)
					+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[1].getX() < 310 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[1].getY() > 165 * Tool.scaleHeight
					&& myCarPts[1].getY() < (308 * Tool.scaleHeight)
					&& myCarPts[0].getX() > (221 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[0].getX() < 310 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[0].getY() > 165 * Tool.scaleHeight
					&& myCarPts[0].getY() < (308 * Tool.scaleHeight)
					&& myCarPts[3].getX() > (221 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[3].getX() < 310 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[3].getY() > 165 * Tool.scaleHeight
					&& myCarPts[3].getY() < (308 * Tool.scaleHeight)
					&& myCarPts[2].getX() > (221 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[2].getX() < 310 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2
					&& myCarPts[2].getY() > 165 * Tool.scaleHeight
					&& myCarPts[2].getY() < (308 * Tool.scaleHeight)) {
				if (initDeg >= 0 && initDeg <= 180) {
					toward = 1;
				} else if (initDeg > 180 && initDeg <= 360) {
					toward = 0.1;
				}
				isPause = true;
				changeView = 2;
				if (isPlaySound) {
					NdkInteropClass
							.playSound(R.raw.guoguan, PakingView.volumnSound);
				}
				fifthStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				judgeAchievement();

			}
			break;
		case 6:
			// Stage six's bay runs from x 666 to 803 and y 304 to 390, including the extra 10 px
			// left shift used by every stage-six shape.
			if ((myCarPts[1].getX() > (666 * Tool.scaleHeight)
					+ (width - Tool.scaleHeight * 854) / 2 - 10
					&& myCarPts[1].getX() < 803 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2 - 10
					&& myCarPts[1].getY() > 304 * Tool.scaleHeight
					&& myCarPts[1].getY() < (390 * Tool.scaleHeight)
					&& myCarPts[0].getX() > (666 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2 - 10
					&& myCarPts[0].getX() < 803 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2 - 10
					&& myCarPts[0].getY() > 304 * Tool.scaleHeight
					&& myCarPts[0].getY() < (390 * Tool.scaleHeight)
					&& myCarPts[3].getX() > (666 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2 - 10
					&& myCarPts[3].getX() < 803 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2 - 10
					&& myCarPts[3].getY() > 304 * Tool.scaleHeight
					&& myCarPts[3].getY() < (390 * Tool.scaleHeight)
					&& myCarPts[2].getX() > (666 * Tool.scaleHeight)
							+ (width - Tool.scaleHeight * 854) / 2 - 10
					&& myCarPts[2].getX() < 803 * Tool.scaleHeight
							+ (width - Tool.scaleHeight * 854) / 2 - 10
					&& myCarPts[2].getY() > 304 * Tool.scaleHeight
					&& myCarPts[2].getY() < (390 * Tool.scaleHeight))) {
				// Headings from 90 to 270 take the first branch, so exactly 90 and 270 earn the
				// full bonus, even though the second test also includes them.
				if (initDeg >= 90 && initDeg <= 270) {
					toward = 1;
				} else if ((initDeg >= 0 && initDeg <= 90)
						|| (initDeg >= 270 && initDeg <= 360)) {
					toward = 0.1;
				}
				isPause = true;
				if (isPlaySound) {
					NdkInteropClass
							.playSound(R.raw.guoguan, PakingView.volumnSound);
				}
				sixStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				// 判断是否得到S级成就
				judgeAchievement();
				// gamescore takes the six-stage total as text. With all six stages at the maximum
				// of 420 it would be 2520, just above the highest achievement threshold of 2490.
				gamescore = "" + (firstStageScore + SecondStageScore
						+ thirdStageScore + fourthStageScore + fifthStageScore
						+ sixStageScore);
				changeView = 2;
				// b_gamewin and the upload happen only for the final stage; earlier stages only
				// score and open the success screen.
				b_gamewin = true;
				uploadScore();
			}
			break;
		}
	}

	/**
	 * 上传分数
	 */
	public void uploadScore() {
		// Submits seven values to seven leaderboards by ID, one per stage and then the total, each
		// with null as the second argument of submitTo. On a failure, stages not reached since the
		// last stage-one start are submitted as 0.
		Score score1 = new Score(firstStageScore, null);
		Leaderboard lb = new Leaderboard("908367");
		score1.submitTo(lb, null);

		Score score2 = new Score(SecondStageScore, null);
		Leaderboard lb2 = new Leaderboard("908377");
		score2.submitTo(lb2, null);

		Score score3 = new Score(thirdStageScore, null);
		Leaderboard lb3 = new Leaderboard("908387");
		score3.submitTo(lb3, null);

		Score score4 = new Score(fourthStageScore, null);
		Leaderboard lb4 = new Leaderboard("908397");
		score4.submitTo(lb4, null);

		Score score5 = new Score(fifthStageScore, null);
		Leaderboard lb5 = new Leaderboard("908407");
		score5.submitTo(lb5, null);

		Score score6 = new Score(sixStageScore, null);
		Leaderboard lb6 = new Leaderboard("908417");
		score6.submitTo(lb6, null);

		Score score7 = new Score(firstStageScore + SecondStageScore
				+ thirdStageScore + fourthStageScore + fifthStageScore
				+ sixStageScore, null);
		Leaderboard lb7 = new Leaderboard("908427");
		score7.submitTo(lb7, null);

	}

	/**
	 * Draws one frame for the current changeView by handing the needed fields to one DrawScene
	 * method. changeView is read once for the switch, so a touch that changes it mid-frame shows
	 * on the next frame.
	 */
	public void onPaint(Canvas canvas) {
		// A new Paint is built every frame, with anti-aliasing, 20 px text and a light grey
		// colour, and is passed to the loading and game screens.
		Paint mpaint = new Paint();
		mpaint.setAntiAlias(true);
		mpaint.setTextSize(20);
		mpaint.setColor(Color.rgb(190, 190, 190));
		if (canvas != null) {
			// Prints the screen code to standard output once per frame.
			System.out.println("changeView=" + changeView);
			try {
				switch (changeView) {
				/** 载入界面 */
				case -2:
					DrawScene.drawLoadImage(canvas, imageData, chineseImage,
							englishImage, width, mpaint, loadProgress, selectLanguage);
					break;

				/** 语言界面 */
				case -1:
					DrawScene.drawSelectLanguage(canvas, imageData, width);
					break;

				/** 开始界面 */
				case 0:
					DrawScene.drawMenu(canvas, imageData, chineseImage,
							englishImage, width, height, isnewgame, isoptions,
							ishelp, isscore, selectLanguage, isstopgame);
					break;

				/** 游戏界面 */
				case 1:
					// drawGame gets the moving cars, the player car, every button highlight, the
					// steering angle, the heading, the time left, and the last contact point
					// together with isPon.
					DrawScene.drawGame(canvas, stageStaus, imageData, width,
							runningCarStage2, runningCarStage5,
							runningCarStage6_1, runningCarStage6_2, mCar,
							height, isUpClick, isBackClick, isStopClick,
							isMenuClick, isFxpClick, isSuspend,
							isSuspendResume, isSuspendMenu, mpaint, wheelAngle,
							initDeg, timetool, spaceTime, statustool, ponX,
							ponY, isPon, selectLanguage, chineseImage,
							englishImage, isstopgame);
					break;

				/** 成功界面 */
				case 2:
					// The success screen receives every stage score, spaceTime, toward and the
					// car, plus stageStaus, which the touch handler also uses to choose between
					// the between-stage and final button layouts.
					DrawScene.drawSuccess(canvas, imageData, width, statustool,
							spaceTime, toward, mCar, firstStageScore,
							SecondStageScore, thirdStageScore,
							fourthStageScore, fifthStageScore, sixStageScore,
							isNext, isRestart, issuccessHighScore,
							issuccessChallenge, issuccessMenu, selectLanguage,
							chineseImage, englishImage, isstopgame,
							popTextPng, stageStaus);
					break;

				/** 失败界面 */
				case 3:
					DrawScene.drawLose(canvas, imageData, width, isRestart,
							isHighScore, isChallenge, isMenu, selectLanguage,
							chineseImage, englishImage, isstopgame,
							popTextPng);
					break;

				/** help界面 */
				case 4:
					DrawScene.drawHelp(canvas, imageData, width, isMenuClick,
							selectLanguage, chineseImage, englishImage,
							isstopgame);
					break;

				/** Setting界面 */
				case 5:
					DrawScene.drawSetting(canvas, width, imageData, rectA,
							rectB, rectC, rectD, isMenuClick, selectLanguage,
							chineseImage, englishImage, isstopgame);
					break;

				/** 排行榜界面 */
				case 6:
					// The list handed to drawHighScore is the infoIds field.
					DrawScene.drawHighScore(canvas, imageData, width,
							statustool, mainact, isMenuClick, selectLanguage,
							chineseImage, englishImage, infoIds, isstopgame,
							pageID);
					break;

				/** music界面 */
				case 7:
					DrawScene.drawMusic(canvas, chineseImage, englishImage,
							selectLanguage, width, isYes, isNo, isstopgame);
					break;

				/** About界面 */
				case -4:
					DrawScene.drawAbout(canvas, chineseImage, englishImage,
							width, selectLanguage, isstopgame);
					break;
				}
			} catch (Exception e) {
				// Any exception while drawing is printed and swallowed here, so the game thread
				// still unlocks and posts the canvas.
				e.printStackTrace();
			}
		}
	}

}
