package com.fentera.parking;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;

import java.util.ArrayList;
import java.util.Map;

public class PakingView extends SurfaceView implements SurfaceHolder.Callback {
	/** 图片资源数据 */
	public static ImageData imageData;

	/** 中文图片 */
	public ChineseImage chineseImage;

	/** 英文图片 */
	public EnglishImage englishImage;

	/** 绘制View的宽高 */
	int width;
	int height;

	float ponX, ponY;

	/** 玩家车辆 */
	Car mCar;

	/** 运行中的车辆 */
	Car runningCarStage2;
	Car runningCarStage5;
	Car runningCarStage6_1;
	Car runningCarStage6_2;

	/** 车辆点信息 */
	MyPoint[] myCarPts;

	/** surfaceView */
	SurfaceHolder holder;

	/** 当前界面 */
	static int changeView = -2;

	/** 停车朝向得分系数 */
	double toward;

	/** 是否计时 */
	static boolean isChecktime = true;

	public static boolean isstopgame = false;

	/** 暂停状态 */
	static boolean isSuspend;
	public static boolean b_gamewin = false;

	/** 音量 */
	static int volumnSound = 50;

	/** 状态栏中的信息 */
	StatusTool statustool;

	/** 计时器 */
	TimeTool timetool;

	/** 小车的角度 */
	float initDeg;

	/** 设置界面区域 */
	Rect rectA, rectB, rectC, rectD;

	/** 各关得分 */
	private int firstStageScore;
	private int SecondStageScore;
	private int thirdStageScore;
	private int fourthStageScore;
	private int fifthStageScore;
	private int sixStageScore;

	/** 游戏得分 */
	public static String gamescore;

	/** 主Activity */
	MainAct mainact;

	/** 排行榜数据 */
	ArrayList<Map.Entry<String, Integer>> infoIds = new ArrayList<Map.Entry<String, Integer>>();

	/** 游戏时间 */
	int spaceTime = 10000;

	/** 游戏关数 */
	int stageStaus = 0;

	/** 开始界面按钮 */
	boolean isnewgame = true;
	boolean isoptions = true;
	boolean ishelp = true;
	boolean isscore = true;

	/** 成功/失败界面按钮 */
	boolean isNext = false;
	boolean isRestart = false;
	boolean isHighScore = false;
	boolean isChallenge = false;
	boolean isMenu = false;

	/** 成功界面按钮 */
	boolean issuccessHighScore = false;
	boolean issuccessChallenge = false;
	boolean issuccessMenu = false;

	/** Music on/off */
	boolean isYes, isNo;

	/** 游戏菜单按钮 */
	boolean isUpClick; // 游戏菜单Up图标的状态变量
	boolean isBackClick; // 游戏菜单Back图标的状态变量
	boolean isStopClick; // 游戏菜单Stop图标的状态变量
	boolean isMenuClick; // 游戏菜单Menu图标的状态变量
	boolean isFxpClick; // 游戏菜单Fxp图标的状态变量

	/** 暂停菜单按钮 */
	boolean isSuspendResume; // Resume按钮的状态变量
	boolean isSuspendMenu; // Menu按钮的状态变量

	/** 是否播放音效 */
	boolean isPlaySound;
	boolean popTextPng = false;

	/** 选择语言 */
	private String selectLanguage = "Chinese";

	boolean isPon = false;

	int pageID = -1;
	int j = 0;

	boolean flag;

	private boolean isRun = false;
	int num = 0;
	private boolean isPause = false;

