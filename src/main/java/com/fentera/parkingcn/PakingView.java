/*
 * Runs a touch-driven parking game on a SurfaceView. An engine thread ticks roughly every 16 ms:
 * it moves the stage's traffic, advances the player car while a pedal is held, runs the time,
 * collision and parking checks during a stage, and draws the screen chosen by changeView through
 * DrawScene. Touch and key handlers only set shared fields (isRun, status, wheelAngle, the turning
 * circle cx/cy/r/circleAngle, pause and pressed flags), which the tick then reads. Obstacles are
 * fixed quadrilaterals on an 854-unit layout scaled by Tool.scaleHeight and centred horizontally,
 * tested against the car's four corners that isHit recomputes. Finishing a stage scores it,
 * unlocks achievements and submits leaderboard scores; these fields are shared by the UI thread,
 * the engine thread and helper threads, and only thread() takes a lock.
 */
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
import android.view.KeyEvent;
import com.fentera.parking.R;
import com.fentera.parking.MyLine;
import com.fentera.parking.MyPoint;
import com.fentera.parking.MyRect;
import java.util.Collections;
import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import android.view.MotionEvent;
import com.heyzap.sdk.HeyzapLib;
import com.openfeint.api.ui.Dashboard;
import android.graphics.Canvas;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;

/*
 * 停车游戏的主视图：引擎线程、游戏状态以及图片、车辆、碰撞矩形和按钮区域的初始化。
 */
public class PakingView extends SurfaceView implements SurfaceHolder.Callback {
	public static int LAN_CN = 0;// 枚举标识中文语言
	public static int LAN_EN = 1;// 枚举标识英文语言

	// 画图线程
	ParkingThread pt;// 引擎线程

	//图片资源
	// 图片加载工具类
	public static ImageData imageData;

	/**
	 * Context passed to the constructor. It is also handed to ImageData, TimeTool, StatusTool,
	 * SaveData and the Heyzap check-in.
	 */
	Context context;

	/**
	 * Current screen. It is static, so every instance reads and writes the same value.
	 */
	//切换不同视图
	/**
	 * Screen id read by draw(). -2 is the first screen shown.
	 */
	// 开场界面
	public static int changeView = -2;// 页面切换的flag

	//为了只进一次切换加载资源的方法
	static boolean changes = true;

	//为了只进一次时间停表的方法
	// 判断游戏状态
	static boolean isChecktime = true;// 是否检验时间

	/**
	 * The hosting activity, taken by casting the constructor's Context, so this view only works
	 * inside MainAct. It is used to finish the app from the exit dialog and to post handler
	 * messages.
	 */
	MainAct mainact;
	int rightrect;
	/**
	 * Read by initAllRect for the horizontal centering offset. It must hold the view's real pixel
	 * width before that call. With 0, every x shifts left by 427*Tool.scaleHeight.
	 */
	//存储屏幕宽高
	// 宽屏
	// 长屏
	int height, width;

	/**
	 * Surface holder whose canvas draw() locks and posts each frame. This view registers itself on
	 * it for the surface lifecycle callbacks.
	 */
	SurfaceHolder holder;
	/**
	 * Set as the last step of the constructor. Because it is static, it refers to the most
	 * recently constructed view.
	 */
	static PakingView instance;

	private boolean b_left;// 左移事件标志
	private boolean b_right;// 右移事件标志
	// 碰撞点
	float ponX, ponY;
	Paint myPaint;

	Paint paint = new Paint();

	/**
	 * Screen bounds (0, 0, width, height) from the constructor's display metrics. isOutOfBorder
	 * counts a car corner on or beyond any edge as a hit.
	 */
	Rect borderRect;// 存储边框的Rect

	/**
	 * Score records sorted by value, highest first, that the score button loads and passes to
	 * drawHighScore. It becomes null when getInfoIds finds no stored data.
	 */
	ArrayList<Map.Entry<String, Integer>> infoIds = new ArrayList<Map.Entry<String, Integer>>();// 排名数据

	/**
	 * Either LAN_CN or LAN_EN. init starts in English and the language screen can switch it, each
	 * time followed by imageData.setLan().
	 */
	public static int lan;// 记录语言选择的标记

	//判断当前界面是不是暂停的界面
	// true表示暂停游戏 false表示没有暂停游戏
	static boolean isSuspend = false;

	/**
	 * While true, the exit-confirmation dialog is up. Every screen's touch handler tests the
	 * dialog's two buttons before anything else and ignores most of its own buttons.
	 */
	public static boolean isstopgame = false;

	// 记录存储音量的变量
	static int volumnBack = 50;// 背景音量
	/**
	 * Sound-effect volume from 0 to 100 set by the options slider. The music screen's No choice
	 * sets it to 0.
	 */
	static int volumnSound = 50;// 音效音量
	// 记录时间间隔
	// 本关剩余的时间
	int spaceTime = 10 * 1000;

	// 设定一个阶段的状态
	// 判断是哪一关
	/**
	 * Current stage, 1 to 6. 0 means no stage is running, and game checks are skipped.
	 */
	// 游戏关数
	int stageStaus = 0;// 大于0时进行时间、碰撞和停车检测

	// 首页目录的按钮
	boolean isnewgame = true;
	/**
	 * Menu button states handed to drawMenu. ACTION_DOWN on a button sets its flag false so it
	 * draws pressed, and ACTION_UP restores all four to true.
	 */
	boolean isoptions = true;
	boolean ishelp = true;
	boolean isscore = true;
	// 游戏切关关键的按钮
	boolean isNext = false;
	/**
	 * Pressed states of the failed screen's buttons (and isNext and isRestart for the success
	 * screen). Set on ACTION_DOWN over a button, cleared on ACTION_UP.
	 */
	boolean isRestart = false;
	boolean isHighScore = false;
	boolean isChallenge = false;
	boolean isMenu = false;
	// 关闭弹框按钮
	boolean issuccessHighScore = false;
	/**
	 * Pressed states of the success screen's high-score, challenge and menu buttons, cleared again
	 * on ACTION_UP.
	 */
	boolean issuccessChallenge = false;
	boolean issuccessMenu = false;

	// 判断是否游戏结束
	boolean isGameOver = false;

	/**
	 * Set when a pedal is released. thread() reads it to decide whether to run the coasting
	 * animation, then clears it.
	 */
	boolean isActionUp = false;

	/**
	 * Set by showInput when the run's total lands in the top five records. While true, the success
	 * and failed screens skip their ACTION_UP button handling.
	 */
	boolean popTextPng = false;

	/**
	 * Record storage, created in the constructor after init. getInfoIds reads it and showInput
	 * writes to it.
	 */
	static SaveData sd;// 存储数据用到的工具类

	// 各关卡分数
	// 第一关的分数
	private int firstStageScore;
	// 第二关的分数
	private int SecondStageScore;
	//第三关的分数
	private int thirdStageScore;
	//第四关的分数
	private int fourthStageScore;
	//第五关的分数
	private int fifthStageScore;
	// 第六关的分数
	private int sixStageScore;

	// 建筑物矩形
	//关卡禁停区位置
	MyRect buildingStageRect1_4;
	//关卡禁停区位置
	MyRect buildingStageRect1_5;
	/**
	 * Obstacle quads for each stage. isHit tests the car against them, and a hit pushes the car
	 * back and costs 50 durability.
	 */
	MyRect buildingStageRect2_4;
	MyRect buildingStageRect2_5;
	MyRect buildingStageRect3_10;
	MyRect buildingStageRect3_8;
	MyRect buildingStageRect3_9;
	MyRect buildingStageRect4_3;
	MyRect buildingStageRect4_4;
	MyRect buildingStageRect5_10;
	MyRect buildingStageRect5_9;

	/**
	 * Half of the car bitmap's diagonal, computed in init from w and h. isHit places all four car
	 * corners on a circle of this radius around the car centre.
	 */
	double dr;
	/**
	 * drag1 and drag2 become 2 and 3 when the music or sound knob is grabbed. Together with flag1
	 * and flag2 they gate the slider updates on ACTION_MOVE.
	 */
	int drag;
	int drag1;
	int drag2;
	boolean flag;
	boolean flag1;
	boolean flag2;
	GestureDetector gestureDec;
	/**
	 * Half the car bitmap's height in pixels. w holds the matching half-width, and both feed dr
	 * and the corner angle in isHit.
	 */
	double h;
	// 转弯时所在圆周上的角度
	double circleAngle;
	/**
	 * Pressed-state flags (pedals, stop, menu, wheel, pause menu, yes and no) that are only passed
	 * to DrawScene so buttons draw highlighted. Touch handlers set them on press and clear them on
	 * release.
	 */
	boolean isBackClick;
	boolean isFxpClick;
	boolean isMenuClick;
	boolean isNo;
	/**
	 * Gates every sound effect in this class. The music screen's Yes sets it true and No sets it
	 * false, and dragging the sound slider sets it true again.
	 */
	boolean isPlaySound;
	boolean isStopClick;
	boolean isSuspendMenu;
	boolean isSuspendResume;
	boolean isUpClick;
	boolean isYes;
	// 玩家用户的车
	Car mCar;// 主车
	Matrix ma;
	/**
	 * Car centre in screen coordinates (mx, my), recomputed by each isHit call from the car
	 * position plus w - 1 and h.
	 */
	double mx;
	double my;
	/**
	 * Four corner points of the player's car. Every entry must be set before parkCar runs.
	 */
	// 自己的车顶点数组
	MyPoint[] myCarPts;
	/**
	 * Collision shape of the player's car. It wraps myCarPts, and isHit rewrites those points and
	 * hands them back through setMp before every test.
	 */
	MyRect myCarRect;
	/**
	 * oldTime is set at each stage start and on resume from pause. checkGameOver compares the
	 * current time with it to count down the stage clock.
	 */
	long newTime;
	long oldTime;
	/**
	 * Last finger position on the steering wheel. Each ACTION_MOVE on the wheel computes its drag
	 * delta from here, then stores the new position.
	 */
	private float pointx;
	private float pointy;
	// 转弯圆心、半径
	float r;
	Rect rect;
	Rect rect1;
	/**
	 * Fill and track rectangles for the two volume sliders (A and B for music, C and D for sound).
	 * drawSetting draws them, and they are rebuilt whenever a knob moves or the music screen's No
	 * is chosen.
	 */
	Rect rectA;
	Rect rectB;
	Rect rectC;
	Rect rectD;

	// 运行中车辆的顶点与矩形
	MyPoint[] runCarStagePts2;
	/**
	 * Axis-aligned corner points of the traffic cars, rebuilt from each car's position and bitmap
	 * size on every isHit call.
	 */
	MyPoint[] runCarStagePts5;
	MyPoint[] runCarStagePts6_1;
	MyPoint[] runCarStagePts6_2;
	MyRect runCarStageRect2;
	MyRect runCarStageRect5;
	MyRect runCarStageRect6_1;
	MyRect runCarStageRect6_2;
	//第二关行驶的车辆
	Car runningCarStage2;
	//第五关行驶的车辆
	Car runningCarStage5;
	//第六关行驶的车辆
	Car runningCarStage6_1;
	//第六关行驶的车辆
	Car runningCarStage6_2;

	// 0 表示后退， 1 表示前进
	int status;
	// 车状态工具类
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
	//关卡停车矩形位置
	MyRect stopCarStageRect1_1;
	//关卡停车矩形位置
	MyRect stopCarStageRect1_2;
	//关卡停车矩形位置
	MyRect stopCarStageRect1_3;
	/**
	 * Parked cars and stage-specific obstacles, built in initAllRect as quads in layout units plus
	 * the horizontal centring offset.
	 */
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

	/**
	 * Degrees of arc per unit of angularSpeed squared, recomputed as dis / r each time a turn step
	 * runs. It equals sin(|wheelAngle| / 8°) / sin 45°, so the car's width cancels out; at
	 * wheelAngle ±360 it is exactly 1.
	 */
	float angleStep;
	// 时钟工具类
	TimeTool timetool;
	/**
	 * Half the car bitmap's width in pixels, from integer division, so a 45-pixel-wide bitmap
	 * gives 22.
	 */
	double w;

	/**
	 * Collision marker. isRectCross, isOutOfBorder and isRectCrossCircle set it together with ponX
	 * and ponY, drawGame shows it, and timerOfPon clears it 800 ms later.
	 */
	boolean isPon = false;
	/**
	 * Sub-page selector for the score screens. The menu's score button sets it to 0, and the case
	 * 6 touch handler reads 0, 1 and 2.
	 */
	int pageID = -1;
	/**
	 * True while a pedal is held. Each engine tick then calls moveLogic, and any release or the
	 * stop button clears it.
	 */
	private boolean isRun = false;
	/**
	 * Steering amount from the wheel. It changes by 4 per matching move event, is clamped to
	 * [-360, 360], and is reset to 0 on full release.
	 */
	//判断车辆的移动的方向
	int wheelAngle = 0;
	boolean isUp = false;
	/**
	 * Stops the coasting loops in carSlow. It is set by the stop button and by a successful park,
	 * and cleared on pedal release.
	 */
	private boolean isPause = false;
	// 每一关对应的时间
	private int thistime = 120;
	/**
	 * Loading-bar value passed to drawLoadImage. loadImage's loader sets it to 19 after the images
	 * load, and its ticker raises it by one per second until 50.
	 */
	int loadProgress = 0;
	// 速度
	float speed = 0.0F;
	int fxpX = 250;
	int fxpY = 120;
	boolean isFxpRotate = false;
	// 角度
	// 初始角度,也是后来变化的角度
	float initDeg = 0.0F;
	boolean isFirst = true;
	// 加速度
	float angularSpeed = 0.0F;
	/**
	 * Set by carRally after a collision to end any coasting loop in carSlow early. carSlow clears
	 * it again once its loop exits.
	 */
	boolean iscarRally = false;

	/**
	 * 引擎线程类
	 */
	class ParkingThread extends Thread {
		/**
		 * Loop condition of run(). setFlag(false) from surfaceDestroyed ends the loop after the
		 * current tick.
		 */
		boolean flag;

		public ParkingThread() {

			flag = true;
		}

		@Override
		public void run() {

			while (flag) {

				try {
					// About 60 frames a second.
					// This sleep caps the loop at about 60 frames per second, before the time the
					// work itself takes.
					Thread.sleep(16);
				} catch (InterruptedException e) {

					e.printStackTrace();
				}

				// 运行物移动
				// 奔跑的车模拟
				runningCarMove();

				// 开始游戏移动的逻辑！～

				try {

					if (isRun) {

						moveLogic();
					}
					// Time, collision and parking checks run only while a stage is active and the
					// game page (changeView 1) is shown.
					// Game checks run only in the game view during a stage. Movement and hit
					// checks run before parkCar, and draw runs last so each frame shows the result
					// of this tick.
					if (stageStaus > 0 && changeView == 1) {

						// 检验是否到时
						// 判断游戏结束
						if (isChecktime) {
							checkGameOver();
						}

						// 检测是否相交
						// 车是否有撞到车或着车墩
						isHit(); // 是否碰撞
						// 主车停留在停车位上
						// 车是否进入车位
						parkCar();

					}

					// 画！
					// 绘制游戏画面
					draw(); //开始绘图
				} catch (Exception e) {

					// Any exception from the game logic or drawing is printed and skips the rest
					// of that frame, and the loop goes on. runningCarMove is outside this try, so
					// an exception there ends the thread.
					e.printStackTrace();
					continue;

				}

			}
		}

		/**
		 * 设置线程的结束点
		 * Setting false ends the loop after the current tick.
		 */
		public void setFlag(boolean flag) {
			this.flag = flag;
		}
	}

	/**
	 * cx and cy are the centre of the turning circle, circleAngle is the start angle on it in degrees, and r
	 * is its radius. All are recomputed on wheel moves only when wheelAngle is not 0.
	 */
	// 转弯圆心、半径
	float cx, cy;
	/**
	 * Facing factor set by parkCar: 1 for the stage's scored direction and 0.1 for the other,
	 * adding 100 or 10 points to the stage score.
	 */
	double toward;

