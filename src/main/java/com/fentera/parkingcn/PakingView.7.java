package com.fentera.parkingcn;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.fentera.parking.R;

import java.util.ArrayList;
import java.util.Map;

public class PakingView extends SurfaceView implements SurfaceHolder.Callback {

	public static ImageData imageData; // 图片加载工具类
	StatusTool statustool; // 车状态工具类
	TimeTool timetool; // 时钟工具类

	Rect rectA, rectB, rectC, rectD;

	/**
	 * Screen id read by draw(). -2 is the first screen shown.
	 */
	static int changeView = -2; // 开场界面
	int j = 0;

	int width; // 宽屏
	int height; // 长屏

	// 判断游戏状态
	static boolean isChecktime = true;
	public static boolean isstopgame = false;

	static boolean isSuspend = false; // true表示暂停游戏 false表示没有暂停游戏
	boolean isSuspendResume;
	boolean isSuspendMenu;

	// 首页目录的按钮
	boolean isnewgame = true;
	boolean isoptions = true;
	boolean ishelp = true;
	boolean isscore = true;

	// 游戏切关关键的按钮
	boolean isNext = false;
	boolean isRestart = false;
	boolean isHighScore = false;
	boolean isChallenge = false;
	boolean isMenu = false;

	// 关闭弹框按钮
	boolean issuccessHighScore = false;
	boolean issuccessChallenge = false;
	boolean issuccessMenu = false;

	boolean popTextPng = false;

	boolean flag;

	Car runningCarStage2, runningCarStage5, runningCarStage6_1,
			runningCarStage6_2;

	/**
	 * Starting time value. It is added to each stage score and passed to the game and success
	 * screens.
	 */
	int spaceTime = 10000;

	/**
	 * Four corner points of the player's car. Every entry must be set before parkCar runs.
	 */
	MyPoint myCarPts[]; // 自己的车顶点数组
	Car mCar;

	ArrayList<Map.Entry<String, Integer>> infoIds = new ArrayList<Map.Entry<String, Integer>>();

	/**
	 * Current stage, 1 to 6. 0 means no stage is running, and game checks are skipped.
	 */
	int stageStaus = 0; // 游戏关数
	private int firstStageScore, SecondStageScore, thirdStageScore,
			fourthStageScore, fifthStageScore, sixStageScore;

	boolean isBackClick, isUpClick, isStopClick, isMenuClick;

	boolean isPon = false;
	float ponX, ponY;
	int pageID = -1;
	boolean isFxpClick;
	boolean isPlaySound, isYes, isNo;

	SurfaceHolder holder;

	private boolean isRun = false;

	int num = 0;

	private boolean isPause = false;

	double toward;
	/**
	 * Car heading in degrees, expected in 0..360 by parkCar.
	 */
	float initDeg = 0;
	MainAct mainact;

	// 检测顶点是否进入车位
	public void parkCar() {

		switch (stageStaus) {
		case 1:
			// The car counts as parked only when all four corner points lie strictly inside the
			// bay rectangle. Bay edges are given on an 854-wide layout, scaled by Tool.scaleHeight
			// and shifted right by half the leftover width. For example, with width 1400 and scale
			// 1.5 the offset is (1400 - 1281) / 2 = 59.5, so the left edge 498 becomes 747 + 59.5
			// = 806.5.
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

				// Facing is read from initDeg in the 0..360 range. If initDeg falls outside both
				// ranges, toward keeps the value from the previous stage.
				if (initDeg >= 0 && initDeg <= 180) {
					// 正着车位
					toward = 1;
				} else if (initDeg > 180 && initDeg <= 360) {
					// 反着车位
					toward = 0.1;
				}

				// Leaving view 1 stops the thread loop from calling parkCar again, so a stage is
				// scored only once.
				changeView = 2;
				// The background is released before the success image is loaded, so both are not
				// held at once.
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

				// Here the forward range is centred on 0/360 rather than split at 180.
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
			// This bay's X window is also moved 10 pixels left, and that shift is not scaled.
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

				// At exactly 90 or 270 degrees the first branch matches first, so those angles
				// count as forward.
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
				// Only the last stage uploads, after its own score is set.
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
		Canvas canvas = holder.lockCanvas();// 锁定画布

		try {
			// A new Paint is made on every frame.
			Paint mpaint = new Paint();// 创建画笔
			mpaint.setAntiAlias(true);
			mpaint.setTextSize(20);// 设置画笔字体大小
			mpaint.setColor(Color.rgb(190, 190, 190));

			// The return happens inside try, which skips unlockCanvasAndPost. That is correct
			// here, since no canvas was locked.
			if (canvas == null) {
				return;
			}

			// changeView selects the screen: -4 about, -2 loading, -1 language, 0 menu, 1 game, 2
			// success, 3 lose, 4 help, 5 settings, 6 high scores, 7 music. Any other value draws
			// nothing, but the canvas is still posted.
			switch (changeView) {
			case -4:
				DrawScene.drawAbout(canvas, imageData, width, isstopgame);
				break;
			case -2:// 开场界面
				DrawScene.drawLoadImage(canvas, imageData, width, mpaint, j);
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
						isSuspend, isSuspendResume, isSuspendMenu, mpaint, num,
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

	/**
	 * Each threshold is checked on its own against the sum of all six stage scores. A high total
	 * unlocks every lower achievement in the same call. Unlocks are requested again after every
	 * later stage.
	 */
	public void judgeAchievement() {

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
		// No callback is given, so the result of the unlock is not observed here.
		new Achievement(AchievementID).unlock(null);
	}

	// 排行榜上传成绩
	public void uploadScore() {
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
		// The total is summed as an int before it is submitted.
		Score sc7 = new Score(firstStageScore + SecondStageScore
				+ thirdStageScore + fourthStageScore + fifthStageScore
				+ sixStageScore, null); // 提交分数信息Score;
		sc7.submitTo(new Leaderboard("908427"), null);// 提交这个分数;

	}

	class ParkingThread extends Thread {
		boolean flag = true;

		@Override
		public void run() {
			while (flag) {
				try {
					// This sleep caps the loop at about 60 frames per second, before the time the
					// work itself takes.
					Thread.sleep(16);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// 奔跑的车模拟
				runningCarMove();

				try {

					if (isRun) {
						moveLogic();
					}
					// Game checks run only in the game view during a stage. Movement and hit
					// checks run before parkCar, and draw runs last so each frame shows the result
					// of this tick.
					if (stageStaus > 0 && changeView == 1) {
						if (isChecktime) {
							// 判断游戏结束
							checkGameOver();
						}
						// 车是否有撞到车或着车墩
						isHit();
						// 车是否进入车位
						parkCar();
					}
					// 绘制游戏画面
					draw();
				} catch (Exception e) {
				}
			}
		}

		/**
		 * Setting false ends the loop after the current tick.
		 */
		public void setFlag(boolean flag) {
			this.flag = flag;
		}
	}

}