	/**
	 * 判断是否停车入库成功
	 */
	public void parkCar() {
		switch (stageStaus) {
		case 1:
			// All four corner points of the car must lie strictly inside the slot rectangle;
			// touching an edge does not count. Slot bounds are given for an 854-wide layout,
			// scaled by Tool.scaleHeight and shifted right by half the unused width so the layout
			// stays centred. For example, with scaleHeight 1.5 and width 1400 the shift is (1400 -
			// 1281) / 2 = 59.5, so the left edge is 498 * 1.5 + 59.5 = 806.5. Y bounds are scaled
			// only, never shifted.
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
				// If initDeg falls outside 0..360, neither branch matches and toward keeps
				// whatever value it already had.
				if (initDeg >= 0 && initDeg <= 180) {
					toward = 1;
				} else if (initDeg > 180 && initDeg <= 360) {
					toward = 0.1;
				}
				changeView = 2;

				if (isPlaySound) {
					NdkInteropClass
							.playSound(R.raw.guoguan, PakingView.volumnSound);
				}
				// Stage score is remaining time + 100 + durability + the heading bonus. For
				// example, spaceTime 5000, durable 80 and toward 1 give 5000 + 100 + 80 + 100 =
				// 5280; toward 0.1 adds only 10.
				firstStageScore = spaceTime + 100 + mCar.durable
						+ (int) (toward * 100);
				// 判断是否得到S级成就
				judgeAchievement();
				// Every stage sets isPause once the car is parked.
				isPause = true;

			}
			break;
		case 2:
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
				// Stage 2 rewards the opposite heading to stage 1: 0..180 earns only 0.1.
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
				// Stage 3 splits the heading at 90 and 270. Exactly 90 or 270 takes the second
				// branch and scores 1.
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
				// Stage 4 inverts the stage 3 rule: headings strictly between 90 and 270 score 1.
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
			// Stage 6 bounds carry an extra 10-pixel shift to the left that is not scaled with the
			// screen.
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
				// At exactly 90 or 270 both branches match. The first wins, so these headings
				// score 1.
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
				// The total must be built after sixStageScore is set. It sums whatever the six
				// stage fields currently hold, so a stage that was never passed adds its previous
				// or default value.
				gamescore = "" + (firstStageScore + SecondStageScore
						+ thirdStageScore + fourthStageScore + fifthStageScore
						+ sixStageScore);
				changeView = 2;
				// b_gamewin is set only here, when the last stage is cleared.
				b_gamewin = true;
				// Upload runs on the game thread, right after the final total is fixed.
				uploadScore();
			}
			break;
		}
	}

	/**
	 * 上传分数
	 */
	public void uploadScore() {
		// Each stage score and the total go to their own OpenFeint leaderboard. Null callbacks
		// mean the result of each submission is not observed here.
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

		// This total is recomputed from the same six fields used for gamescore, so the two match.
		Score score7 = new Score(firstStageScore + SecondStageScore
				+ thirdStageScore + fourthStageScore + fifthStageScore
				+ sixStageScore, null);
		Leaderboard lb7 = new Leaderboard("908427");
		score7.submitTo(lb7, null);

	}

	public void onPaint(Canvas canvas) {
		// A new Paint is built on every frame. Its settings are shared by the screens that receive
		// mpaint.
		Paint mpaint = new Paint();
		mpaint.setAntiAlias(true);
		mpaint.setTextSize(20);
		mpaint.setColor(Color.rgb(190, 190, 190));
		// lockCanvas can return null while the surface is unavailable; nothing is drawn then.
		if (canvas != null) {
			System.out.println("changeView=" + changeView);
			// Drawing errors are caught here, so one failed frame does not stop the game thread.
			try {
				// changeView selects the screen to draw. Any value not listed here draws nothing
				// on this frame.
				switch (changeView) {
				/** 载入界面 */
				case -2:
					DrawScene.drawLoadImage(canvas, imageData, chineseImage,
							englishImage, width, mpaint, j, selectLanguage);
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
					// The game screen receives every button and pause state, because the whole
					// in-game overlay is drawn from them on each frame.
					DrawScene.drawGame(canvas, stageStaus, imageData, width,
							runningCarStage2, runningCarStage5,
							runningCarStage6_1, runningCarStage6_2, mCar,
							height, isUpClick, isBackClick, isStopClick,
							isMenuClick, isFxpClick, isSuspend,
							isSuspendResume, isSuspendMenu, mpaint, num,
							initDeg, timetool, spaceTime, statustool, ponX,
							ponY, isPon, selectLanguage, chineseImage,
							englishImage, isstopgame);
					break;

				/** 成功界面 */
				case 2:
					// The success screen receives all six stage scores, plus toward and mCar, so
					// it can show the breakdown for the current stage.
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
				e.printStackTrace();
			}
		}
	}

	/**
	 * 游戏线程
	 */
	class ParkingThread extends Thread {
		/**
		 * The loop runs while this is true; setFlag(false) ends it after the current pass.
		 */
		boolean flag = true;

		public void run() {
			while (this.flag) {
				/** 延时 */
				try {
					// A 16 ms pause gives roughly 60 passes per second. Logic and drawing both run
					// at this rate.
					Thread.sleep(16);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				/** 移动运行中的车辆 */
				runningCarMove();

				try {
					/** 小车移动 */
					if (isRun) {
						moveLogic();
					}

					/** 大于0时游戏开始运行 */
					if (stageStaus > 0 && changeView == 1) {
						if (isChecktime) {
							checkGameOver();
						}
						isHit();
						parkCar();
					}

					/** 重新绘制以更新游戏 */
					Canvas canvas = holder.lockCanvas(); // 锁定画布，一般在锁定后就可以通过其返回的画布对象Canvas，在其上面画图等操作了。
					onPaint(canvas);
					holder.unlockCanvasAndPost(canvas); // 结束锁定画图，并提交改变。
				} catch (Exception e) {
				}
			}
		}

		public void setFlag(boolean flag) {
			this.flag = flag;
		}
	}
}