	/**
	 * 构造方法
	 */
	public PakingView(Context context, AttributeSet attrs) {
		// width and height come from the display metrics before init, because init, ImageData and
		// initAllRect all lay out buttons and obstacles from the real screen size.
		super(context, attrs);

		this.context = context;
		// Throws ClassCastException if the view is inflated in anything other than MainAct.
		mainact = (MainAct) context;

		DisplayMetrics dm = new DisplayMetrics();
		((MainAct) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
		// init must run before initAllRect and before anything else touches imageData, because it
		// builds imageData, the cars and the point arrays.
		init(context);
		initAllRect();
		// Created after init, so the loading threads that init starts must not read sd.
		sd = new SaveData(context);// 获取到存储对象
		instance = this;

	}

	/**
	 * 初始化资源
	 */
	public void init(Context context) {

		// Registering this view as the holder's callback is what makes surfaceCreated start the
		// engine thread.
		holder = this.getHolder();

		this.holder.addCallback(this);

		// Focus is requested so the view can receive the key events that KeyDown and KeyUp handle.
		requestFocus();

		this.setFocusable(true);

		this.setFocusableInTouchMode(true);

		// Loads bitmaps sized for this screen. Every hit box and car size below reads its widths
		// and heights, so it must come first.
		imageData = new ImageData(context, width, height);

		myPaint = new Paint();

		myPaint.setColor(Color.BLUE);
		myPaint.setTextSize(20);
		myPaint.setAlpha(200);
		myPaint.setAntiAlias(true);// 去除文字的锯齿

		// Player car placed at the stage 1 start point (20, 210) in scaled units. stageClear
		// repositions it for each stage.
		mCar = new Car(imageData.bmpMyCar, 20 * Tool.scaleHeight,
				210 * Tool.scaleHeight, 1, "aaa");

		// Traffic cars for stages 2 and 5 start one bitmap width left of the screen.
		// runningCarMove drives them right and wraps them back to this x.
		runningCarStage2 = new Car(imageData.bmpRunCarStage2,
				-imageData.bmpRunCarStage2.getWidth(), 171 * Tool.scaleHeight,
				1, "ddd");
		runningCarStage5 = new Car(imageData.bmpRunCarStage2,
				-imageData.bmpRunCarStage2.getWidth(), 327 * Tool.scaleHeight,
				1, "eee");
		// Stage 6 traffic: car 1 starts below the screen and moves up, and car 2 starts above and
		// moves down. Both x positions use the layout's centring offset minus 10 pixels, matching
		// the stage 6 obstacles.
		runningCarStage6_1 = new Car(imageData.bmpRunCar1, 310 * Tool.scaleHeight
				+ (width - 854 * Tool.scaleHeight) / 2 - 10, height
				+ imageData.bmpRunCar1.getHeight(), 1, "bbb");
		runningCarStage6_2 = new Car(imageData.bmpRunCar2, 585 * Tool.scaleHeight
				+ (width - 854 * Tool.scaleHeight) / 2 - 10,
				-imageData.bmpRunCar2.getHeight(), 1, "ccc");

		// Four corners per car. Only the player's and the traffic cars' arrays get MyPoint objects
		// in the loop below.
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

		// Each MyRect wraps its point array. isHit later rewrites the same points and calls setMp
		// again before each test.
		myCarRect = new MyRect(myCarPts);
		runCarStageRect6_1 = new MyRect(runCarStagePts6_1);
		runCarStageRect6_2 = new MyRect(runCarStagePts6_2);
		runCarStageRect2 = new MyRect(runCarStagePts2);
		runCarStageRect5 = new MyRect(runCarStagePts5);

		borderRect = new Rect(0, 0, width, height);// 边框矩形的 的初始化

		timetool = new TimeTool(context, width, height);
		statustool = new StatusTool(context, width, height);

		// Integer division happens before widening to double, so an odd bitmap size drops its half
		// pixel. For example, a 45 x 100 bitmap gives w = 22, h = 50 and dr = sqrt(484 + 2500) ≈
		// 54.6.
		w = imageData.bmpMyCar.getWidth() / 2;
		h = imageData.bmpMyCar.getHeight() / 2;
		dr = Math.sqrt(Math.pow(w, 2) + Math.pow(h, 2)); // 车身对角线长度的一半

		// Music slider fill rectangle. Its width is MainAct.rightrectA + half a knob + 122 scaled
		// units, because the slider code stores rightrectA minus 122 scaled units.
		rectA = new Rect(0, 0, MainAct.rightrectA
				+ imageData.bmpSetButton.getWidth() / 2 + (int) (122 * Tool.scaleHeight),
				imageData.bmpSetGreen.getHeight());
		// Music slider track on screen at layout (358, 183), shifted by the centring offset. Sound
		// uses the same x at y 273.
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

		// Starts on the loading screen (-2). loadImage later switches to the music question screen
		// (7).
		changeView = -2;

		lan = LAN_EN;
		imageData.setLan();

		// Background for the loading screen, loaded before loadImage begins the game images.
		imageData.loadBackground();

		loadImage();

	}

	
	/**
	 * Builds every stage's parked-car and obstacle quad, corners in order, from an 854-unit-wide
	 * layout. Each x is layout × Tool.scaleHeight + (width - 854 × Tool.scaleHeight) / 2, which
	 * centres the layout. With scaleHeight 1 and width 960, the offset is 53, so layout x 696
	 * lands at 749.
	 */
	private void initAllRect() {
		stopCarStageRect1_1 = new MyRect(696*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,22*Tool.scaleHeight, 
		739*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,22*Tool.scaleHeight, 
		739*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,138*Tool.scaleHeight,
		696*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,138*Tool.scaleHeight);
		
		stopCarStageRect1_2 = new MyRect(311*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,343*Tool.scaleHeight, 
		356*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,343*Tool.scaleHeight, 
		356*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,454*Tool.scaleHeight,
		311*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,454*Tool.scaleHeight);

		// This quad and a few others, such as buildingStageRect2_4 and stopCarStageRect3_1, are
		// not axis-aligned, so their four corners are listed explicitly rather than as a box.
		stopCarStageRect1_3 = new MyRect(143*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,348*Tool.scaleHeight, 
		179*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,350*Tool.scaleHeight, 
		169*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,453*Tool.scaleHeight,
		131*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,447*Tool.scaleHeight);
		//关卡1禁停区
		buildingStageRect1_4 = new MyRect(26*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		395*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		395*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,138*Tool.scaleHeight,
		26*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,138*Tool.scaleHeight);
		
		buildingStageRect1_5 = new MyRect(767*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		827*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		827*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,404*Tool.scaleHeight,
		767*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,404*Tool.scaleHeight);
				
		//关卡2
		stopCarStageRect2_1 = new MyRect(54*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,259*Tool.scaleHeight, 
		100*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,259*Tool.scaleHeight, 
		100*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,373*Tool.scaleHeight,
		54*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,373*Tool.scaleHeight);
		stopCarStageRect2_2 = new MyRect(315*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,255*Tool.scaleHeight, 
		360*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,255*Tool.scaleHeight, 
		360*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,370*Tool.scaleHeight,
		315*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,370*Tool.scaleHeight);
		stopCarStageRect2_3 = new MyRect(405*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,251*Tool.scaleHeight, 
		446*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,251*Tool.scaleHeight, 
		446*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,374*Tool.scaleHeight,
		405*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,374*Tool.scaleHeight);
		
		buildingStageRect2_4 = new MyRect(29*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,395*Tool.scaleHeight, 
		466*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,393*Tool.scaleHeight, 
		467*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,475*Tool.scaleHeight,
		27*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,476*Tool.scaleHeight);

		buildingStageRect2_5 = new MyRect(521*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,393*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,393*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,475*Tool.scaleHeight,
		521*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,475*Tool.scaleHeight);

		
		//关卡3
		stopCarStageRect3_1 = new MyRect(76*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,126*Tool.scaleHeight, 
		118*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,116*Tool.scaleHeight, 
		99*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,10*Tool.scaleHeight,
		58*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,17*Tool.scaleHeight);
		stopCarStageRect3_2 = new MyRect(144*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		188*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		188*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,426*Tool.scaleHeight,
		144*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,426*Tool.scaleHeight);		
		stopCarStageRect3_3 = new MyRect(232*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		280*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		280*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,426*Tool.scaleHeight,
		232*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,426*Tool.scaleHeight);
		stopCarStageRect3_4 = new MyRect(318*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		362*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,307*Tool.scaleHeight, 
		362*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,433*Tool.scaleHeight,
		318*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,433*Tool.scaleHeight);
		stopCarStageRect3_5 = new MyRect(412*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,313*Tool.scaleHeight, 
		456*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,313*Tool.scaleHeight, 
		456*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,429*Tool.scaleHeight,
		412*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,429*Tool.scaleHeight);
		stopCarStageRect3_6 = new MyRect(584*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,312*Tool.scaleHeight, 
		634*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,312*Tool.scaleHeight, 
		634*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,432*Tool.scaleHeight,
		584*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,432*Tool.scaleHeight);
		// Parked cars that lie sideways, such as 3_7, 4_2, 6_4 and 6_5, are wide and short boxes
		// instead of tall ones.
		stopCarStageRect3_7 = new MyRect(472*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,20*Tool.scaleHeight, 
		587*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,20*Tool.scaleHeight, 
		587*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,64*Tool.scaleHeight,
		472*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,64*Tool.scaleHeight);
				
		buildingStageRect3_8 = new MyRect(165*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		252*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		252*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,90*Tool.scaleHeight,
		165*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,90*Tool.scaleHeight);
		buildingStageRect3_9 = new MyRect(28*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,449*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,449*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,480*Tool.scaleHeight,
		28*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,480*Tool.scaleHeight);
		buildingStageRect3_10 = new MyRect(767*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,0*Tool.scaleHeight, 
		826*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,352*Tool.scaleHeight,
		767*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,352*Tool.scaleHeight);			
			
		//关卡4
		stopCarStageRect4_1 = new MyRect(570*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,338*Tool.scaleHeight, 
		615*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,338*Tool.scaleHeight, 
		615*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,453*Tool.scaleHeight,
		570*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,453*Tool.scaleHeight);
		stopCarStageRect4_2 = new MyRect(688*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,60*Tool.scaleHeight, 
		800*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,60*Tool.scaleHeight, 
		800*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,100*Tool.scaleHeight,
		688*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,100*Tool.scaleHeight);

		buildingStageRect4_3 = new MyRect(26*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,177*Tool.scaleHeight, 
		114*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,177*Tool.scaleHeight, 
		114*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,477*Tool.scaleHeight,
		26*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,477*Tool.scaleHeight);
		buildingStageRect4_4 = new MyRect(274*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,205*Tool.scaleHeight, 
		428*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,205*Tool.scaleHeight, 
		428*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,358*Tool.scaleHeight,
		274*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,358*Tool.scaleHeight);
		
		//关卡5
		stopCarStageRect5_1 = new MyRect(156*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,172*Tool.scaleHeight, 
		203*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,172*Tool.scaleHeight, 
		203*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,284*Tool.scaleHeight,
		156*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,284*Tool.scaleHeight);
		stopCarStageRect5_2 = new MyRect(239*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,15*Tool.scaleHeight, 
		285*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,15*Tool.scaleHeight, 
		285*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,131*Tool.scaleHeight,
		239*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,131*Tool.scaleHeight);
		stopCarStageRect5_3 = new MyRect(427*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,172*Tool.scaleHeight, 
		469*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,172*Tool.scaleHeight, 
		469*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,295*Tool.scaleHeight,
		427*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,295*Tool.scaleHeight);
		stopCarStageRect5_4 = new MyRect(424*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,13*Tool.scaleHeight, 
		468*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,13*Tool.scaleHeight, 
		468*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,125*Tool.scaleHeight,
		424*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,125*Tool.scaleHeight);
		stopCarStageRect5_5 = new MyRect(513*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,174*Tool.scaleHeight, 
		559*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,174*Tool.scaleHeight, 
		559*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,285*Tool.scaleHeight,
		513*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,285*Tool.scaleHeight);
		stopCarStageRect5_6 = new MyRect(512*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,17*Tool.scaleHeight, 
		554*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,17*Tool.scaleHeight, 
		554*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,127*Tool.scaleHeight,
		512*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,127*Tool.scaleHeight);
		stopCarStageRect5_7 = new MyRect(602*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,171*Tool.scaleHeight, 
		643*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,171*Tool.scaleHeight, 
		643*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,280*Tool.scaleHeight,
		602*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,280*Tool.scaleHeight);
		stopCarStageRect5_8 = new MyRect(691*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,9*Tool.scaleHeight, 
		733*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,9*Tool.scaleHeight, 
		733*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,134*Tool.scaleHeight,
		691*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,134*Tool.scaleHeight);
		
		buildingStageRect5_9 = new MyRect(27*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,87*Tool.scaleHeight, 
		65*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,87*Tool.scaleHeight, 
		65*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,312*Tool.scaleHeight,
		27*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,312*Tool.scaleHeight);
		buildingStageRect5_10 = new MyRect(765*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,33*Tool.scaleHeight, 
		825*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,33*Tool.scaleHeight, 
		825*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,317*Tool.scaleHeight,
		765*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2,317*Tool.scaleHeight);		
				
		//关卡6
		stopCarStageRect6_1 = new MyRect(219*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,24*Tool.scaleHeight, 
				264*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,24*Tool.scaleHeight, 
				264*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,137*Tool.scaleHeight,
				219*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,137*Tool.scaleHeight);
				// Stage 6 quads subtract 10 pixels more from x, matching the stage 6 traffic start
				// positions and the stage 6 parking bounds in parkCar.
				stopCarStageRect6_2 = new MyRect(508*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,25*Tool.scaleHeight, 
				547*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,25*Tool.scaleHeight, 
				547*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,133*Tool.scaleHeight,
				508*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,133*Tool.scaleHeight);
				stopCarStageRect6_3 = new MyRect(504*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,345*Tool.scaleHeight, 
				547*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,345*Tool.scaleHeight, 
				547*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,458*Tool.scaleHeight,
				504*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,458*Tool.scaleHeight);
				stopCarStageRect6_4 = new MyRect(693*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,238*Tool.scaleHeight, 
				804*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,238*Tool.scaleHeight, 
				804*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,277*Tool.scaleHeight,
				693*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,277*Tool.scaleHeight);
				stopCarStageRect6_5 = new MyRect(691*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,413*Tool.scaleHeight, 
				804*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,413*Tool.scaleHeight, 
				804*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,457*Tool.scaleHeight,
				691*Tool.scaleHeight+(this.width-854*Tool.scaleHeight)/2-10,457*Tool.scaleHeight);
		
		}
	/**
	 * Empty: width, height and every precomputed rectangle keep the values taken in the
	 * constructor even if the surface size changes.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// One drawing thread runs while the surface exists.
		if(pt == null){
			// The constructor has already built imageData and all geometry, so the thread can draw
			// from its first tick.
			pt = new ParkingThread();
			pt.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The drawing thread ends with its surface; surfaceCreated starts a new one.
		pt.setFlag(false);
		// Cleared so the next surfaceCreated builds a new thread; a stopped Thread cannot be
		// restarted.
		pt = null;
	}
	/**松开按键后车辆减速滑行*/
	public void carSlow(int s){ 
		
		// Glide after a pedal release, run synchronously with 30 ms sleeps, so it blocks its
		// caller for about 600 ms. s is the last status: 0 glides backwards and 1 forwards. Each
		// step calls isHit, so a collision runs carRally, which sets iscarRally and ends the loop.
		switch(s){
		
		case 0:
			if(wheelAngle == 0){ // 角度为0，直行后退
				
				// Speed starts at 2 and drops 0.1 per step, about 20 steps. Each step moves speed²
				// pixels, so the first moves 3.61 and later steps shrink towards 0.
				speed = 2.0f;
				while(speed > 0&&!iscarRally&&!isPause){
					speed -= 0.1;
					// Subtracting the heading vector moves the car backwards along initDeg.
					mCar.setX((float)(mCar.getX() - speed*speed*Math.cos(Math.toRadians(initDeg))));
					mCar.setY((float)(mCar.getY() - speed*speed*Math.sin(Math.toRadians(initDeg))));
					isHit();
					try {
						Thread.sleep(30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Cleared so a collision during this glide does not block the next glide.
				iscarRally = false;
			}

//**************角度不为零的时候****************************************  
			if(wheelAngle != 0){
				float dis;
				// dis is 0.53 × car width / sin 45°, about 0.75 × car width, the same value
				// moveLogic calls km.
				dis = (float)((imageData.bmpMyCar.getWidth()*0.53f)/Math.sin(Math.toRadians(45)));
				// The per-tick change of circleAngle is angularSpeed² × dis / r, so a smaller r turns the car faster.
				angleStep = dis/r;
			    // Turning glide: angularSpeed falls from 2 by 0.1 per step, and each step moves
			    // the car angularSpeed² × angleStep degrees around (cx, cy).
			    angularSpeed=2.0f;
			    while(angularSpeed > 0&&!iscarRally&&!isPause)
			    {
			    	// Reverse moves circleAngle the opposite way to case 1 for the same sign of wheelAngle.
			    	angularSpeed = (float)(angularSpeed-0.1);
			    	if(wheelAngle > 0)
			    	{
			    		circleAngle -= (double)(angularSpeed*angularSpeed*angleStep);//根据当前的位置 计算 角度增量
			    		// Java % keeps the sign of circleAngle - 270, e.g. circleAngle = 100 gives -170, which the
			    		// next check lifts to 190.
			    		initDeg = ((float)(circleAngle - 270))%360;//initDeg初始角度  
		
			    	}else {
			    		circleAngle += (double)(angularSpeed*angularSpeed*angleStep);
			    		initDeg = ((float)(circleAngle - 90))%360;
			    	}
			    	// Folds a negative remainder into [0, 360) so the heading ranges in parkCar
			    	// and carRally apply.
			    	if(initDeg < 0) initDeg += 360;
			    	// The car position is put on the circle of radius r around (cx, cy). That
			    	// centre was computed from the car position at the last wheel move, so the
			    	// car's reference point follows the arc.
			    	mCar.setX((float)(cx + r * Math.cos(Math.toRadians(  circleAngle))));
			    	mCar.setY((float)(cy + r * Math.sin(Math.toRadians( circleAngle )))); 
			    	 isHit();
			    	try {
			    		Thread.sleep(30);
			    	} catch (InterruptedException e) {
			    		e.printStackTrace();
			    	} 
			    }
			    iscarRally=false;
			}
			break;
		case 1:
			
			if(wheelAngle == 0){ // 角度为0，直行前进
				
				// Same 20-step glide as the reverse case, but adding the heading vector moves the
				// car forwards.
				speed = 2.0f;
				while(speed > 0&&!iscarRally&&!isPause){
					speed -= 0.1;
					mCar.setX((float)(mCar.getX() + speed*speed*Math.cos(Math.toRadians(initDeg))));
					mCar.setY((float)(mCar.getY() + speed*speed*Math.sin(Math.toRadians(initDeg))));
					isHit();
					try {
						Thread.sleep(30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				iscarRally = false;
				// Without this break the wheelAngle != 0 check below would run as well.
				break;
			}
//**************角度不为零的时候****************************************  
			if(wheelAngle != 0){
				float dis;
				dis = (float)((imageData.bmpMyCar.getWidth()*0.53f)/Math.sin(Math.toRadians(45)));
				angleStep = dis/r;
				if(wheelAngle != 0)
				{
					angularSpeed=2.0f;
					while(angularSpeed > 0&&!iscarRally&&!isPause)
					{
						angularSpeed = (float)(angularSpeed-0.1);
						if(wheelAngle > 0){
							// For forward motion the arc direction is opposite to the reverse
							// glide: wheelAngle > 0 increases circleAngle here.
							circleAngle += (double)(angularSpeed*angularSpeed*angleStep);//根据当前的位置 计算 角度增量
							initDeg = ((float)(circleAngle - 270))%360;//initDeg初始角度  
		        
						}else {
							circleAngle -= (double)(angularSpeed*angularSpeed*angleStep);
							initDeg = ((float)(circleAngle - 90))%360;
						}
						if(initDeg < 0) initDeg += 360;

						mCar.setX((float)(cx + r * Math.cos(Math.toRadians(  circleAngle))));
						mCar.setY((float)(cy + r * Math.sin(Math.toRadians( circleAngle )))); 
		        		
						isHit();
						try {
							Thread.sleep(30);
						} catch (InterruptedException e) {
							e.printStackTrace();
						} 
					}
					iscarRally=false;
				}
			}
			break;
		}
	}
	
	//获取排行（按分数降序）
	public ArrayList<Map.Entry<String, Integer>> getInfoIds(){
		// The TreeMap created here is replaced straight away by sd.read(). Only that result is
		// used, and a null result makes the method return null.
		Map<String, Integer> map=new TreeMap<String, Integer>();
		ArrayList<Map.Entry<String, Integer>> infoIds = null;
		map=sd.read();
		if(map!=null){
			// Entries are sorted by value, highest first. Collections.sort is stable, so equal
			// scores keep the map's iteration order.
			infoIds=new ArrayList<Map.Entry<String, Integer>>(map.entrySet());
			
			Collections.sort(infoIds, new Comparator<Map.Entry<String, Integer>>() {                
			    public int compare(Map.Entry<String, Integer> obj1, Map.Entry<String, Integer> obj2) {      
			        return obj2.getValue()-obj1.getValue();      
			    }      
			}); 
		}
		if(infoIds!=null){
			return infoIds;
		}
		return null;
	}
	
	//显示输入界面 
	public void showInput(){
		// Total is the sum of all six stage scores. Stages not yet played still hold their last
		// value, or 0 after a stage 1 start.
		int score = firstStageScore+SecondStageScore +thirdStageScore+fourthStageScore+fifthStageScore+sixStageScore;
		// The record key is the fixed prefix plus the current time in milliseconds, so repeated
		// calls make distinct keys unless two land in the same millisecond.
		int i = sd.dataProcess("qqq"+System.currentTimeMillis(), score, false);
		 if(i < 5){  //排行库前五名
    		popTextPng = true;
    		// Message 1 goes to MainAct's handler to show the input dialog on the UI thread, since
    		// this view's methods may be called off it.
    		mainact.myHandler.sendEmptyMessage(1);
    	}
	}
	
	/**
	 * Runs carSlow on a new thread so its sleeps do not block the caller. Holding the view's
	 * monitor means overlapping calls glide one after another, and isActionUp checked inside the
	 * lock lets only one of them glide per release.
	 */
	public void thread(){
		new Thread()
		{
			@Override
			public void run()
			{
				synchronized(PakingView.this){
					 if(isActionUp){
							carSlow(status);
							isActionUp=false;
							isPause=false;
					 
				 }
			}
		
			}
		}.start();
	}

 
	/**
	 * Starts two threads: one loads the game bitmaps, then schedules the switch to the music
	 * screen (7) one second later, and the other animates loadProgress. Both write loadProgress
	 * without coordination, so the bar may jump back to 19 if the ticker has already passed it.
	 * Each call starts both threads again, as happens after a language pick.
	 */
	public void loadImage(){
			//加载图片
			new Thread(){
				public void run() 
				{
					imageData.loadGameImage();
					// Set only after loadGameImage returns, so the bar reaches at least 19 once
					// the bitmaps are loaded.
					loadProgress = 19;
					
					//加载音效
					Timer timer = new Timer();	
					timer.schedule(new TimerTask() {
						public void run() {
							// Runs on the Timer's thread. The next engine tick then draws the
							// music screen, and its background is swapped here.
							changeView = 7;
							imageData.releaseBg();
							imageData.loadMusicbg();
						}
					}, 1000);
				}
			}.start();
			
			//图片进度条绘制线程
			new Thread(){
				@Override
				public void run() 
				{
					// One step per second, stopping at 50, the bar's value at which this thread
					// ends.
					while(loadProgress < 50)
					{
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
	 * Key counterpart of releasing a pedal: clears the same flags and speeds as the touch release,
	 * so the engine stops calling moveLogic. It always returns false.
	 */
	public boolean KeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BUTTON_Y:
		case KeyEvent.KEYCODE_DPAD_CENTER:
			isActionUp=true;
			isPause=false;
			isRun=false; // 停止移动
			isUpClick=false;
			isBackClick=false;
			isStopClick=false;
			isMenuClick=false;
			speed = 0;
			isUp = true;
			angularSpeed = 0;
			break;
		// b_left and b_right are only written in the shown code; steering comes from the on-screen
		// wheel.
		case KeyEvent.KEYCODE_DPAD_LEFT:
			b_left = false;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			b_right = false;
			break;
		}
		return false;
	}

	/**
	 * Button Y drives forwards (status 1) and the d-pad centre drives backwards (status 0),
	 * mirroring the on-screen pedals. It returns false only for BACK, and true for every other key
	 * whether handled or not.
	 */
	public boolean KeyDown(int keyCode, KeyEvent event) {
		System.out.println("PakingViewKeyDown="+keyCode);
		switch (keyCode) {
		case KeyEvent.KEYCODE_BUTTON_Y: // 向前行驶
			isRun= true;
			isUpClick = true;
			status = 1;
			if(isPlaySound)GameMedia.playSound(R.raw.anjianshen, false);
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER: // 后退
			isRun= true;
			isBackClick = true;
			status = 0;
			if(isPlaySound)GameMedia.playSound(R.raw.anjianshen, false);
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:  // 左
			b_left =true;
			b_right = false;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT: // 右
			b_left =false;
			b_right = true;
			break;
		case KeyEvent.KEYCODE_BACK:
			return false;

		}
		return true;
	}
	
	

	static {
		// Static initialisers run in textual order after the field declarations, so these reassign
		// the same defaults once per class load, not once per view.
		changeView = -2;
		changes = true;
		isChecktime = true;
		isstopgame = false;
		volumnBack = 50;
		volumnSound = 50;
		LAN_CN = 0;
		LAN_EN = 1;
	}
	{
		// Instance initialiser: runs after the field initialisers above and before the constructor
		// body, so init() already sees these values. It repeats the declared defaults.
		infoIds = new ArrayList<Map.Entry<String, Integer>>();
		spaceTime = 10000;
		stageStaus = 0;
		isnewgame = true;
		isoptions = true;
		ishelp = true;
		isscore = true;
		isNext = false;
		isRestart = false;
		isHighScore = false;
		isChallenge = false;
		isMenu = false;
		issuccessHighScore = false;
		issuccessChallenge = false;
		issuccessMenu = false;
		isActionUp = false;
		popTextPng = false;
		pageID = -1;
		isRun = false;
		wheelAngle = 0;
		isUp = false;
		isPause = false;
		thistime = 120;
		speed = 0.0F;
		initDeg = 0.0F;
		angularSpeed = 0.0F;
	}

	public boolean onTouchEvent(MotionEvent e) {
		// Touch routing by changeView: -4 about, -1 language, 0 menu, 1 game, 2 stage success, 3
		// stage failed, 4 and 6 score pages, 5 options and 7 music question. Most buttons use
		// press-then-release: ACTION_DOWN shows the pressed image, and ACTION_UP over the same box
		// performs the action.
		switch (changeView) {
		case -1:// 选择语言
			switch (e.getAction()) {
			case MotionEvent.ACTION_UP:
				// Language buttons are boxes the size of their bitmaps at scaled (100, 150) and
				// (400, 150), without the centring offset.
				if (e.getX() >= 100.0f * Tool.scaleHeight
						&& e.getX() <= 100.0f * Tool.scaleHeight
								+ imageData.bmpcn.getWidth()
						&& e.getY() >= 150.0f * Tool.scaleHeight
						&& e.getY() <= 150.0f * Tool.scaleHeight
								+ imageData.bmpcn.getHeight()) {

					GameMedia.playSound(R.raw.click, false);
					changeView = -2;
					lan = LAN_CN;
					imageData.setLan();
					// Back to the loading screen with the new language. loadImage then reloads
					// bitmaps and switches to screen 7 again.
					loadImage();
					
				} else if (e.getX() >= 400.0f * Tool.scaleHeight
						&& e.getX() <= 400.0f * Tool.scaleHeight
								+ imageData.bmpen.getWidth()
						&& e.getY() >= 150.0f * Tool.scaleHeight
						&& e.getY() <= 150.0f * Tool.scaleHeight
								+ imageData.bmpen.getHeight()) {
					GameMedia.playSound(R.raw.click, false);
					changeView = -2;
					lan = LAN_EN;
					imageData.setLan();
					loadImage();
					
				}
			// ACTION_UP has no break and falls into default, which only breaks.
			default:
				break;
			}
			break;
		case 0:// 菜单界面
			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				if (isstopgame) {
					// Exit dialog hit test, repeated on every screen: the dialog is centred on
					// width / 2 (integer division), with Stay at 46–101 and Exit at 224–281 scaled
					// units from its left edge, both between y 246 and 290. Stay clears
					// isstopgame, and Exit finishes the activity.
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else if (e.getX() >= 47.0F * Tool.scaleHeight
						&& e.getX() <= 47.0F * Tool.scaleHeight
								+ imageData.bmpNewGame1.getWidth()
						&& e.getY() >= 8.0F * Tool.scaleHeight
						&& e.getY() <= 8.0F * Tool.scaleHeight
								+ imageData.bmpNewGame1.getHeight()) {
					// Only marks the button pressed. Starting the game waits for ACTION_UP over
					// the same box.
					isnewgame = false;
				} else if (e.getX() >= 93.0F * Tool.scaleHeight
						&& e.getX() <= 93.0F * Tool.scaleHeight
								+ imageData.bmpOptions1.getWidth()
						&& e.getY() >= 120.0F * Tool.scaleHeight
						&& e.getY() <= 120.0F * Tool.scaleHeight
								+ imageData.bmpOptions1.getHeight()) {
					isoptions = false;
				} else if (e.getX() >= 48.0F * Tool.scaleHeight
						&& e.getX() <= 48.0F * Tool.scaleHeight
								+ imageData.bmpHelp1.getWidth()
						&& e.getY() >= 240.0F * Tool.scaleHeight
						&& e.getY() <= 240.0F * Tool.scaleHeight
								+ imageData.bmpHelp1.getHeight()) {
					ishelp = false;
				} else if (e.getX() >= 16.0F * Tool.scaleHeight
						&& e.getX() <= 16.0F * Tool.scaleHeight
								+ imageData.bmpScore1.getWidth()
						&& e.getY() >= 345.0F * Tool.scaleHeight
						&& e.getY() <= 345.0F * Tool.scaleHeight
								+ imageData.bmpScore1.getHeight()) {
					isscore = false;
				} else if (e.getX() >= (float) (width - imageData.bmpAbout
						.getWidth())
						&& e.getX() <= (float) width
						&& e.getY() >= (float) (height - imageData.bmpAbout
								.getHeight()) && e.getY() <= (float) height) {
					// The About corner acts on ACTION_DOWN rather than on release, switching
					// straight to screen -4.
					changeView = -4;
					imageData.releaseBg();
					imageData.loadAboutbg();

				}
			}
			if (e.getAction() == MotionEvent.ACTION_UP) {
				// All menu buttons revert to the unpressed image on any release. The action below
				// is chosen by where the finger lifts, not where it went down.
				isnewgame = true;
				isoptions = true;
				ishelp = true;
				isscore = true;
				if (!isstopgame) {
					if (e.getX() >= 47.0F * Tool.scaleHeight
							&& e.getX() <= 47.0F * Tool.scaleHeight
									+ imageData.bmpNewGame1.getWidth()
							&& e.getY() >= 8.0F * Tool.scaleHeight
							&& e.getY() <= 8.0F * Tool.scaleHeight
									+ imageData.bmpNewGame1.getHeight()) {
						// stageStaus must be set before stageClear, which chooses the start
						// position, background and timers from it.
						stageStaus = 1;
						stageClear();

					} else if (e.getX() >= 93.0F * Tool.scaleHeight
							&& e.getX() <= 93.0F * Tool.scaleHeight
									+ imageData.bmpOptions1.getWidth()
							&& e.getY() >= 120.0F * Tool.scaleHeight
							&& e.getY() <= 120.0F * Tool.scaleHeight
									+ imageData.bmpOptions1.getHeight()) {
						changeView = 5;
						imageData.releaseBg();
						imageData.loadSetbg();
					} else if (e.getX() >= 48.0F * Tool.scaleHeight
							&& e.getX() <= 48.0F * Tool.scaleHeight
									+ imageData.bmpHelp1.getWidth()
							&& e.getY() >= 240.0F * Tool.scaleHeight
							&& e.getY() <= 240.0F * Tool.scaleHeight
									+ imageData.bmpHelp1.getHeight()) {
						// The help button opens the OpenFeint dashboard rather than a local page.
						Dashboard.open();
					} else if (e.getX() >= 16.0F * Tool.scaleHeight
							&& e.getX() <= 16.0F * Tool.scaleHeight
									+ imageData.bmpScore1.getWidth()
							&& e.getY() >= 345.0F * Tool.scaleHeight
							&& e.getY() <= 345.0F * Tool.scaleHeight
									+ imageData.bmpScore1.getHeight()) {
						// The records are read once here for the score page. infoIds may be null
						// if nothing is stored.
						infoIds = getInfoIds();
						pageID = 0;
						changeView = 4;
						imageData.releaseBg();
						imageData.loadHelpbg();
					} else if (e.getX() >= 32.0F * Tool.scaleHeight
							+ imageData.bmpHelp1.getWidth()
							&& e.getX() <= 32.0F
							* Tool.scaleHeight
							+ imageData.bmpHelp1.getWidth()
							+ imageData.bmpHeyzapIcon.getWidth()
							&& e.getY() >= 345.0F * Tool.scaleHeight
							&& e.getY() <= 345.0F * Tool.scaleHeight
									+ imageData.bmpHeyzapIcon.getHeight()) {
						// The Heyzap icon sits right of the help button's width at scaled y 345.
						HeyzapLib.checkin(context);
					}
				}
			}
			break;
		case 1:// 游戏界面
			// changes is false while the pause menu is up. Game controls are then skipped, and the
			// pause handling after this block runs instead.
			if (changes) {
				if (e.getPointerCount() == 2) {
					// getAction() carries the pointer index in its upper bits, so
					// ACTION_POINTER_DOWN matches only a second finger landing as index 0, and
					// ACTION_POINTER_2_DOWN one landing as index 1. Each branch therefore tests
					// only its own pointer's coordinates.
					if (e.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
						// Steering wheel box: the wheel bitmap's size, anchored 10 unscaled pixels
						// from the right edge and flush with the bottom.
						if (e.getX(0) >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
								&& e.getX(0) <= (float) (width - 10)
								&& e.getY(0) >= (float) (height - imageData.bmpFxp1
										.getHeight())
								&& e.getY(0) <= (float) height) {
							isFxpClick = true;
							pointx = e.getX(0);
							pointy = e.getY(0);
						}
						// Forward pedal at x 10 (unscaled) and y 350 scaled, reverse at x 130
						// scaled and stop at x 250 scaled, all on the same row.
						if (e.getX(0) >= 10.0F
								&& e.getX(0) <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY(0) >= 350.0F * Tool.scaleHeight
								&& e.getY(0) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpUp1.getHeight()) {
							isRun = true;
							isUpClick = true;
							status = 1;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						}
						if (e.getX(0) >= 130.0F * Tool.scaleHeight
								&& e.getX(0) <= 130.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getWidth()
								&& e.getY(0) >= 350.0F * Tool.scaleHeight
								&& e.getY(0) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getHeight()) {
							isRun = true;
							isBackClick = true;
							status = 0;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						}
						if (e.getX(0) >= 250.0F * Tool.scaleHeight
								&& e.getX(0) <= 250.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getWidth()
								&& e.getY(0) >= 350.0F * Tool.scaleHeight
								&& e.getY(0) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getHeight()) {
							isPause = true;
							isStopClick = true;
						}
					}
					if (e.getAction() == MotionEvent.ACTION_POINTER_2_DOWN) {
						if (e.getX(1) >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
								&& e.getX(1) <= (float) (width - 10)
								&& e.getY(1) >= (float) (height - imageData.bmpFxp1
										.getHeight())
								&& e.getY(1) <= (float) height) {
							isFxpClick = true;
							pointx = e.getX(1);
							pointy = e.getY(1);
						}
						if (e.getX(1) >= 10.0F
								&& e.getX(1) <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY(1) >= 350.0F * Tool.scaleHeight
								&& e.getY(1) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpUp1.getHeight()) {
							isRun = true;
							isUpClick = true;
							status = 1;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						}
						if (e.getX(1) >= 130.0F * Tool.scaleHeight
								&& e.getX(1) <= 130.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getWidth()
								&& e.getY(1) >= 350.0F * Tool.scaleHeight
								&& e.getY(1) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getHeight()) {
							// Unlike the pointer-0 branch, a reverse press by the second pointer
							// also sets isPause, which stops any glide still running from carSlow.
							isPause = true;
							isRun = true;
							isBackClick = true;
							status = 0;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						}
						if (e.getX(1) >= 250.0F * Tool.scaleHeight
								&& e.getX(1) <= 250.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getWidth()
								&& e.getY(1) >= 350.0F * Tool.scaleHeight
								&& e.getY(1) <= 350.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getHeight()) {
							isPause = true;
							// The second pointer's stop also clears isRun, so moveLogic stops at
							// the next tick.
							isRun = false;
							isStopClick = true;
						}
					}
					// Steering by the second finger uses the same rules as the single-finger block
					// further down, read from pointer index 1.
					if (e.getAction() == MotionEvent.ACTION_MOVE
							&& !isstopgame
							&& e.getX(1) >= (float) (width
									- imageData.bmpFxp1.getWidth() - 10)
							&& e.getX(1) <= (float) (width - 10)
							&& e.getY(1) >= (float) (height - imageData.bmpFxp1
									.getHeight())
							&& e.getY(1) <= (float) height) {
						float curx = e.getX(1);
						float cury = e.getY(1);
						float dX = -(curx - pointx);
						float dY = -(cury - pointy);
						pointx = curx;
						pointy = cury;
						// Each rule pairs a drag direction with a half of the wheel image and
						// moves wheelAngle by 4 for each move event. dX and dY are negated deltas, so dX
						// > 0 means the finger moved left and dY > 0 means it moved up. The halves
						// split at the image's horizontal and vertical midpoints. Each half test
						// is an OR of an x half and a y half, so two rules for the same direction
						// pair can both match; their +4 and −4 then cancel in that event.
						if (dY > 0.0F
								&& dX < 0.0F
								&& (e.getX(1) <= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) <= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							wheelAngle += 4;
						if (dY > 0.0F
								&& dX < 0.0F
								&& (e.getX(1) >= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) >= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							wheelAngle -= 4;
						if (dY > 0.0F
								&& dX > 0.0F
								&& (e.getX(1) >= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) <= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							wheelAngle -= 4;
						if (dY > 0.0F
								&& dX > 0.0F
								&& (e.getX(1) <= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) >= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							wheelAngle += 4;
						if (dY < 0.0F
								&& dX < 0.0F
								&& (e.getX(1) >= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) <= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							wheelAngle += 4;
						if (dY < 0.0F
								&& dX < 0.0F
								&& (e.getX(1) <= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) >= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							wheelAngle -= 4;
						if (dY < 0.0F
								&& dX > 0.0F
								&& (e.getX(1) <= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) <= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							wheelAngle -= 4;
						if (dY < 0.0F
								&& dX > 0.0F
								&& (e.getX(1) >= ((float) (width
										- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
										.getWidth() / 2)) || e.getY(1) >= ((float) (height - imageData.bmpFxp1
										.getHeight()) + (float) (imageData.bmpFxp1
										.getHeight() / 2))))
							wheelAngle += 4;
						// Clamp wheelAngle to [-360, 360]. At ±360 the radius formula reaches its 45°
						// angle, the smallest radius.
						if (wheelAngle > 360)
							wheelAngle = 360;
						if (wheelAngle < -360)
							wheelAngle = -360;
						// Turning radius from the steering amount: r = 0.53 × car width /
						// sin(|wheelAngle| / 8 degrees). Example with a 100-pixel car: wheelAngle 360 gives 53 /
						// sin 45° ≈ 75, and wheelAngle 8 gives 53 / sin 1° ≈ 3037. For |wheelAngle| up to 4 the
						// angle is held at 1° instead of 0.5°, so the radius never exceeds the wheelAngle
						// 8 value. When wheelAngle is 0 no branch runs and r keeps its last value.
						if (wheelAngle > 0 && wheelAngle <= 4)
							r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
									.getWidth()) / Math.sin(Math.toRadians(1.0D)));
						else if (wheelAngle < 0 && wheelAngle >= -4)
							r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
									.getWidth()) / Math.sin(Math.toRadians(1.0D)));
						else if (wheelAngle != 0)
							r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
									.getWidth()) / Math.sin((Math
									.toRadians((double) Math.abs(wheelAngle)) / 8D)));
						// The turning centre is placed r away from the car, perpendicular to its
						// heading; cos(90° − initDeg) equals sin(initDeg). Positive wheelAngle puts it on
						// one side and starts the arc angle circleAngle at initDeg + 270. Negative wheelAngle puts
						// it on the other side with initDeg + 90. Example: initDeg 30 gives circleAngle =
						// 300 for wheelAngle > 0 and 120 for wheelAngle < 0. wheelAngle 0 leaves cx, cy and circleAngle as they
						// were.
						if (wheelAngle > 0) {
							cx = (float) ((double) mCar.getX() - (double) r
									* Math.cos(Math.toRadians((double) (90F - initDeg))));
							cy = (float) ((double) mCar.getY() + (double) r
									* Math.sin(Math.toRadians((double) (90F - initDeg))));
							circleAngle = (initDeg + 270F) % 360F;
						} else if (wheelAngle < 0) {
							cx = (float) ((double) mCar.getX() + (double) r
									* Math.cos(Math.toRadians((double) (90F - initDeg))));
							cy = (float) ((double) mCar.getY() - (double) r
									* Math.sin(Math.toRadians((double) (90F - initDeg))));
							circleAngle = (initDeg + 90F) % 360F;
						}

					}
					if (e.getAction() == MotionEvent.ACTION_POINTER_UP) {
						if ((e.getX(0) >= 10.0F
								&& e.getX(0) <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY(0) >= 350.0F * Tool.scaleHeight && e
								.getY(0) <= 350.0F * Tool.scaleHeight
								+ imageData.bmpUp1.getHeight())
								|| (e.getX(0) >= 130.0F * Tool.scaleHeight
										&& e.getX(0) <= 130.0F
										* Tool.scaleHeight
										+ imageData.bmpDown1.getWidth()
										&& e.getY(0) >= 350.0F
										* Tool.scaleHeight && e.getY(0) <= 350.0F
										* Tool.scaleHeight
										+ imageData.bmpDown1.getHeight())) {
							// Releasing pointer 0 over either pedal button clears every control
							// flag and zeroes speed and angularSpeed. The wheel flag is cleared separately
							// when that pointer lifts inside the wheel.
							isActionUp = true;
							isPause = false;
							isRun = false;
							isUpClick = false;
							isBackClick = false;
							isStopClick = false;
							isMenuClick = false;
							speed = 0.0F;
							isUp = true;
							angularSpeed = 0.0F;
						}
						if (e.getX(0) >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
								&& e.getX(0) <= (float) (width - 10)
								&& e.getY(0) >= (float) (height - imageData.bmpFxp1
										.getHeight())
								&& e.getY(0) <= (float) height)
							isFxpClick = false;
					}
					// Mirror of the pointer-0 release above for a finger lifting as pointer index
					// 1.
					if (e.getAction() == MotionEvent.ACTION_POINTER_2_UP) {
						if ((e.getX(1) >= 10.0F
								&& e.getX(1) <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY(1) >= 350.0F * Tool.scaleHeight && e
								.getY(1) <= 350.0F * Tool.scaleHeight
								+ imageData.bmpUp1.getHeight())
								|| (e.getX(1) >= 130.0F * Tool.scaleHeight
										&& e.getX(1) <= 130.0F
										* Tool.scaleHeight
										+ imageData.bmpDown1.getWidth()
										&& e.getY(1) >= 350.0F
										* Tool.scaleHeight && e.getY(1) <= 350.0F
										* Tool.scaleHeight
										+ imageData.bmpDown1.getHeight())) {
							isActionUp = true;
							isPause = false;
							isRun = false;
							isUpClick = false;
							isBackClick = false;
							isStopClick = false;
							isMenuClick = false;
							speed = 0.0F;
							isUp = true;
							angularSpeed = 0.0F;
						}
						if (e.getX(1) >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
								&& e.getX(1) <= (float) (width - 10)
								&& e.getY(1) >= (float) (height - imageData.bmpFxp1
										.getHeight())
								&& e.getY(1) <= (float) height)
							isFxpClick = false;
					}
				}
				// Single-finger press. The exit dialog is checked first, and because the control
				// test below is a separate if, a tap that has just closed the dialog is also
				// tested against the game controls.
				if (e.getAction() == MotionEvent.ACTION_DOWN) {
					if (isstopgame) {
						if (e.getX() >= (float) (width / 2
								- imageData.bmpexitornot.getWidth() / 2 + 46.0F
								* Tool.scaleHeight)
								&& e.getX() <= (float) (width
										/ 2
										- imageData.bmpexitornot.getWidth()
										/ 2 + 101.0F * Tool.scaleHeight)
								&& e.getY() >= 246.0F * Tool.scaleHeight
								&& e.getY() <= 290.0F * Tool.scaleHeight) {
							isstopgame = false;
						} else if (e.getX() >= (float) (width
								/ 2
								- imageData.bmpexitornot.getWidth()
								/ 2 + 224.0F * Tool.scaleHeight)
								&& e.getX() <= (float) (width
										/ 2
										- imageData.bmpexitornot.getWidth()
										/ 2 + 281.0F * Tool.scaleHeight)
								&& e.getY() >= 246.0F * Tool.scaleHeight
								&& e.getY() <= 290.0F * Tool.scaleHeight) {
							mainact.finish();
						}
					}
					if (!isstopgame) {
						// Starting a wheel drag only records the touch point. wheelAngle changes
						// on the following ACTION_MOVE events.
						if (e.getX() >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
								&& e.getX() <= (float) (width - 10)
								&& e.getY() >= (float) (height - imageData.bmpFxp1
										.getHeight())
								&& e.getY() <= (float) height) {
							isFxpClick = true;
							pointx = e.getX();
							pointy = e.getY();
						}
						// The pedals and stop button are exclusive on a single press, but a press
						// can still land on the wheel or the menu button as well.
						if (e.getX() >= 10.0F
								&& e.getX() <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY() >= 350.0F * Tool.scaleHeight
								&& e.getY() <= 350.0F * Tool.scaleHeight
										+ imageData.bmpUp1.getHeight()) {
							isRun = true;
							isUpClick = true;
							status = 1;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						} else if (e.getX() >= 130.0F * Tool.scaleHeight
								&& e.getX() <= 130.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getWidth()
								&& e.getY() >= 350.0F * Tool.scaleHeight
								&& e.getY() <= 350.0F * Tool.scaleHeight
										+ imageData.bmpDown1.getHeight()) {
							isRun = true;
							isBackClick = true;
							status = 0;
							if (isPlaySound)
								GameMedia.playSound(R.raw.anjianshen, false);
						} else if (e.getX() >= 250.0F * Tool.scaleHeight
								&& e.getX() <= 250.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getWidth()
								&& e.getY() >= 350.0F * Tool.scaleHeight
								&& e.getY() <= 350.0F * Tool.scaleHeight
										+ imageData.bmpStop1.getHeight()) {
							isPause = true;
							isStopClick = true;
						}
						// The in-game menu button in the top-right corner only highlights here.
						// Pausing happens on release.
						if (e.getX() >= (float) (width - imageData.bmpBmenu1
								.getWidth())
								&& e.getX() <= (float) width
								&& e.getY() >= 0.0F
								&& e.getY() <= (float) imageData.bmpBmenu1
										.getHeight())
							isMenuClick = true;
					}
				}
				// Single-pointer move on the wheel. This block is not an else of the two-pointer
				// block. With two pointers down, a move event can run both steering blocks,
				// pointer 1 above and pointer 0 here, and both update pointx, pointy and wheelAngle.
				if (e.getAction() == MotionEvent.ACTION_MOVE
						&& !isstopgame
						&& e.getX() >= (float) (width
								- imageData.bmpFxp1.getWidth() - 10)
						&& e.getX() <= (float) (width - 10)
						&& e.getY() >= (float) (height - imageData.bmpFxp1
								.getHeight())
						&& e.getY() <= (float) height) {
					float curx = e.getX();
					float cury = e.getY();
					float dX = -(curx - pointx);
					float dY = -(cury - pointy);
					pointx = curx;
					pointy = cury;
					if (dY > 0.0F
							&& dX < 0.0F
							&& (e.getX() <= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() <= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						wheelAngle += 4;
					if (dY > 0.0F
							&& dX < 0.0F
							&& (e.getX() >= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() >= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						wheelAngle -= 4;
					if (dY > 0.0F
							&& dX > 0.0F
							&& (e.getX() >= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() <= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						wheelAngle -= 4;
					if (dY > 0.0F
							&& dX > 0.0F
							&& (e.getX() <= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() >= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						wheelAngle += 4;
					if (dY < 0.0F
							&& dX < 0.0F
							&& (e.getX() >= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() <= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						wheelAngle += 4;
					if (dY < 0.0F
							&& dX < 0.0F
							&& (e.getX() <= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() >= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						wheelAngle -= 4;
					if (dY < 0.0F
							&& dX > 0.0F
							&& (e.getX() <= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() <= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						wheelAngle -= 4;
					if (dY < 0.0F
							&& dX > 0.0F
							&& (e.getX() >= ((float) (width
									- imageData.bmpFxp1.getWidth() - 10) + (float) (imageData.bmpFxp1
									.getWidth() / 2)) || e.getY() >= ((float) (height - imageData.bmpFxp1
									.getHeight()) + (float) (imageData.bmpFxp1
									.getHeight() / 2))))
						wheelAngle += 4;
					if (wheelAngle > 360)
						wheelAngle = 360;
					if (wheelAngle < -360)
						wheelAngle = -360;
					// Same radius rule as the two-pointer path: 0.53 × car width / sin(|wheelAngle| /
					// 8°), with the angle floored at 1° for |wheelAngle| ≤ 4 and r left unchanged when
					// wheelAngle is 0.
					if (wheelAngle > 0 && wheelAngle <= 4)
						r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
								.getWidth()) / Math.sin(Math.toRadians(1.0D)));
					else if (wheelAngle < 0 && wheelAngle >= -4)
						r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
								.getWidth()) / Math.sin(Math.toRadians(1.0D)));
					else if (wheelAngle != 0)
						r = (float) ((double) (0.53F * (float) imageData.bmpMyCar
								.getWidth()) / Math.sin((Math
								.toRadians((double) Math.abs(wheelAngle)) / 8D)));
					// Same centre and start-angle rule as the two-pointer path; wheelAngle 0 leaves cx,
					// cy and circleAngle unchanged.
					if (wheelAngle > 0) {
						cx = (float) ((double) mCar.getX() - (double) r
								* Math.cos(Math.toRadians((double) (90F - initDeg))));
						cy = (float) ((double) mCar.getY() + (double) r
								* Math.sin(Math.toRadians((double) (90F - initDeg))));
						circleAngle = (initDeg + 270F) % 360F;
					} else if (wheelAngle < 0) {
						cx = (float) ((double) mCar.getX() + (double) r
								* Math.cos(Math.toRadians((double) (90F - initDeg))));
						cy = (float) ((double) mCar.getY() - (double) r
								* Math.sin(Math.toRadians((double) (90F - initDeg))));
						circleAngle = (initDeg + 90F) % 360F;
					}
				}
				// Lifting the last finger releases every control: isRun and all button flags are
				// cleared, speed and angularSpeed return to 0, and wheelAngle returns to 0, so steering goes back to
				// straight.
				if (e.getAction() == MotionEvent.ACTION_UP) {
					isRun = false;
					isFxpClick = false;
					isUpClick = false;
					isBackClick = false;
					isStopClick = false;
					isMenuClick = false;
					speed = 0.0F;
					isUp = true;
					angularSpeed = 0.0F;
					wheelAngle = 0;
					if (!isstopgame) {
						// isActionUp is set only if the last finger lifts over these boxes, at
						// scaled y 356 and 422 with both at x 10. They differ from the press boxes
						// used on ACTION_DOWN, and a release elsewhere still stops the car without
						// starting a glide.
						if ((e.getX() >= 10.0F
								&& e.getX() <= 10.0F
										+ imageData.bmpUp1.getWidth()
								&& e.getY() >= 356.0F * Tool.scaleHeight && e
								.getY() <= 356.0F * Tool.scaleHeight
								+ imageData.bmpUp1.getHeight())
								|| (e.getX() >= 10.0F
										&& e.getX() <= 10.0F
										+ imageData.bmpDown1.getWidth()
										&& e.getY() >= 422.0F
										* Tool.scaleHeight && e.getY() <= 422.0F
										* Tool.scaleHeight
										+ imageData.bmpDown1.getHeight()))
							isActionUp = true;
						// Releasing over the menu button pauses: the pause menu shows, later
						// touches go to the pause block below (changes is false), and the clock
						// check stops (isChecktime is false).
						if (e.getX() >= (float) (width - imageData.bmpBmenu1
								.getWidth())
								&& e.getX() <= (float) width
								&& e.getY() >= 0.0F
								&& e.getY() <= (float) imageData.bmpBmenu1
										.getHeight()) {
							isMenuClick = false;
							isSuspend = true;
							changes = false;
							isChecktime = false;
						}
					}
				}
				break;
			}
			// Pause menu, only while the game is not running
			if (isSuspend) {
				// Pause menu buttons are centred on width / 2, Resume at scaled y 180 and Menu at
				// y 230. A press only highlights; the release decides.
				if (e.getAction() == MotionEvent.ACTION_DOWN) {
					if (isstopgame) {
						if (e.getX() >= (float) (width / 2
								- imageData.bmpexitornot.getWidth() / 2 + 46.0F
								* Tool.scaleHeight)
								&& e.getX() <= (float) (width
										/ 2
										- imageData.bmpexitornot.getWidth()
										/ 2 + 101.0F * Tool.scaleHeight)
								&& e.getY() >= 246.0F * Tool.scaleHeight
								&& e.getY() <= 290.0F * Tool.scaleHeight) {
							isstopgame = false;
						} else if (e.getX() >= (float) (width
								/ 2
								- imageData.bmpexitornot.getWidth()
								/ 2 + 224.0F * Tool.scaleHeight)
								&& e.getX() <= (float) (width
										/ 2
										- imageData.bmpexitornot.getWidth()
										/ 2 + 281.0F * Tool.scaleHeight)
								&& e.getY() >= 246.0F * Tool.scaleHeight
								&& e.getY() <= 290.0F * Tool.scaleHeight) {
							mainact.finish();
						}
					} else if (e.getX() >= (float) (width / 2 - imageData.bmpSuspendResume1
							.getWidth() / 2)
							&& e.getX() <= (float) (width / 2 + imageData.bmpSuspendResume1
									.getWidth() / 2)
							&& e.getY() >= 180.0F * Tool.scaleHeight
							&& e.getY() <= 180.0F * Tool.scaleHeight
									+ imageData.bmpSuspendResume1.getHeight())
						isSuspendResume = true;
					else if (e.getX() >= (float) (width / 2 - imageData.bmpSuspendMenu1
							.getWidth() / 2)
							&& e.getX() <= (float) (width / 2 + imageData.bmpSuspendMenu1
									.getWidth() / 2)
							&& e.getY() >= 230.0F * Tool.scaleHeight
							&& e.getY() <= 230.0F * Tool.scaleHeight
									+ imageData.bmpSuspendMenu1.getHeight())
						isSuspendMenu = true;
				}
				if (e.getAction() == MotionEvent.ACTION_UP && !isstopgame)
					if (e.getX() >= (float) (width / 2 - imageData.bmpSuspendResume1
							.getWidth() / 2)
							&& e.getX() <= (float) (width / 2 + imageData.bmpSuspendResume1
									.getWidth() / 2)
							&& e.getY() >= 180.0F * Tool.scaleHeight
							&& e.getY() <= 180.0F * Tool.scaleHeight
									+ imageData.bmpSuspendResume1.getHeight()) {
						// Resume restarts the clock from the seconds left. With 73 s left at pause
						// time, thistime becomes 73 and checkGameOver counts down from 73 again
						// starting now.
						isSuspend = false;
						isSuspendResume = false;
						changes = true;
						isChecktime = true;
						thistime = spaceTime;
						oldTime = System.currentTimeMillis();
					} else if (e.getX() >= (float) (width / 2 - imageData.bmpSuspendMenu1
							.getWidth() / 2)
							&& e.getX() <= (float) (width / 2 + imageData.bmpSuspendMenu1
									.getWidth() / 2)
							&& e.getY() >= 230.0F * Tool.scaleHeight
							&& e.getY() <= 230.0F * Tool.scaleHeight
									+ imageData.bmpSuspendMenu1.getHeight()) {
						isSuspendMenu = false;
						// Leaving to the menu keeps stageStaus. Game checks stay off because
						// changeView is no longer 1.
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
			}
			break;
		case 7:// YES NO
			switch (e.getAction()) {
			// Yes and No boxes at scaled (352, 207) and (497, 207) plus the centring offset.
			// Presses get 10 pixels of extra margin, but releases must land on the bitmap itself.
			case MotionEvent.ACTION_DOWN:
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight)
						isstopgame = false;
					else if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 224.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width / 2
									- imageData.bmpexitornot.getWidth() / 2 + 281.0F
									* Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight)
						mainact.finish();
				} else if (e.getX() >= 352.0F * Tool.scaleHeight
						+ (width - 854.0F * Tool.scaleHeight) / 2.0F
						- 10.0F
						&& e.getX() <= 352.0F * Tool.scaleHeight
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								+ (float) imageData.bmpyes.getWidth()
								+ 10.0F
						&& e.getY() >= 207.0F * Tool.scaleHeight - 10.0F
						&& e.getY() <= 207.0F * Tool.scaleHeight
								+ (float) imageData.bmpyes.getHeight()
								+ 10.0F)
					isYes = true;
				else if (e.getX() >= 497.0F * Tool.scaleHeight
						+ (width - 854.0F * Tool.scaleHeight) / 2.0F
						- 10.0F
						&& e.getX() <= 497.0F * Tool.scaleHeight
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								+ (float) imageData.bmpno.getWidth()
								+ 10.0F
						&& e.getY() >= 207.0F * Tool.scaleHeight - 10.0F
						&& e.getY() <= 207.0F * Tool.scaleHeight
								+ (float) imageData.bmpno.getHeight()
								+ 10.0F)
					isNo = true;
				break;
			case MotionEvent.ACTION_UP:
				isYes = false;
				isNo = false;
				if (!isstopgame) {
					if (e.getX() >= 352.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 352.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpyes.getWidth()
							&& e.getY() >= 207.0F * Tool.scaleHeight
							&& e.getY() <= 207.0F * Tool.scaleHeight
									+ (float) imageData.bmpyes.getHeight()) {
						// Both choices start the background loop. Yes also enables sound effects
						// and keeps the current volumes.
						GameMedia.playMusic("snd/beijin.ogg", true, true);
						isPlaySound = true;
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					} else if (e.getX() >= 497.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 497.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpno.getWidth()
							&& e.getY() >= 207.0F * Tool.scaleHeight
							&& e.getY() <= 207.0F * Tool.scaleHeight
									+ (float) imageData.bmpno.getHeight()) {
						// No disables sound effects, sets both volumes to 0, and moves both slider
						// knobs and fills to the empty position so the options screen matches.
						GameMedia.playMusic("snd/beijin.ogg", true, true);
						isPlaySound = false;
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
						MainAct.space1 = -118.0F * Tool.scaleHeight
								- (float) (imageData.bmpSetButton.getWidth() / 2);
						MainAct.rightrectA = 0;
						rectA.set(0, 0, MainAct.rightrectA
								+ imageData.bmpSetButton.getWidth() / 2, imageData.bmpSetGreen.getHeight());
						rectB.set((int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)), (int) (183.0f * Tool.scaleHeight),
								(int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)) + MainAct.rightrectA + imageData.bmpSetButton.getWidth()
										/ 2, (int) (183.0f * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
						volumnBack = 0;
						MainAct.space2 = -118.0F * Tool.scaleHeight - (float) (imageData.bmpSetButton.getWidth() / 2);
						MainAct.rightrectB = 0;
						rectC.set(0, 0, MainAct.rightrectB + imageData.bmpSetButton.getWidth() / 2, imageData.bmpSetGreen.getHeight());
						rectD.set((int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)), (int) (273.0f * Tool.scaleHeight),
								(int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)) + MainAct.rightrectB + imageData.bmpSetButton.getWidth()
										/ 2, (int) (273.0f * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
						volumnSound = 0;
						GameMedia.setMusicVolume(volumnBack);
						GameMedia.setSoundVolume(volumnSound);
					}
				}
			// Falls through from ACTION_UP into default, which only breaks.
			default:
				break;
			}
			break;
		case 2:
			// Any touch on the success screen clears the driving flags, so nothing keeps moving
			// the car behind this screen.
			isRun = false;
			isFxpClick = false;
			isUpClick = false;
			isBackClick = false;
			isStopClick = false;
			isMenuClick = false;
			if (e.getAction() == MotionEvent.ACTION_DOWN)
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else if (!popTextPng)
					if (stageStaus > 5) {
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpRestart1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 110.0F * Tool.scaleHeight
								&& e.getY() <= 110.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getHeight())
							isRestart = true;
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpHighScore1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 167.0F * Tool.scaleHeight
								&& e.getY() <= 167.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getHeight())
							issuccessHighScore = true;
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpAmenu1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpAmenu1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 220.0F * Tool.scaleHeight
								&& e.getY() <= 220.0F * Tool.scaleHeight
										+ imageData.bmpBmenu1.getHeight())
							issuccessMenu = true;
					} else {
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpRestart1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 165.0F * Tool.scaleHeight
								&& e.getY() <= 165.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getHeight())
							isRestart = true;
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpHighScore1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 215.0F * Tool.scaleHeight
								&& e.getY() <= 215.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getHeight())
							issuccessHighScore = true;
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpNext1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpNext1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 110.0F * Tool.scaleHeight
								&& e.getY() <= 110.0F * Tool.scaleHeight
										+ imageData.bmpNext1.getHeight())
							isNext = true;
						else if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpAmenu1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpAmenu1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 275.0F * Tool.scaleHeight
								&& e.getY() <= 275.0F * Tool.scaleHeight
										+ imageData.bmpBmenu1.getHeight())
							issuccessMenu = true;
					}
				else if (sixStageScore > 0
						&& e.getX() >= 370.0F * Tool.scaleHeight
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
						&& e.getX() <= 370.0F * Tool.scaleHeight
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								+ (float) imageData.bmpOk.getWidth()
						&& e.getY() >= 250.0F * Tool.scaleHeight
						&& e.getY() <= 250.0F * Tool.scaleHeight
								+ imageData.bmpOk.getHeight())
					;
			// Release actions are skipped entirely while popTextPng is set, so the buttons do
			// nothing while the name input is pending.
			if (e.getAction() == MotionEvent.ACTION_UP && !popTextPng) {
				isNext = false;
				isRestart = false;
				issuccessHighScore = false;
				issuccessChallenge = false;
				issuccessMenu = false;
				if (!isstopgame)
					if (stageStaus > 5) {
						// After stage 6, Restart calls stageClear with stageStaus still 6, which
						// replays stage 6.
						if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpRestart1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 110.0F * Tool.scaleHeight
								&& e.getY() <= 110.0F * Tool.scaleHeight
										+ imageData.bmpRestart1.getHeight())
							stageClear();
						else if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpHighScore1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 167.0F * Tool.scaleHeight
								&& e.getY() <= 167.0F * Tool.scaleHeight
										+ imageData.bmpHighScore1.getHeight())
							Dashboard.open();
						else if (e.getX() >= 671.0F * Tool.scaleHeight
								- imageData.bmpAmenu1.getWidth() / 2
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getX() <= 671.0F * Tool.scaleHeight
										+ imageData.bmpAmenu1.getWidth() / 2
										+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								&& e.getY() >= 220.0F * Tool.scaleHeight
								&& e.getY() <= 220.0F * Tool.scaleHeight
										+ imageData.bmpBmenu1.getHeight()) {
							// stageStaus 0 turns off the game checks and stops runningCarMove from
							// moving any traffic.
							stageStaus = 0;
							changeView = 0;
							imageData.releaseBg();
							imageData.loadBackground();
						}
					} else if (e.getX() >= 671.0F * Tool.scaleHeight
							- imageData.bmpNext1.getWidth() / 2
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 671.0F * Tool.scaleHeight
									+ imageData.bmpNext1.getWidth() / 2
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getY() >= 110.0F * Tool.scaleHeight
							&& e.getY() <= 110.0F * Tool.scaleHeight
									+ imageData.bmpNext1.getHeight()) {
						// Next moves to the following stage and rebuilds it through stageClear.
						stageStaus++;
						if (stageStaus > 6) {
							stageStaus = 6;
						} else {
							stageClear();
						}
					} else if (e.getX() >= 671.0F * Tool.scaleHeight
							- imageData.bmpRestart1.getWidth() / 2
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 671.0F * Tool.scaleHeight
									+ imageData.bmpRestart1.getWidth() / 2
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getY() >= 165.0F * Tool.scaleHeight
							&& e.getY() <= 165.0F * Tool.scaleHeight
									+ imageData.bmpRestart1.getHeight()) {
						// Restart rebuilds the current stage; the scores of earlier stages are
						// kept.
						if (stageStaus >= 6) {
							stageStaus = 6;
						} else {
							stageClear();
						}
					} else if (e.getX() >= 671.0F * Tool.scaleHeight
							- imageData.bmpHighScore1.getWidth() / 2
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 671.0F * Tool.scaleHeight
									+ imageData.bmpHighScore1.getWidth() / 2
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getY() >= 215.0F * Tool.scaleHeight
							&& e.getY() <= 215.0F * Tool.scaleHeight
									+ imageData.bmpHighScore1.getHeight())
						Dashboard.open();
					else if (e.getX() >= 671.0F * Tool.scaleHeight
							- imageData.bmpAmenu1.getWidth() / 2
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 671.0F * Tool.scaleHeight
									+ imageData.bmpAmenu1.getWidth() / 2
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getY() >= 275.0F * Tool.scaleHeight
							&& e.getY() <= 275.0F * Tool.scaleHeight
									+ imageData.bmpBmenu1.getHeight()) {
						stageStaus = 0;
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
			}
			break;
		case 3:
			// Like the success screen, any touch on the failed screen clears the driving flags.
			isRun = false;
			isFxpClick = false;
			isUpClick = false;
			isBackClick = false;
			isStopClick = false;
			isMenuClick = false;
			if (e.getAction() == MotionEvent.ACTION_DOWN)
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else if (!popTextPng) {
					// Failed-screen buttons at scaled (355, 177), (365, 227) and (385, 287) plus
					// the centring offset. They are tested independently rather than with else-if.
					if (e.getX() >= 355.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 355.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpRestart1.getWidth()
							&& e.getY() >= 177.0F * Tool.scaleHeight
							&& e.getY() <= 177.0F * Tool.scaleHeight
									+ imageData.bmpRestart1.getHeight())
						isRestart = true;
					if (e.getX() >= 365.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 365.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpHighScore1.getWidth()
							&& e.getY() >= 227.0F * Tool.scaleHeight
							&& e.getY() <= 227.0F * Tool.scaleHeight
									+ imageData.bmpHighScore1.getHeight())
						isHighScore = true;
					if (e.getX() >= 385.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 385.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpBmenu1.getWidth()
							&& e.getY() >= 287.0F * Tool.scaleHeight
							&& e.getY() <= 287.0F * Tool.scaleHeight
									+ imageData.bmpBmenu1.getHeight())
						isMenu = true;
				} else if (e.getX() >= 370.0F * Tool.scaleHeight
						+ (width - 854.0F * Tool.scaleHeight) / 2.0F
						&& e.getX() <= 370.0F * Tool.scaleHeight
								+ (width - 854.0F * Tool.scaleHeight) / 2.0F
								+ (float) imageData.bmpOk.getWidth()
						&& e.getY() >= 250.0F * Tool.scaleHeight
						&& e.getY() <= 250.0F * Tool.scaleHeight
								+ imageData.bmpOk.getHeight())
					;
			if (e.getAction() == MotionEvent.ACTION_UP && !popTextPng) {
				isRestart = false;
				isHighScore = false;
				isChallenge = false;
				isMenu = false;
				if (!isstopgame) {
					if (e.getX() >= 355.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 355.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpRestart1.getWidth()
							&& e.getY() >= 177.0F * Tool.scaleHeight
							&& e.getY() <= 177.0F * Tool.scaleHeight
									+ imageData.bmpRestart1.getHeight())
						stageClear();
					if (e.getX() >= 365.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 365.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpHighScore1.getWidth()
							&& e.getY() >= 227.0F * Tool.scaleHeight
							&& e.getY() <= 227.0F * Tool.scaleHeight
									+ imageData.bmpHighScore1.getHeight())
						Dashboard.open();
					if (e.getX() >= 385.0F * Tool.scaleHeight
							+ (width - 854.0F * Tool.scaleHeight) / 2.0F
							&& e.getX() <= 385.0F * Tool.scaleHeight
									+ (width - 854.0F * Tool.scaleHeight) / 2.0F
									+ (float) imageData.bmpBmenu1.getWidth()
							&& e.getY() >= 287.0F * Tool.scaleHeight
							&& e.getY() <= 287.0F * Tool.scaleHeight
									+ imageData.bmpBmenu1.getHeight()) {
						stageStaus = 0;
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
				}
			}
			break;
		case 4:
			// This page has no pressed state for its menu button. Presses only matter for the exit
			// dialog, and a release over the top-right menu button returns to the main menu.
			if (e.getAction() == MotionEvent.ACTION_DOWN && isstopgame) {
				if (e.getX() >= (float) (width / 2
						- imageData.bmpexitornot.getWidth() / 2 + 46.0F
						* Tool.scaleHeight)
						&& e.getX() <= (float) (width
								/ 2
								- imageData.bmpexitornot.getWidth()
								/ 2 + 101.0F * Tool.scaleHeight)
						&& e.getY() >= 246.0F * Tool.scaleHeight
						&& e.getY() <= 290.0F * Tool.scaleHeight) {
					isstopgame = false;
				} else if (e.getX() >= (float) (width
						/ 2
						- imageData.bmpexitornot.getWidth()
						/ 2 + 224.0F * Tool.scaleHeight)
						&& e.getX() <= (float) (width
								/ 2
								- imageData.bmpexitornot.getWidth()
								/ 2 + 281.0F * Tool.scaleHeight)
						&& e.getY() >= 246.0F * Tool.scaleHeight
						&& e.getY() <= 290.0F * Tool.scaleHeight) {
					mainact.finish();
				}
			}
			if (e.getAction() == MotionEvent.ACTION_UP) {
				isMenuClick = false;
				if (!isstopgame) {
					if (e.getX() >= (float) (width - imageData.bmpBmenu1
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBmenu1
									.getHeight()) {
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
				}
			}
			break;
		case 5:// 选项界面
			if (e.getAction() == MotionEvent.ACTION_DOWN) {// 按下
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else {
					if (e.getX() >= (float) (width - imageData.bmpBmenu1
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBmenu1
									.getHeight())
						isMenuClick = true;
				}
				// Knob grab is tested even while the exit dialog is up. The music knob's box sits
				// at layout x 476 plus the offset plus MainAct.space1, y 160; the sound knob uses
				// space2 and y 251; both have 10 pixels of extra margin.
				if (e.getX() >= (476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F))
						+ (float) MainAct.space1 - 10F
						&& e.getX() <= 476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								+ (float) MainAct.space1
								+ (float) imageData.bmpSetButton.getWidth()
								+ (float) 10.0F
						&& e.getY() >= 160.0f * Tool.scaleHeight - 10F
						&& e.getY() <= 160.0f * Tool.scaleHeight
								+ (float) imageData.bmpSetButton.getHeight()
								+ (float) 10.0F) {
					drag1 = 2;
					flag1 = true;
				} else if (e.getX() >= (476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F))
						+ (float) MainAct.space2 - 10F
						&& e.getX() <= 476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								+ (float) MainAct.space2
								+ (float) imageData.bmpSetButton.getWidth()
								+ (float) 10.0F
						&& e.getY() >= 251.0F * Tool.scaleHeight - 10F
						&& e.getY() <= 251.0F * Tool.scaleHeight
								+ (float) imageData.bmpSetButton.getHeight()
								+ (float) 10.0F) {
					drag2 = 3;
					flag2 = true;
				}
			}
			if (e.getAction() == MotionEvent.ACTION_UP) {
				isMenuClick = false;
				if (!isstopgame)
					if (e.getX() >= (float) (width - imageData.bmpBmenu1
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBmenu1
									.getHeight()) {
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
				// Any release lets go of both knobs, so further moves stop changing the volume.
				flag1 = false;
				flag2 = false;
			}
			if (e.getAction() == MotionEvent.ACTION_MOVE && !isstopgame) {
				// The music knob follows the finger only inside the track's x range, from half a
				// knob left of the track start to the track end minus half a knob, and between
				// scaled y 183 and 183 + knob height.
				if (drag1 == 2
						&& flag1
						&& e.getX() >= 358.0F * Tool.scaleHeight
								+ (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								- (float) (imageData.bmpSetButton.getWidth() / 2)
						&& e.getX() <= 358.0F * Tool.scaleHeight
								+ (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								+ (float) imageData.bmpSetGreen.getWidth()
								- (float) (imageData.bmpSetButton.getWidth() / 2)
						&& e.getY() >= 183.0f * Tool.scaleHeight
						&& e.getY() <= 183.0f * Tool.scaleHeight
								+ (float) imageData.bmpSetButton.getHeight()) {
					// playMusic is called on every accepted move of the music knob, not just once
					// per drag.
					GameMedia.playMusic("snd/beijin.ogg", true, true);
					// space1 is the knob's x relative to layout x 476. It positions the knob image
					// and the next grab box.
					MainAct.space1 = e.getX()
							- (476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F));
					MainAct.rightrectA = (int) (e.getX() - (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)));
					rectA.set(0, 0, MainAct.rightrectA
							+ imageData.bmpSetButton.getWidth() / 2, imageData.bmpSetGreen.getHeight());
					rectB.set((int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)), (int) (183.0f * Tool.scaleHeight),
							(int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)) + MainAct.rightrectA + imageData.bmpSetButton.getWidth()
									/ 2, (int) (183.0f * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
					// Volume is the finger's distance from the track start as a percentage of the
					// track width, by integer division. For example, 122 pixels into a 244-pixel
					// track gives 50. The accepted x range lets this run from about minus half a
					// knob to the track width minus half a knob.
					volumnBack = MainAct.rightrectA * 100
							/ imageData.bmpSetGreen.getWidth();
					// Stored 122 scaled units lower, because init rebuilds rectA as rightrectA +
					// half a knob + 122 scaled units.
					MainAct.rightrectA = (int) (MainAct.rightrectA - 122.0F
							* Tool.scaleHeight);
					GameMedia.setMusicVolume(volumnBack);
				}
				if (drag2 == 3
						&& flag2
						&& e.getX() >= 358.0F * Tool.scaleHeight
								+ (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								- (float) (imageData.bmpSetButton.getWidth() / 2)
						&& e.getX() <= 358.0F * Tool.scaleHeight
								+ (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)
								+ (float) imageData.bmpSetGreen.getWidth()
								- (float) (imageData.bmpSetButton.getWidth() / 2)
						&& e.getY() >= 273.0f * Tool.scaleHeight
						&& e.getY() <= 273.0f * Tool.scaleHeight
								+ (float) imageData.bmpSetButton.getHeight()) {
					// Dragging the sound knob also turns sound effects back on, even after No on
					// the music screen.
					isPlaySound = true;
					MainAct.space2 = e.getX()
							- (476.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F));
					MainAct.rightrectB = (int) (e.getX() - (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)));
					rectC.set(0, 0, MainAct.rightrectB
							+ imageData.bmpSetButton.getWidth() / 2, imageData.bmpSetGreen.getHeight());
					rectD.set((int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)), (int) (273.0f * Tool.scaleHeight),
							(int) (358.0F * Tool.scaleHeight + (float) ((width - 854.0F * Tool.scaleHeight) / 2.0F)) + MainAct.rightrectB + imageData.bmpSetButton.getWidth()
									/ 2, (int) (273.0f * Tool.scaleHeight) + imageData.bmpSetGreen.getHeight());
					volumnSound = MainAct.rightrectB * 100
							/ imageData.bmpSetGreen.getWidth();
					MainAct.rightrectB = (int) (MainAct.rightrectB - 122.0F
							* Tool.scaleHeight);
					GameMedia.setSoundVolume(volumnSound);
				}
			}
			break;
		case 6:
			switch (e.getAction()) {

			case MotionEvent.ACTION_DOWN: // 按下
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else if (pageID == 0) {
					if (e.getX() >= (float) (width - imageData.bmpBmenu1
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBmenu1
									.getHeight())
						isMenuClick = true;
				} else if (pageID == 1) {
					if (e.getX() >= (float) (width - imageData.bmpBackToMenu
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBackToMenu
									.getHeight()) {
						changeView = 2;
						imageData.releaseBg();
						imageData.loadSuccess();

					}
				} else if (pageID == 2) {
					if (e.getX() >= (float) (width - imageData.bmpBackToMenu
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBackToMenu
									.getHeight()) {
						changeView = 3;
						imageData.releaseBg();
						imageData.loadFailed();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				isMenuClick = false;
				if (!isstopgame) {
					if (e.getX() >= (float) (width - imageData.bmpBmenu1
							.getWidth())
							&& e.getX() <= (float) width
							&& e.getY() >= 0.0F
							&& e.getY() <= (float) imageData.bmpBmenu1
									.getHeight()) {
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();

					}
				}
				break;
			default:
				break;
			}
			break;
		case -4:
			switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (isstopgame) {
					if (e.getX() >= (float) (width / 2
							- imageData.bmpexitornot.getWidth() / 2 + 46.0F
							* Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 101.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						isstopgame = false;
					} else if (e.getX() >= (float) (width
							/ 2
							- imageData.bmpexitornot.getWidth()
							/ 2 + 224.0F * Tool.scaleHeight)
							&& e.getX() <= (float) (width
									/ 2
									- imageData.bmpexitornot.getWidth()
									/ 2 + 281.0F * Tool.scaleHeight)
							&& e.getY() >= 246.0F * Tool.scaleHeight
							&& e.getY() <= 290.0F * Tool.scaleHeight) {
						mainact.finish();
					}
				} else {
					// The About screen's back button at layout (659, 338) plus the offset acts on
					// press, not on release.
					if (e.getX() >= 659.0F * Tool.scaleHeight + (float)((width - 854.0F * Tool.scaleHeight) / 2.0F) 
							&& e.getX() <= 659.0F * Tool.scaleHeight 
							+(float) ((width - 854.0F * Tool.scaleHeight) / 2.0F) 
							+imageData.bmpBackToMenu.getWidth()
									&& e.getY() >= 338.0F * Tool.scaleHeight 
											&& e.getY() <= 338.0F
											* Tool.scaleHeight
											+ imageData.bmpBackToMenu.getHeight()) {
						changeView = 0;
						imageData.releaseBg();
						imageData.loadBackground();
					}
				}
				break;
			}
			break;
		default:
			break;
		}
		// Every event is reported as consumed, on every screen.
		return true;
	}

	// 判断游戏是否结束
	public void checkGameOver() {
		// Seconds left = thistime minus elapsed whole seconds. The int cast applies to the
		// millisecond difference before dividing by 1000. For example, 45,300 ms elapsed with
		// thistime 120 leaves 75. Durability of 0 or less also ends the stage, so two obstacle
		// hits (-50 each) or one traffic hit (-100) from 100 lose it.
		newTime = System.currentTimeMillis();
		spaceTime = thistime - (int) (newTime - oldTime) / 1000;
		if (spaceTime <= 0 || mCar.durable <= 0) {
			spaceTime = 0;
			mCar.durable = 0;
			isGameOver = true;
		}
		if (isGameOver) {
			// 加载本地的游戏失败界面
			changeView = 3;
			imageData.releaseBg();
			imageData.loadFailed();
			// Submits the current per-stage scores even though this stage failed.
			uploadScore();
		}
	}

	// 关卡初始化
	public void stageClear() {
		//关卡初始化属性
		isGameOver = false;
		isChecktime = true;
		changes = true;
		thistime = 120;
		isSuspend = false;
		imageData.loadGameBg(stageStaus);
		// 下一关的初始化
		switch (stageStaus) {
			case 1:
				changeView = 1;
				imageData.releaseBg();
				mCar.setX(20 * Tool.scaleHeight);
				mCar.setY(210 * Tool.scaleHeight);
				initDeg = 0;
				wheelAngle = 0;
				// oldTime restarts the countdown for the new stage, and durability returns to 100.
				oldTime = System.currentTimeMillis();
				mCar.durable = 100;
				firstStageScore=0;
				SecondStageScore=0;
				thirdStageScore=0;
				fourthStageScore=0;
				fifthStageScore=0;
				sixStageScore=0;
				break;
			case 2:
				changeView = 1;
				imageData.releaseBg();
				mCar.setX(600 * Tool.scaleHeight);
				mCar.setY(280 * Tool.scaleHeight);
				initDeg = 90;
				wheelAngle = 0;
				oldTime = System.currentTimeMillis();
				mCar.durable = 100;
				// The stage's traffic car restarts off its entry edge so it cannot hit the car at
				// the start.
				runningCarStage2.setX(-imageData.bmpRunCarStage2.getWidth());
				break;
			case 3:
				changeView = 1;
				imageData.releaseBg();
				mCar.setX(33 * Tool.scaleHeight);
				mCar.setY(245 * Tool.scaleHeight);
				initDeg = 0;
				wheelAngle = 0;
				oldTime = System.currentTimeMillis();
				mCar.durable = 100;
				break;
			case 4:
				changeView = 1;
				imageData.releaseBg();
				// Stages 4 and 5 add the centring offset to the start x; stages 1–3 and 6 use
				// plain scaled coordinates.
				mCar.setX(137*Tool.scaleHeight+(width- 854*Tool.scaleHeight)/2);
				mCar.setY(247* Tool.scaleHeight);
				initDeg =270;
				wheelAngle = 0;
				oldTime = System.currentTimeMillis();
				mCar.durable = 100;
				break;
			case 5:
				changeView  = 1;
				imageData.releaseBg();
				mCar.setX(655*Tool.scaleHeight+(width- 854*Tool.scaleHeight)/2);
				mCar.setY(195* Tool.scaleHeight);
				initDeg =90;
				wheelAngle = 0;
				oldTime = System.currentTimeMillis();
				mCar.durable = 100;
				runningCarStage5.setX(-imageData.bmpRunCarStage2.getWidth());
				break;
			case 6:
				changeView = 1;
				imageData.releaseBg();
				mCar.setX(54* Tool.scaleHeight);
				mCar.setY(211* Tool.scaleHeight);
				initDeg =0;
				wheelAngle = 0;
				oldTime = System.currentTimeMillis();
				mCar.durable = 100;
				runningCarStage6_1.setY(height+imageData.bmpRunCar1.getHeight());
				runningCarStage6_2.setY(-imageData.bmpRunCar2.getHeight());
				break;
		}

	}

	/**
	 * Advances the car one tick while a pedal is held. Speed rises 0.15 per tick to the 1.8 cap
	 * after 12 ticks. Straight motion moves speed² along initDeg, 3.24 pixels per tick at the cap.
	 * With a wheelAngle set, the car instead moves around (cx, cy) by angleStep × angularSpeed²
	 * degrees, and initDeg is kept tangent to the circle.
	 */
	public void moveLogic() {
		// 速度递增，上限为1.8
		speed += 0.15;
		if (speed > 1.8f)
			speed = 1.8f;
		switch (status) {
			case 0:// 后退
				if (wheelAngle == 0) {
					//直线
					mCar.setX((float) (mCar.getX() - speed * speed
							* Math.cos(Math.toRadians(initDeg))));
					mCar.setY((float) (mCar.getY() - speed * speed
							* Math.sin(Math.toRadians(initDeg))));
				} else if (wheelAngle > 0) {
					//右边转向
					float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
							.sin(Math.toRadians(45)));// 内轮的轮距
					// Example: at wheelAngle ±360, km / r = 1, so at the 1.6 cap the car turns
					// 2.56° per tick. At wheelAngle ±8, angleStep is about 0.0247.
					angleStep = km / r;// 每次循环时前进的角度
					angularSpeed += 0.2;
					if (angularSpeed > 2) {
						angularSpeed = 2f;
					}
					// The step grows with angularSpeed squared. With the cap of 2 used in this branch it
					// reaches 4 times angleStep; the other turning branches cap angularSpeed at 1.6, giving
					// 2.56 times.
					circleAngle -= angleStep * angularSpeed * angularSpeed;
					// 改变初始化的角度
					initDeg = ((float) (circleAngle - 270) % 360);
					// Java % keeps the sign, so a negative remainder is lifted into [0, 360), the
					// range the parking and push-back checks expect.
					if (initDeg < 0) {
						initDeg += 360;
					}
					mCar.setX((float) (cx + r
							* Math.cos(Math.toRadians(circleAngle))));
					mCar.setY((float) (cy + r
							* Math.sin(Math.toRadians(circleAngle))));
				} else if (wheelAngle < 0) {//左边转向
					float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
							.sin(Math.toRadians(45)));// 内轮的轮距
					angleStep = km / r;// 每次循环时前进的角度
					angularSpeed += 0.2;
					if (angularSpeed > 1.6) {
						angularSpeed = 1.6f;
					}
					circleAngle += angleStep * angularSpeed * angularSpeed;
					// 改变初始化的角度
					initDeg = ((float) (circleAngle - 90) % 360);
					if (initDeg < 0) {
						initDeg += 360;
					}
					mCar.setX((float) (cx + r
							* Math.cos(Math.toRadians(circleAngle))));
					mCar.setY((float) (cy + r
							* Math.sin(Math.toRadians(circleAngle))));
				}
				break;
			case 1:// 前进
				if (wheelAngle == 0) {
					mCar.setX((float) (mCar.getX() + speed * speed
							* Math.cos(Math.toRadians(initDeg))));
					mCar.setY((float) (mCar.getY() + speed * speed
							* Math.sin(Math.toRadians(initDeg))));
				} else {
					if (wheelAngle != 0) {
						float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
								.sin(Math.toRadians(45)));// 内轮的轮距
						angleStep = km / r;// 每次循环时前进的角度
						if (wheelAngle < 0) {
							angularSpeed += 0.2;
							if (angularSpeed > 1.6) {
								angularSpeed = 1.6f;
							}
							circleAngle -= angleStep * angularSpeed * angularSpeed;
							// 改变初始化的角度
							initDeg = ((float) (circleAngle - 90) % 360);
							if (initDeg < 0) {
								initDeg += 360;
							}
						} else {
							angularSpeed += 0.2;
							if (angularSpeed > 1.6) {
								angularSpeed = 1.6f;
							}
							circleAngle += angleStep * angularSpeed * angularSpeed;
							// 改变初始化的角度
							initDeg = ((float) (circleAngle - 270) % 360);
							if (initDeg < 0) {
								initDeg += 360;
							}
						}
						mCar.setX((float) (cx + r
								* Math.cos(Math.toRadians(circleAngle))));
						mCar.setY((float) (cy + r
								* Math.sin(Math.toRadians(circleAngle))));
					}
				}
				break;
		}
	}

	// 判断两条线是否相交
	private boolean isLineCross(MyLine line1, MyLine line2) {
		float Xa1 = line1.x1;
		float Ya1 = line1.y1;
		float Xa2 = line1.x2;
		float Ya2 = line1.y2;

		float Xb1 = line2.x1;
		float Yb1 = line2.y1;
		float Xb2 = line2.x2;
		float Yb2 = line2.y2;

		float lineP1 = (Yb1 - Ya2) * Xa1 + (Ya1 - Yb1) * Xa2 + (Ya2 - Ya1)
				* Xb1;
		float lineP2 = (Yb2 - Ya2) * Xa1 + (Ya1 - Yb2) * Xa2 + (Ya2 - Ya1)
				* Xb2;
		if ((lineP1 * lineP2 > 0) && (lineP1 != 0 || lineP2 != 0)) {
			return false;
		} else {

			float lineP3 = (Ya1 - Yb2) * Xb1 + (Yb1 - Ya1) * Xb2
					+ (Yb2 - Yb1) * Xa1;
			float lineP4 = (Ya2 - Yb2) * Xb1 + (Yb1 - Ya2) * Xb2
					+ (Yb2 - Yb1) * Xa2;

			if (lineP3 * lineP4 > 0 && (lineP3 != 0 || lineP4 != 0)) {
				return false;
			} else {
				return lineP3 != 0 || lineP4 != 0;
			}
		}
	}

	// 判断相交的四边形
	public boolean isRectCross(MyRect srcRect, MyRect desRect) {
		// p holds desRect's eight corner coordinates when it has no point array, as for quads
		// built from coordinates in initAllRect.
		float p[] = null;
		// 判断desRect是多边形还是矩形
		{
			if (desRect.getMp() == null)
				p = new float[]{desRect.getX1(), desRect.getY1(),
						desRect.getX2(), desRect.getY2(), desRect.getX3(),
						desRect.getY3(), desRect.getX4(), desRect.getY4()};
		}

		// Tests each of the car's four edges against each of the target's four edges, 16 pairs,
		// and stops at the first crossing. Only crossings count, so a quad lying wholly inside the
		// other reports no hit.
		for (int i = 0; i < 4; i++) {
			// 初始化一条线，先是线段的两个端点,第一个线段
			MyLine line1 = new MyLine(srcRect.getMp()[i].x,
					srcRect.getMp()[i].y, srcRect.getMp()[(i + 1) % (4)].x,
					srcRect.getMp()[(i + 1) % (4)].y);
			for (int j = 0; j < 4; j++) {
				// 第二条线段
				MyLine line2;
				if (desRect.getMp() != null) {
					line2 = new MyLine(desRect.getMp()[j].x,
							desRect.getMp()[j].y,
							desRect.getMp()[(j + 1) % (4)].x,
							desRect.getMp()[(j + 1) % (4)].y);
				} else {
					// Edge j joins corner j to corner j + 1. For j = 3 the indices 8 and 9 wrap to
					// 0 and 1, closing the quad back to its first corner.
					line2 = new MyLine(p[j * 2], p[j * 2 + 1], p[(j * 2 + 2) > 7 ? 0
							: j * 2 + 2], p[(j * 2 + 3) > 8 ? 1 : j * 2 + 3]);
				}
				if (isLineCross(line1, line2)) {
					// 取其交点来，便做绘制动画
					ponX = getIntersectPoint(line1, line2).getX();
					ponY = getIntersectPoint(line1, line2).getY();
					isPon = true;
					return true;
				}
			}
		}

		return false;
	}

	// 求取两线段的交点
	public MyPoint getIntersectPoint(MyLine line1, MyLine line2) {
		// Intersection of the two infinite lines from 2 × 2 determinants. Parallel lines give a
		// zero denominator, and float division then yields infinity or NaN rather than an
		// exception.
		float pointX = ((line1.x1 - line1.x2)
				* (line2.x1 * line2.y2 - line2.x2 * line2.y1) - (line2.x1 - line2.x2)
				* (line1.x1 * line1.y2 - line1.x2 * line1.y1))
				/ ((line2.x1 - line2.x2) * (line1.y1 - line1.y2) - (line1.x1 - line1.x2)
				* (line2.y1 - line2.y2));
		float pointY = ((line1.y1 - line1.y2)
				* (line2.x1 * line2.y2 - line2.x2 * line2.y1) - (line1.x1
				* line1.y2 - line1.x2 * line1.y1)
				* (line2.y1 - line2.y2))
				/ ((line1.y1 - line1.y2) * (line2.x1 - line2.x2) - (line1.x1 - line1.x2)
				* (line2.y1 - line2.y2));
		return new MyPoint(pointX, pointY);
	}

	// 判断车子是否超越了边界
	public boolean isOutOfBorder() {
		// Checks the corners computed by the last isHit call. The first corner found outside
		// becomes the marker position.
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

	// stage2,5,6上面特有的行进的车辆
	public void runningCarMove() {
		//每过10s自动刷新广告
		MainAct.instance.adtime++;
		if(MainAct.instance.adstate==1){
			if(MainAct.instance.adtime*16>=10000){
				MainAct.instance.adtime=0;
				MainAct.instance.myHandler.sendEmptyMessage(5);
				MainAct.instance.adstate=2;
			}
		}else if(MainAct.instance.adstate==2){
			if(MainAct.instance.adtime*16>=10000){
				MainAct.instance.adtime=0;
				MainAct.instance.myHandler.sendEmptyMessage(6);
				MainAct.instance.adstate=1;
			}
		}
		switch (stageStaus) {
			case 2:
				// Traffic moves 1 pixel per tick. Once fully off the right edge it wraps back to
				// one bitmap width left of the screen.
				runningCarStage2.setX(runningCarStage2.getX() + 1);
				if (runningCarStage2.getX() >= width + imageData.bmpRunCarStage2.getWidth()) {
					runningCarStage2.setX(-imageData.bmpRunCarStage2.getWidth());
				}
				break;
			case 5:
				runningCarStage5.setX(runningCarStage5.getX() + 1);
				if (runningCarStage5.getX() >= width + imageData.bmpRunCarStage2.getWidth()) {
					runningCarStage5.setX(-imageData.bmpRunCarStage2.getWidth());
				}
				break;
			case 6:
				// Stage 6 traffic runs in opposite directions: car 1 wraps from above the top to y
				// = height, and car 2 from below the bottom to one height above the top.
				runningCarStage6_1.setY(runningCarStage6_1.getY() - 1);
				runningCarStage6_2.setY(runningCarStage6_2.getY() + 1);
				if (runningCarStage6_2.getY() >= height + imageData.bmpRunCar2.getHeight()) {
					runningCarStage6_2.setY(-imageData.bmpRunCar2.getHeight());
				}
				if (runningCarStage6_1.getY() <= -imageData.bmpRunCar1.getHeight()) {
					runningCarStage6_1.setY(height);
				}
				break;
		}
	}

	// 800毫秒后清除碰撞标记
	public void timerOfPon() {
		// Each call starts its own Timer. The flag is cleared on that Timer's thread 800 ms later,
		// which then ends, and whichever pending timer fires first clears it.
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				isPon = false;
				timer.cancel();
			}
		}, 800);
	}
  public void isHit() 
  {
	  // Corners lie on the circle of radius dr around the centre (mx, my), at headings initDeg ±
	  // mDegree (front) and 180 + initDeg ± mDegree (rear). Points 0 to 3 run rear, front, front,
	  // rear, so edges 0–1 and 2–3 run along the heading and 1–2 and 3–0 across it. mDegree comes
	  // from the half sizes shrunk by 1 and 5 pixels.
	  double mDegree = Math.toDegrees(Math.atan((h - 5.0) /  (w - 1.0)));
	  mx = mCar.getX() + w - 1.0;
	  my = mCar.getY() + h ;

	  myCarPts[0].x = (float) (mx + dr * Math.cos(Math.toRadians(initDeg + 180 + mDegree) ));
	  myCarPts[0].y = (float) (my + dr * Math.sin(Math.toRadians(initDeg + 180 + mDegree) ));

	  myCarPts[1].x = (float) (mx + dr * Math.cos(Math.toRadians(initDeg - mDegree)));
	  myCarPts[1].y = (float) (my + dr * Math.sin(Math.toRadians(initDeg - mDegree)));

	  myCarPts[2].x = (float) (mx + dr * Math.cos(Math.toRadians(initDeg + mDegree)));
	  myCarPts[2].y = (float) (my + dr * Math.sin(Math.toRadians(initDeg + mDegree)));


	  myCarPts[3].x = (float) (mx + dr * Math.cos(Math.toRadians(180 + initDeg - mDegree)));
	  myCarPts[3].y = (float) (my + dr * Math.sin(Math.toRadians(180 + initDeg - mDegree)));
	  myCarRect.setMp(myCarPts);
	  
	  // Traffic boxes stay axis-aligned: their top-left position plus the bitmap size.
	  runCarStagePts6_1[0].x = runningCarStage6_1.getX();
	  runCarStagePts6_1[0].y = runningCarStage6_1.getY();
	  runCarStagePts6_1[1].x = runCarStagePts6_1[0].x + imageData.bmpRunCar1.getWidth();
	  runCarStagePts6_1[1].y = runCarStagePts6_1[0].y;
	  runCarStagePts6_1[2].x = runCarStagePts6_1[1].x;
	  runCarStagePts6_1[2].y = runCarStagePts6_1[1].y + imageData.bmpRunCar1.getHeight();
	  runCarStagePts6_1[3].x = runCarStagePts6_1[0].x;
	  runCarStagePts6_1[3].y = runCarStagePts6_1[2].y ; 
	  runCarStageRect6_1.setMp(runCarStagePts6_1);
	  
	  runCarStagePts6_2[0].x = runningCarStage6_2.getX();
	  runCarStagePts6_2[0].y = runningCarStage6_2.getY();
	  runCarStagePts6_2[1].x = runCarStagePts6_2[0].x + imageData.bmpRunCar2.getWidth();
	  runCarStagePts6_2[1].y = runCarStagePts6_2[0].y;
	  runCarStagePts6_2[2].x = runCarStagePts6_2[1].x;
	  runCarStagePts6_2[2].y = runCarStagePts6_2[1].y + imageData.bmpRunCar2.getHeight();
	  runCarStagePts6_2[3].x = runCarStagePts6_2[0].x;
	  runCarStagePts6_2[3].y = runCarStagePts6_2[2].y;		  
	  runCarStageRect6_2.setMp(runCarStagePts6_2);
	  
	  runCarStagePts2[0].x = runningCarStage2.getX();
	  runCarStagePts2[0].y = runningCarStage2.getY();
	  runCarStagePts2[1].x = runningCarStage2.getX() + imageData.bmpRunCarStage2.getWidth();
	  runCarStagePts2[1].y =  runningCarStage2.getY();
	  runCarStagePts2[2].x = runningCarStage2.getX() + imageData.bmpRunCarStage2.getWidth();
	  runCarStagePts2[2].y =  runningCarStage2.getY()+ imageData.bmpRunCarStage2.getHeight();
	  runCarStagePts2[3].x = runningCarStage2.getX();
	  runCarStagePts2[3].y =  runningCarStage2.getY() + imageData.bmpRunCarStage2.getHeight();
	  runCarStageRect2.setMp(runCarStagePts2);
	  
	  // Stage 5 traffic uses the stage 2 car bitmap's size, the same bitmap it is drawn with.
	  runCarStagePts5[0].x = runningCarStage5.getX();
	  runCarStagePts5[0].y = runningCarStage5.getY();
	  runCarStagePts5[1].x = runningCarStage5.getX() + imageData.bmpRunCarStage2.getWidth();
	  runCarStagePts5[1].y =  runningCarStage5.getY();
	  runCarStagePts5[2].x = runningCarStage5.getX() + imageData.bmpRunCarStage2.getWidth();
	  runCarStagePts5[2].y =  runningCarStage5.getY()+ imageData.bmpRunCarStage2.getHeight();
	  runCarStagePts5[3].x = runningCarStage5.getX();
	  runCarStagePts5[3].y =  runningCarStage5.getY() + imageData.bmpRunCarStage2.getHeight();
	  runCarStageRect5.setMp(runCarStagePts5);
	  
	  switch (stageStaus) {
	  
	  // Each stage tests its own obstacles, parked cars, circular islands and the screen border.
	  // Any hit plays the crash sound, shows the marker for 800 ms, pushes the car back with
	  // carRally and costs 50 durability. The same tick's parkCar still sees the corners computed
	  // before the push.
	  case 4:
		  // 三岔路口 4 
		  if ( isRectCross( myCarRect, stopCarStageRect4_1 )                  || 
				  isRectCross( myCarRect, stopCarStageRect4_2 )    			  || 
				  isRectCross(myCarRect, buildingStageRect4_3)     			  ||
				  isRectCross(myCarRect, buildingStageRect4_4)     			  ||             
				  isRectCrossCircle( 95.0f*Tool.scaleHeight   ,  365.0f*Tool.scaleHeight + (width -854.0f*Tool.scaleHeight)/2  ,  -95.0f*Tool.scaleHeight ) ||
		      isOutOfBorder() 			  )
		      {  
		        	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
		        	   timerOfPon();
		        	   carRally();	
		            mCar.durable -= 50;	          

		      }		  
		  	 	   	  
		  break;
		  
	  case 3:
		  
		  //  长直路的场景 3
		  if ( isRectCross( myCarRect, stopCarStageRect3_1)             ||
				  isRectCross( myCarRect, stopCarStageRect3_2)             ||
                  isRectCross( myCarRect, stopCarStageRect3_3 )    		   ||       
                  isRectCross( myCarRect, stopCarStageRect3_4 )    		   ||  
                  isRectCross( myCarRect, stopCarStageRect3_5 )    		   ||       
                  isRectCross( myCarRect, stopCarStageRect3_6)            ||  
                  isRectCross( myCarRect, stopCarStageRect3_7)             ||
                  isRectCross( myCarRect, buildingStageRect3_8 )    	   ||   
                  isRectCross( myCarRect, buildingStageRect3_9 )    	   ||     
                  isRectCross( myCarRect, buildingStageRect3_10 )    	   ||             
		      isOutOfBorder() 			  )
		      {    
		    	  
		    	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
		    	   timerOfPon();
		     	   carRally();	 
		         mCar.durable -= 50;	      
		      }

		  break;
		  
	case 6:
		  //  复杂城市路口场景 6
		  if ( isRectCross( myCarRect, runCarStageRect6_1)          	   ){
		    	   // A traffic hit sends that traffic car back to its entry edge so it cannot hit
		    	   // again on the next tick. It costs 100 durability, enough to end the stage, and
		    	   // the player car is not pushed back.
		    	   runningCarStage6_1.setY(  - imageData.bmpRunCar1.getHeight() ); 
		    	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
		    	   timerOfPon();
		    	   mCar.durable -= 100;			    	   
			  }		
		  
		  if ( isRectCross( myCarRect, runCarStageRect6_2)          	   ){
		    	   runningCarStage6_2.setY(  height );
		    	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
		    	   timerOfPon();
		    	   mCar.durable -= 100;			    	   
			  }	
		  
		  if ( isRectCross( myCarRect, stopCarStageRect6_1)                ||
                  isRectCross( myCarRect, stopCarStageRect6_2 )    		   || 
                  isRectCross( myCarRect, stopCarStageRect6_3 )  		   ||
                  isRectCross( myCarRect, stopCarStageRect6_4 ) 		   ||
                  isRectCross( myCarRect, stopCarStageRect6_5 )  		   ||                  
                  isRectCrossCircle( 40.0f*Tool.scaleHeight   ,  468.0f*Tool.scaleHeight + (width -854.0f*Tool.scaleHeight)/2-10  ,  205.0f*Tool.scaleHeight ) ||
                  isRectCrossCircle( 39.0f*Tool.scaleHeight   ,  769.0f*Tool.scaleHeight + (width -854.0f*Tool.scaleHeight)/2-10  ,  128.0f*Tool.scaleHeight ) ||
		      isOutOfBorder() 			  )
		      {   		    	  
		    	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
		    	   timerOfPon();
		    	   carRally();
		    	   mCar.durable -= 50;	      
		      }
		  break;	  
	case 1:
		  //  用车方表演区  场景 1
		  if ( isRectCross( myCarRect, stopCarStageRect1_1)         ||
                  isRectCross( myCarRect, stopCarStageRect1_2 )    		   || 
                  isRectCross( myCarRect, stopCarStageRect1_3 )  		   ||
                  isRectCross( myCarRect, buildingStageRect1_4 )  		   ||
                  isRectCross( myCarRect, buildingStageRect1_5 )  		   ||                  
                  isRectCrossCircle( 190.0f*Tool.scaleHeight /2 ,  486.0f*Tool.scaleHeight + (width -854.0f*Tool.scaleHeight)/2  ,  268.0f*Tool.scaleHeight ) ||
		      isOutOfBorder() )
		      {  
		    	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
                   timerOfPon();
                   carRally();	
                   mCar.durable -= 50;	

                  }
		  break;
		  
	case 2:
		  
		  //  高架桥底下 的种草区场景 2
		  if (isRectCross( myCarRect, runCarStageRect2 ) ){
	    	   runningCarStage2.setX(  - imageData.bmpRunCarStage2.getWidth() );
	    	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
	    	   timerOfPon();
	    	   
	    	   mCar.durable -= 100;
	    	   
		  }
		  
		  if ( isRectCross( myCarRect, stopCarStageRect2_1 )                ||
                  isRectCross( myCarRect, stopCarStageRect2_2 )    		   || 
                  isRectCross( myCarRect, stopCarStageRect2_3 )  		   ||
                  isRectCross( myCarRect, buildingStageRect2_4 ) 	   ||                  
                  isRectCross( myCarRect, buildingStageRect2_5 ) 	   ||
		      isOutOfBorder() 			  )
		      {   
		    	  
		    	  
		    	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
		    	   timerOfPon();
		    	   carRally(); 
		    	   mCar.durable -= 50;	
		    	   		    	   
		    	   
		      }
		  break;
		  
      case 5:
		  //  室内区的场景 5
		  if (isRectCross( myCarRect, runCarStageRect5 ) ){
	    	   runningCarStage5.setX(  - imageData.bmpRunCarStage2.getWidth() );
	    	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
	    	   timerOfPon();
	    	   mCar.durable -= 100;		    	   
			  }		 
		  
		  if ( isRectCross( myCarRect, stopCarStageRect5_1 )                ||
                  isRectCross( myCarRect, stopCarStageRect5_2 )    		   || 
                  isRectCross( myCarRect, stopCarStageRect5_3 )  		   ||
                  isRectCross( myCarRect, stopCarStageRect5_4 )  		   ||
                  isRectCross( myCarRect, stopCarStageRect5_5 )  		   ||                  
                  isRectCross( myCarRect, stopCarStageRect5_6 )    		   ||
                  isRectCross( myCarRect, stopCarStageRect5_7 )  		   ||
                  isRectCross( myCarRect, stopCarStageRect5_8 )  		   ||
                  isRectCross( myCarRect, buildingStageRect5_9 ) 	   ||                  
                  isRectCross( myCarRect, buildingStageRect5_10 ) 	   ||
		       isOutOfBorder() 			  )
		       {   
		    	   
		    	   
		    	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
		    	   timerOfPon();
		    	   carRally();
		    	   mCar.durable -= 50;	
		    	   	    	   
		      }
		  break;
      }
	  
  }
  
  // Tests the car's four edges against a circle of radius fr; records the contact point on a hit.
  private boolean isRectCrossCircle(float fr, float circleX, float circleY) {
	  
		// Shifts coordinates so the circle centre, (circleX + fr, circleY + fr), is the origin,
		// then treats each edge as the line y = kx + b through its first corner. Edges along the
		// heading use slope tan(initDeg), and edges across it use −1 / tan(initDeg).
		for (int i = 0; i < 4; i++) {
			MyLine line = new MyLine( myCarPts[i].x - circleX - fr,  myCarPts[i].y - circleY - fr, myCarPts[(i + 1)%4].x - circleX - fr ,  myCarPts[(i + 1)%4].y  - circleY -fr);

			double k = 0;
			if ( i==0 || i==2 ) {
				k = Math.tan(Math.toRadians(initDeg));
			}
			if ( i==1 || i==3 ){
				k = -1.0 / Math.tan(Math.toRadians(initDeg));
			}
			double b = myCarPts[i].y - circleY - fr - ( myCarPts[i].x - circleX -fr ) * k;
			// delta > 0 exactly when the infinite line passes closer than fr to the centre. For
			// example, k = 0, b = 30 and fr = 40 give 1600 − 900 = 700.
			double delta = (k * k + 1) * fr * fr  - b * b;

			if (delta > 0) {

				// Even when the line meets the circle, the edge counts as a hit only if one of its
				// end corners lies inside the circle; an edge crossing the circle with both ends
				// outside does not.
				if (line.getX1()*line.getX1() + line.getY1()*line.getY1() <=fr * fr ) {
					isPon = true;
					ponX = (float) (line.getX1() + circleX + fr);
					ponY = (float) (line.getY1() + circleY + fr);
					return true;
				}
				if ( line.getX2()*line.getX2() + line.getY2()*line.getY2() <= fr * fr) {
					isPon = true;
					ponX = (float)  (line.getX2() + circleX + fr);
					ponY = (float)  (line.getY2() + circleY + fr);
					return true;
				}

			} else if (delta == 0) {
				double x = -k * b / (1 + k * k);
				double y = k * x + b;

				double myRX = x - mx;
				double myRY = y - my;
				

				if (myRX * myRX + myRY * myRY <= dr * dr) {
					return true;
				}
			}
		}
		return false;	  
  }
  
  // Pushes the car back after a collision, along its turning arc or its heading.
  private void carRally() {
	  
	  
	  // Flag read by carSlow so a glide stops at its next step instead of driving back into the
	  // obstacle.
	  iscarRally = true ;
	  // A nonzero wheelAngle means the car is on a turning arc, so it steps back along that arc. For
	  // example, wheelAngle = 20 shifts both circleAngle and the heading by 1 degree.
	  if ( wheelAngle !=0 ) {    
		  
		  // Forward motion with wheelAngle > 0 increases circleAngle in moveLogic, so subtracting
		  // here steps back against the turn. Reverse gets the opposite sign for the same reason.
		  if ( status == 1  ) {
			  circleAngle =  circleAngle   - wheelAngle * 0.05;
			  initDeg = (float) (initDeg - wheelAngle * 0.05);
		  } 
		  if ( status == 0 ) {
			  circleAngle =   circleAngle  + wheelAngle * 0.05;
			  initDeg = (float) (initDeg + wheelAngle * 0.05);
		  } 		  		  
		  
		  // The car is placed on the circle of radius r around (cx, cy), with circleAngle read as degrees.
		  mCar.setX((float) ( cx + r * Math.cos(Math.toRadians(circleAngle)) ));
		  mCar.setY((float) ( cy + r * Math.sin(Math.toRadians(circleAngle)) ));
		   

	  } else {
		  
		  // Every branch here amounts to moving 10 pixels opposite the heading, (−10 cos initDeg,
		  // −10 sin initDeg); the quadrant forms are equal trigonometric rewrites. An initDeg
		  // outside [0, 360), which the arc push-back above can leave, matches no branch and the
		  // car stays put.
		  if ( status == 1  ) {
			  
			  if ( initDeg > 0 && initDeg < 90 ) {
				  
		    	   mCar.setX((float) (mCar.getX() - Math.cos(Math.toRadians(initDeg)) *  10.0));
		    	   mCar.setY((float) (mCar.getY() - Math.sin(Math.toRadians(initDeg)) *  10.0));

			  } else if ( initDeg > 90 && initDeg < 180 ) {
			    	   mCar.setX((float) (mCar.getX() + Math.cos(Math.toRadians(180 - initDeg)) *  10.0));
			    	   mCar.setY((float) (mCar.getY() - Math.sin(Math.toRadians(initDeg)) *  10.0));
			  } else if (  initDeg > 180 && initDeg < 270) {
			    	   mCar.setX((float) (mCar.getX() + Math.sin(Math.toRadians(270 - initDeg)) *  10.0));
			    	   mCar.setY((float) (mCar.getY() + Math.cos(Math.toRadians(270 - initDeg)) *  10.0));
			  } else if (  initDeg > 270 && initDeg < 360 ) {
			    	   mCar.setX((float) (mCar.getX() - Math.cos(Math.toRadians(initDeg)) *  10.0));
			    	   mCar.setY((float) (mCar.getY() +  Math.sin(Math.toRadians(360 - initDeg)) *  10.0));
			  } else if (  initDeg == 0 ) {
			    	   mCar.setX(  mCar.getX() - 10.0f);
			  } else if (  initDeg == 90 ) {
			    	   mCar.setY(  mCar.getY() - 10.0f);
			  } else if (  initDeg == 180 ) {
			    	   mCar.setX(  mCar.getX() + 10.0f);
			  } else if (  initDeg == 270 ) {
			    	   mCar.setY(  mCar.getY() + 10.0f);
			  } 	      
	      } 
		  
		  // In reverse, each branch moves the car 10 pixels along its heading, back the way it
		  // came.
		  if ( status == 0  ) {
			  
			  if ( initDeg > 0 && initDeg < 90 ) {
				  
		    	   mCar.setX((float) (mCar.getX() + Math.cos(Math.toRadians(initDeg)) *  10.0));
		    	   mCar.setY((float) (mCar.getY() + Math.sin(Math.toRadians(initDeg)) *  10.0));

			  } else if ( initDeg > 90 && initDeg < 180 ) {
			    	   mCar.setX((float) (mCar.getX() + Math.cos(Math.toRadians(initDeg)) *  10.0));
			    	   mCar.setY((float) (mCar.getY() + Math.sin(Math.toRadians(initDeg)) *  10.0));
			  } else if (  initDeg > 180 && initDeg < 270) {
			    	   mCar.setX((float) (mCar.getX() + Math.cos(Math.toRadians(initDeg)) *  10.0));
			    	   mCar.setY((float) (mCar.getY() + Math.sin(Math.toRadians(initDeg)) *  10.0));
			  } else if (  initDeg > 270 && initDeg < 360 ) {
			    	   mCar.setX((float) (mCar.getX() + Math.cos(Math.toRadians(initDeg)) *  10.0));
			    	   mCar.setY((float) (mCar.getY() + Math.sin(Math.toRadians(initDeg)) *  10.0));
			  } else if (  initDeg == 0 ) {
			    	   mCar.setX(  mCar.getX() + 10.0f);
			  } else if (  initDeg == 90 ) {
			    	   mCar.setY(  mCar.getY() + 10.0f);
			  } else if (  initDeg == 180 ) {
			    	   mCar.setX(  mCar.getX() - 10.0f);
			  } else if (  initDeg == 270 ) {
			    	   mCar.setY(  mCar.getY() - 10.0f);
			  }			  
			  
		  }	    	  
	}		  
 }

	// 检测顶点是否进入车位
	public void parkCar() {

		// A stage is won when all four corners from the last isHit lie strictly inside that
		// stage's target box. Score = seconds left + 100 + durability + toward × 100. For example,
		// 75 s left, durability 50 and the scored direction give 75 + 100 + 50 + 100 = 325, or 235
		// facing the other way.
		switch (stageStaus) {
		case 1:
			if (myCarPts[1].getX() > 498 * Tool.scaleHeight
					+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[1].getX() < 583 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[1].getY() > 0 * Tool.scaleHeight
					&& myCarPts[1].getY() < 140 * Tool.scaleHeight
					&& myCarPts[0].getX() > 498 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[0].getX() < 583 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[0].getY() > 0 * Tool.scaleHeight
					&& myCarPts[0].getY() < 140 * Tool.scaleHeight
					&& myCarPts[3].getX() > 498 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[3].getX() < 583 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[3].getY() > 0 * Tool.scaleHeight
					&& myCarPts[3].getY() < 140 * Tool.scaleHeight
					&& myCarPts[2].getX() > 498 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[2].getX() < 583 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[2].getY() > 0 * Tool.scaleHeight
					&& myCarPts[2].getY() < 140 * Tool.scaleHeight) {

				// In stage 1, a heading from 0 to 180 inclusive scores full facing points. Each
				// stage chooses its own scored range of initDeg.
				if (initDeg >= 0 && initDeg <= 180) {
					// 正着车位
					toward = 1;
				} else if (initDeg > 180 && initDeg <= 360) {
					// 反着车位
					toward = 0.1;
				}

				// Switching to screen 2 stops the engine's checks from the next tick. isPause ends
				// any glide still running.
				changeView = 2;
				imageData.releaseBg();
				imageData.loadSuccess();
				isPause = true;
				if (isPlaySound) {
					GameMedia.playSound(R.raw.guoguan, false);
				}
				// 计算分数
				firstStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				judgeAchievement();
				
			}

			break;
		case 2:
			if (myCarPts[1].getX() > 205 * Tool.scaleHeight
					+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[1].getX() < 292 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[1].getY() > 252 * Tool.scaleHeight
					&& myCarPts[1].getY() < 393 * Tool.scaleHeight
					&& myCarPts[0].getX() > 205 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[0].getX() < 292 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[0].getY() > 252 * Tool.scaleHeight
					&& myCarPts[0].getY() < 393 * Tool.scaleHeight
					&& myCarPts[3].getX() > 205 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[3].getX() < 292 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[3].getY() > 252 * Tool.scaleHeight
					&& myCarPts[3].getY() < 393 * Tool.scaleHeight
					&& myCarPts[2].getX() > 205 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[2].getX() < 292 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[2].getY() > 252 * Tool.scaleHeight
					&& myCarPts[2].getY() < 393 * Tool.scaleHeight) {

				if (initDeg >= 0 && initDeg <= 180) {
					// 反着车位
					toward = 0.1;
				} else if (initDeg > 180 && initDeg <= 360) {
					// 正着车位
					toward = 1;
				}
				isPause = true;
				changeView = 2;
				imageData.releaseBg();
				imageData.loadSuccess();
				if (isPlaySound) {
					GameMedia.playSound(R.raw.guoguan, false);
				}
				SecondStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				judgeAchievement();
               
			}
			break;
		case 3:
			if (myCarPts[1].getX() > 596 * Tool.scaleHeight
					+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[1].getX() < 737 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[1].getY() > 0
					&& myCarPts[1].getY() < 85 * Tool.scaleHeight
					&& myCarPts[0].getX() > 596 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[0].getX() < 737 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[0].getY() > 0
					&& myCarPts[0].getY() < 85 * Tool.scaleHeight
					&& myCarPts[3].getX() > 596 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[3].getX() < 737 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[3].getY() > 0
					&& myCarPts[3].getY() < 85 * Tool.scaleHeight
					&& myCarPts[2].getX() > 596 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[2].getX() < 737 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[2].getY() > 0
					&& myCarPts[2].getY() < 85 * Tool.scaleHeight) {

				if (initDeg > 90 && initDeg < 270) {
					// 反着车位
					toward = 0.1;
				} else if ((initDeg >= 0 && initDeg <= 90)
						|| (initDeg >= 270 && initDeg <= 360)) {
					// 正常车位
					toward = 1;
				}
				isPause = true;
				changeView = 2;
				imageData.releaseBg();
				imageData.loadSuccess();
				if (isPlaySound) {
					GameMedia.playSound(R.raw.guoguan, false);
				}
				thirdStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				judgeAchievement();

			}
			break;
		case 4:
			if (myCarPts[1].getX() > 648 * Tool.scaleHeight
					+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[1].getX() < 785 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[1].getY() > 120 * Tool.scaleHeight
					&& myCarPts[1].getY() < 205 * Tool.scaleHeight
					&& myCarPts[0].getX() > 648 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[0].getX() < 785 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[0].getY() > 120 * Tool.scaleHeight
					&& myCarPts[0].getY() < 205 * Tool.scaleHeight
					&& myCarPts[3].getX() > 648 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[3].getX() < 785 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[3].getY() > 120 * Tool.scaleHeight
					&& myCarPts[3].getY() < 205 * Tool.scaleHeight
					&& myCarPts[2].getX() > 648 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[2].getX() < 785 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[2].getY() > 120 * Tool.scaleHeight
					&& myCarPts[2].getY() < 205 * Tool.scaleHeight) {

				if (initDeg > 90 && initDeg < 270) {
					// 正常车位
					toward = 1;
				} else if ((initDeg >= 0 && initDeg <= 90)
						|| (initDeg >= 270 && initDeg <= 360)) {
					// 反着车位
					toward = 0.1;
				}
				isPause = true;
				changeView = 2;
				imageData.releaseBg();
				imageData.loadSuccess();
				if (isPlaySound) {
					GameMedia.playSound(R.raw.guoguan, false);
				}
				fourthStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				judgeAchievement();

			}
			break;
		case 5:
			if (myCarPts[1].getX() > 221 * Tool.scaleHeight
					+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[1].getX() < 310 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[1].getY() > 165 * Tool.scaleHeight
					&& myCarPts[1].getY() < 308 * Tool.scaleHeight
					&& myCarPts[0].getX() > 221 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[0].getX() < 310 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[0].getY() > 165 * Tool.scaleHeight
					&& myCarPts[0].getY() < 308 * Tool.scaleHeight
					&& myCarPts[3].getX() > 221 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[3].getX() < 310 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[3].getY() > 165 * Tool.scaleHeight
					&& myCarPts[3].getY() < 308 * Tool.scaleHeight
					&& myCarPts[2].getX() > 221 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[2].getX() < 310 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f
					&& myCarPts[2].getY() > 165 * Tool.scaleHeight
					&& myCarPts[2].getY() < 308 * Tool.scaleHeight) {

				if (initDeg >= 0 && initDeg <= 180) {
					// 正着车位
					toward = 1;
				} else if (initDeg > 180 && initDeg <= 360) {
					// 反着车位
					toward = 0.1;
				}
				isPause = true;
				changeView = 2;
				imageData.releaseBg();
				imageData.loadSuccess();
				if (isPlaySound) {
					GameMedia.playSound(R.raw.guoguan, false);
				}
				fifthStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				
				judgeAchievement();

			}

			break;
		case 6:
			if (myCarPts[1].getX() > 666 * Tool.scaleHeight
					+ (width - 854 * Tool.scaleHeight) / 2f - 10
					&& myCarPts[1].getX() < 803 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f - 10
					&& myCarPts[1].getY() > 304 * Tool.scaleHeight
					&& myCarPts[1].getY() < 390 * Tool.scaleHeight
					&& myCarPts[0].getX() > 666 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f - 10
					&& myCarPts[0].getX() < 803 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f - 10
					&& myCarPts[0].getY() > 304 * Tool.scaleHeight
					&& myCarPts[0].getY() < 390 * Tool.scaleHeight
					&& myCarPts[3].getX() > 666 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f - 10
					&& myCarPts[3].getX() < 803 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f - 10
					&& myCarPts[3].getY() > 304 * Tool.scaleHeight
					&& myCarPts[3].getY() < 390 * Tool.scaleHeight
					&& myCarPts[2].getX() > 666 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f - 10
					&& myCarPts[2].getX() < 803 * Tool.scaleHeight
							+ (width - 854 * Tool.scaleHeight) / 2f - 10
					&& myCarPts[2].getY() > 304 * Tool.scaleHeight
					&& myCarPts[2].getY() < 390 * Tool.scaleHeight) {

				if (initDeg >= 90 && initDeg <= 270) {
					// 正着车位
					toward = 1;
				} else if ((initDeg >= 0 && initDeg <= 90)
						|| (initDeg >= 270 && initDeg <= 360)) {
					// 反着车位
					toward = 0.1;
				}
				isPause = true;
				changeView = 2;
				imageData.releaseBg();
				imageData.loadSuccess();
				if (isPlaySound) {
					GameMedia.playSound(R.raw.guoguan, false);
				}
				// The last stage also submits all scores, since there is no further stage to play.
				sixStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				judgeAchievement();
				uploadScore();

			}
			break;
		}

	}
	

	// 画出画面
	public void draw() {
		// lockCanvas can return null, for example while the surface is going away. The early
		// return sits inside the try, so unlockCanvasAndPost is only reached when a canvas was
		// actually locked.
		Canvas canvas = holder.lockCanvas();// 锁定画布

		try {
			// A new Paint is built every frame for text on the loading, game and score screens.
			Paint mpaint = new Paint();// 创建画笔
			mpaint.setAntiAlias(true);
			mpaint.setTextSize(20);// 设置画笔字体大小
			mpaint.setColor(Color.rgb(190, 190, 190));

			if (canvas == null) {
				return;
			}

			switch (changeView) {
			case -4:
				DrawScene.drawAbout(canvas, imageData, width, isstopgame);
				break;
			case -2:// 开场界面
				DrawScene.drawLoadImage(canvas, imageData, width, mpaint, loadProgress);
				break;
			case -1:
				DrawScene.drawSelectLanguage(canvas, imageData, width);// 绘制选择语言界面
				break;
			case 0:// 菜单界面
				DrawScene.drawMenu(canvas, imageData, width, height, isnewgame,
						isoptions, ishelp, isscore, isstopgame);
				break;
			case 1:// 游戏界面
				DrawScene.drawGame(canvas, stageStaus, imageData, width,
						runningCarStage2, runningCarStage5, runningCarStage6_1,
						runningCarStage6_2, mCar, height, isUpClick,
						isBackClick, isStopClick, isMenuClick, isFxpClick,
						isSuspend, isSuspendResume, isSuspendMenu, mpaint, wheelAngle,
						initDeg, timetool, spaceTime, statustool, ponX, ponY,
						isPon, isstopgame);
				break;
			case 2:
				// 游戏成功界面
				DrawScene.drawSuccess(stageStaus, canvas, imageData, width,
						statustool, spaceTime, toward, mCar, firstStageScore,
						SecondStageScore, thirdStageScore, fourthStageScore,
						fifthStageScore, sixStageScore, isNext, isRestart,
						issuccessHighScore, issuccessChallenge, issuccessMenu,
						isstopgame ,popTextPng);
				break;
			case 3:
				// 游戏失败界面
				DrawScene.drawLose(canvas, imageData, width, isRestart,
						isHighScore, isChallenge, isMenu, isstopgame , popTextPng);
				break;

			case 4:
				DrawScene.drawHelp(canvas, imageData, width, isMenuClick,
						isstopgame);// 绘制帮助界面
				break;
			case 5:
				DrawScene.drawSetting(canvas, width, imageData, rectA, rectB,
						rectC, rectD, isMenuClick, isstopgame);// 绘制游戏设置界面
				break;
			case 6:
				DrawScene.drawHighScore(canvas, imageData, width, statustool,
						mainact, isMenuClick, infoIds, isstopgame, pageID);// 绘制高分榜
																			// 页面UI
				break;
			case 7:
				DrawScene.drawMusic(canvas, imageData, width, isYes, isNo,
						isstopgame);
				break;

			default:
				break;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		holder.unlockCanvasAndPost(canvas);// 解锁画布,提交画好的图像

	}

	public void judgeAchievement() {

		// Thresholds are checked against the running total, and every threshold already met is
		// unlocked again on each call. For example, a total of 650 unlocks the first two
		// achievements.
		int total = firstStageScore + SecondStageScore + thirdStageScore
				+ fourthStageScore + fifthStageScore + sixStageScore;
		if (total >=200) {
			UnlockAchievement("1235712");
		}
		if (total >=500) {
			UnlockAchievement("1235722");
		}
		if (total >=800) {
			UnlockAchievement("1235732");
		}
		if (total >=1200) {
			UnlockAchievement("1235742");

		}
		if (total >=1600) {
			UnlockAchievement("1235752");

		}
		if (total >=2000) {
			UnlockAchievement("1235772");

		}
		if (total >=2490) {
			UnlockAchievement("1244992");

		}
	}

	private void UnlockAchievement(String AchievementID) {
		// Passing null means no callback is told whether the unlock succeeded.
		new Achievement(AchievementID).unlock(null);
	}

	// 排行榜上传成绩
	public void uploadScore() {
		// Submits each of the six stage scores to its own leaderboard and the sum to a seventh.
		// Stages not yet reached send their current value, 0 after a stage 1 start.
		Score sc = new Score(firstStageScore, null); // 提交分数信息Score;
		sc.submitTo(new Leaderboard("908367"), null);// 提交这个分数;
		Score sc2 = new Score(SecondStageScore, null); // 提交分数信息Score;
		sc2.submitTo(new Leaderboard("908377"), null);// 提交这个分数;
		Score sc3 = new Score(thirdStageScore, null); // 提交分数信息Score;
		sc3.submitTo(new Leaderboard("908387"), null);// 提交这个分数;
		Score sc4 = new Score(fourthStageScore, null); // 提交分数信息Score;
		sc4.submitTo(new Leaderboard("908397"), null);// 提交这个分数;
		Score sc5 = new Score(fifthStageScore, null); // 提交分数信息Score;
		sc5.submitTo(new Leaderboard("908407"), null);// 提交这个分数;
		Score sc6 = new Score(sixStageScore, null); // 提交分数信息Score;
		sc6.submitTo(new Leaderboard("908417"), null);// 提交这个分数;
		Score sc7 = new Score(firstStageScore + SecondStageScore
				+ thirdStageScore + fourthStageScore + fifthStageScore
				+ sixStageScore, null); // 提交分数信息Score;
		sc7.submitTo(new Leaderboard("908427"), null);// 提交这个分数;

	}

}
