package com.fentera.parking;

import android.content.Context;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class PakingView extends SurfaceView implements
		SurfaceHolder.Callback {
	Car mCar;
	// 定义选择界面状态
	static int changeView = -2;
	float cx, cy, r;
	static SaveData sd;
	public static ImageData imageData = null;
	public ChineseImage chineseImage;
	public EnglishImage englishImage;
	private int firstStageScore, SecondStageScore, thirdStageScore,
			fourthStageScore, fifthStageScore, sixStageScore;
	Context context;
	ParkingThread pt;
	ArrayList<Map.Entry<String, Integer>> infoIds = new ArrayList<Map.Entry<String, Integer>>();
	int width, height;
	boolean isActionUp = false;
	boolean popTextPng = false;
	MainAct mainact;
	float tempPlus;
	int status;
	int num = 0;
	// 当前圆周运动的角度
	double i;
	// 加载进度
	int j = 0;
	boolean iscarRally = false;

	class ParkingThread extends Thread {
		boolean flag = true;

		@Override
		public void run() {
			while (flag) {
				try {
					// Sleeping 16 ms per pass gives roughly 60 frames per second.
					Thread.sleep(16);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				runningCarMove();
				try {
					// Each pass runs in this order: move, then (in stage view 1 with stageStaus
					// above 0) the time check, collision and parking checks, then drawing.
					if (isRun) {
						moveLogic();
					}
					if (stageStaus > 0 && changeView == 1) {
						if (isChecktime) {
							checkGameOver();
						}
						isHit();
						parkCar();
					}
					// The canvas has to be unlocked and posted after onPaint, or the surface never
					// shows the frame.
					Canvas canvas = holder.lockCanvas();
					onPaint(canvas);
					holder.unlockCanvasAndPost(canvas);

				} catch (Exception e) {
				}
			}
		}

		public void setFlag(boolean flag) {
			this.flag = flag;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The render thread is created only once, even if the surface is created again.
		if (pt == null) {
			pt = new ParkingThread();
			pt.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

	float speed = 0f;
	float initDeg = 0;
	// 圆周运动的角速度
	float a = 0;

	/**
	 * status 0 moves the car back along initDeg, status 1 moves it forward; on the arc, status 1
	 * also reverses the turn direction chosen by the sign of num.
	 */
	public void carSlow(int status) {
		switch (status) {
		case 0:
			if (num == 0) {
				// Starting at 2 and dropping 0.1 per 30 ms step gives about 20 steps (about 0.6
				// s); each step moves speed squared pixels, so the car eases to a stop.
				speed = 2;
				while (speed > 0 && !iscarRally && !isPause) {
					float s = (float) (speed - 0.1);

					speed = s;
					double xTemp = speed * speed * Math
							.cos(Math.toRadians(initDeg));
					double yTemp = speed * speed * Math
							.sin(Math.toRadians(initDeg));

					mCar.setX((float) (mCar.getX() - xTemp));
					mCar.setY((float) (mCar.getY() - yTemp));

					isHit();

					try {
						Thread.sleep(30);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Clearing the flag lets the next slow-down run; the flag also ends the loop
				// early.
				iscarRally = false;
			}
			// 角色做圆周运动
			if (num != 0) {
				// movLength is about 0.75 of the car bitmap width: a 100 px car gives 74.95, and
				// with r = 150 tempPlus is about 0.5.
				float movLength = (float) (0.53f * imageData.bmpMyCar
						.getWidth() / Math.sin(Math.toRadians(45.0)));
				// r must be non-zero, or tempPlus becomes infinite.
				tempPlus = movLength / r;

				a = 2;
				while (a > 0 && !iscarRally && !isPause) {

					a = (float) (a - 0.1);

					if (num > 0) {
						i = i - a * a * tempPlus;
						// Java's % keeps the sign of the dividend, so a negative heading is moved
						// into 0 to 360 below.
						initDeg = ((float) (i - 270)) % 360;
					} else {
						i = i + a * a * tempPlus;
						initDeg = ((float) (i - 90)) % 360;
					}
					if (initDeg < 0) {
						initDeg += 360;
					}
					float bx = (float) (cx + r
							* Math.cos(Math.toRadians(i)));
					float by = (float) (cy + r
							* Math.sin(Math.toRadians(i)));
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
			if (num == 0) {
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
			if (num != 0) {
				float movLength = (float) (0.53f * imageData.bmpMyCar
						.getWidth() / Math.sin(Math.toRadians(45.0)));
				tempPlus = movLength / r;
				float bx, by;
				if (num != 0) {
					a = 2;
					while (a > 0 && !iscarRally && !isPause) {

						a = (float) (a - 0.1);

						if (num > 0) {
							i = i + a * a
									* tempPlus;
							initDeg = ((float) (i - 270)) % 360;
						} else {
							i = i - a * a
									* tempPlus;
							initDeg = ((float) (i - 90)) % 360;
						}
						if (initDeg < 0) {
							initDeg += 360;
						}
						bx = (float) (cx + r
								* Math.cos(Math.toRadians(i)));
						by = (float) (cy + r
								* Math.sin(Math.toRadians(i)));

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

	public ArrayList<Map.Entry<String, Integer>> getInfoIds() {

		Map<String, Integer> scoreId = new TreeMap<String, Integer>();
		ArrayList<Map.Entry<String, Integer>> infoIds = null;
		scoreId = sd.read();

		if (scoreId != null) {

			infoIds = new ArrayList<Map.Entry<String, Integer>>(scoreId.entrySet());

			// Entries are sorted by score, highest first; the result is null when sd.read()
			// returns null.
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

	public void showInput() {
		int i;
		// 玩家总分
		int scoreNum = firstStageScore + SecondStageScore + thirdStageScore
				+ fourthStageScore + fifthStageScore + sixStageScore;
		// The timestamp keeps each saved key distinct.
		i = sd.dataProcess("qqq" + System.currentTimeMillis(), scoreNum, false);
		if (i < 5) {
			popTextPng = true;
			mainact.myHandler.sendEmptyMessage(1);
		}
	}

	// 开启一个slow的线程,减速动画
	public void thread() {
		new Thread() {
			@Override
			public void run() {
				synchronized (this) {
					if (isActionUp) {
						carSlow(status);
						// The flag is cleared so the same release does not start a second
						// slow-down.
						isActionUp = false;
						isPause = false;
					}

				}
			};
		}.start();
	}

	private boolean isPause = false;
	private String selectLanguage = "Chinese";

	/**
	 * 加载资源
	 */
	public void loadImage() {
		new Thread() {
			@Override
			public void run() {
				if (selectLanguage.equals("Chinese")) {
					chineseImage = new ChineseImage(context, width, height);
				} else {
					englishImage = new EnglishImage(context, width, height);
				}
				// After the images load, progress jumps to 24 and the view switches to 7 one
				// second later.
				j = 24;
				Timer timer = new Timer();
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						changeView = 7;
					}
				}, 1000);

			}
		}.start();
		new Thread() {
			@Override
			public void run() {
				// Progress then rises by 1 per second up to 50.
				while (j < 50) {
					j++;
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}.start();
	}

}
