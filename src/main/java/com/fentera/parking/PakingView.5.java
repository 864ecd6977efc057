package com.fentera.parking;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.openfeint.api.resource.Achievement;
import java.util.Timer;
import java.util.TimerTask;

public class PakingView extends SurfaceView implements SurfaceHolder.Callback {

	boolean isBackClick;
	private int fifthStageScore;
	private int fourthStageScore;
	private int thirdStageScore;
	private int SecondStageScore;
	private int firstStageScore;
	private int sixStageScore;

	int j = 0;

	Rect borderRect;
	Car mCar;
	MyRect myCarRect;
	Car runningCarStage2;
	Car runningCarStage5;
	Car runningCarStage6_1;
	Car runningCarStage6_2;
	public ChineseImage chineseImage;
	double i;
	float tempPlus;
	float cx, cy, r;


	static int changeView = -2;
	static boolean isSuspend;
	public static String gamescore;
	static boolean isChecktime = true;
	static boolean changes = true;
	public static ImageData imageData;
	public static boolean b_gamewin = false;





	public void judgeAchievement() {
		// The thresholds are checked independently, so a total of 850 unlocks the first three, and
		// each call unlocks them again.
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
		Achievement achieve = new Achievement(AchievementID);		
		achieve.unlock(null);
	}
	
	public void checkGameOver() {
		newTime = System.currentTimeMillis();
		// The cast binds to the elapsed milliseconds before the integer division, so whole seconds
		// are subtracted: 120 s with 45,500 ms elapsed leaves 75.
		spaceTime = thistime - (int) (newTime - oldTime) / 1000;

		// Running out of time or durability clamps both to zero. From then on every call repeats
		// the view switch and uploadScore() while isGameOver stays true.
		if (spaceTime <= 0 || mCar.durable <= 0) {
			spaceTime = 0;
			mCar.durable = 0;
			isGameOver = true;
		}
		if (isGameOver) {
			changeView = 3;
			uploadScore(); 
		}

	}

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

		isChecktime = true;
		changes = true;
		thistime = 120;
		isSuspend = false;
		b_gamewin = false;
		gamescore = 0 + "";
		// A stageStaus outside 1 to 6 still resets all flags but leaves changeView, the car and
		// the background unchanged.
		switch (stageStaus) {

		case 1:
			changeView = 1;
			mCar.setX((float) (20 * Tool.scaleHeight));
			mCar.setY((float) (210 * Tool.scaleHeight));

			initDeg = 0f;
			num = 0;
			oldTime = System.currentTimeMillis();
			mCar.durable = 100;
			
			// Only stage 1 zeroes all six stage scores, so the total used for achievements carries
			// across later stages.
			firstStageScore=0;
			SecondStageScore=0;
			thirdStageScore=0;
			fourthStageScore=0;
			fifthStageScore=0;
			sixStageScore=0;
			
			
			

			chineseImage.bmpStage = Tool.resizeImage(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.first_bg_en), width, height);

			break;
		case 2:
			changeView = 1;
			mCar.setX((float) (520 * Tool.scaleHeight));
			mCar.setY((float) (280 * Tool.scaleHeight));
			initDeg = 90f;
			num = 0;
			oldTime = System.currentTimeMillis();
			mCar.durable = 100;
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
			num = 0;
			oldTime = System.currentTimeMillis();
			mCar.durable = 100;

			chineseImage.bmpStage = Tool.resizeImage(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.third_bg_en), width, height);

			break;
		case 4:
			changeView = 1;
			// Adds half the spare width beyond an 854-wide layout, centring it: width 1280 at
			// scale 1.0 gives an offset of 213.
			mCar.setX((float) (137 * Tool.scaleHeight + (width - 854 * Tool.scaleHeight) / 2));
			mCar.setY((float) (247 * Tool.scaleHeight));
			initDeg = 270f;
			num = 0;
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
			num = 0;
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
			num = 0;
			oldTime = System.currentTimeMillis();
			mCar.durable = 100;
			runningCarStage6_1.setY((float) (height + imageData.bmpRunCar1
					.getHeight()));
			runningCarStage6_2
					.setY(0 - (float) imageData.bmpRunCar2.getHeight());
			chineseImage.bmpStage = Tool.resizeImage(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.sixth_bg_en), width, height);

			break;
		}

	}

	public void moveLogic() {
		// Displacement per call is speed squared, so the cap of 1.8 limits a straight move to
		// about 3.24 pixels per call.
		speed += 0.15;
		if (speed > 1.8f)
			speed =1.8f;
		switch (status) {
		case 0://backward
			if (num == 0) {
				mCar.setX((float) (mCar.getX() - speed
						* speed
						* Math.cos(Math.toRadians(initDeg))));
				mCar.setY((float) (mCar.getY() - speed
						* speed
						* Math.sin(Math.toRadians(initDeg))));
			} else if (num > 0) {
				float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
						.sin(Math.toRadians(45)));
				// The angular step shrinks as the turning radius grows. r must be non-zero, or
				// tempPlus becomes infinite.
				tempPlus = km / r;
				// a ramps up by 0.2 per call, so a turn eases in. Reversing with num > 0 caps it
				// at 2, and every other turn caps it at 1.6.
				a += 0.2;
				if (a > 2)
					a = 2f;
				i -= tempPlus * a * a;
				// The heading is the tangent of the circle the car follows around (cx, cy). Java's
				// % keeps the sign of the dividend, so 360 is added back: i = 100 gives -170,
				// which becomes 190.
				initDeg = (float) (i - 270) % 360f;
				if (initDeg < 0)
					initDeg += 360f;
				mCar.setX((float) (cx + r * Math.cos(Math.toRadians(i))));
				mCar.setY((float) (cy + r * Math.sin(Math.toRadians(i))));
			} else if (num < 0) {
				float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
						.sin(Math.toRadians(45)));
				tempPlus = km / r;
				a += 0.2;
				if (a > 1.6)
					a = 1.6f;
				i += tempPlus * a * a;
				initDeg = (float) (i - 90) % 360f;
				if (initDeg < 0)
					initDeg += 360f;
				mCar.setX((float) (cx + r * Math.cos(Math.toRadians(i))));
				mCar.setY((float) (cy + r * Math.sin(Math.toRadians(i))));
			}
			break;
		case 1://forward
			if (num == 0) {
				mCar.setX((float) (mCar.getX() + speed * speed
						* Math.cos(Math.toRadians(initDeg))));
				mCar.setY((float) (mCar.getY() + speed * speed
						* Math.sin(Math.toRadians(initDeg))));
			} else if (num != 0) {
				float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
						.sin(Math.toRadians(45)));
				tempPlus = km / r;

				if (num < 0) {
					a += 0.2;
					if (a > 1.6)
						a = 1.6f;
					i -= tempPlus * a * a;
					initDeg = (float) (i - 90) % 360f;
					if (initDeg < 0)
						initDeg += 360f;
				} else {
					a += 0.2;
					if (a > 1.6)
						a = 1.6f;
					i += tempPlus * a * a;
					initDeg = (float) (i - 270) % 360f;
					if (initDeg < 0)
						initDeg += 360f;
				}

				mCar.setX((float) (cx + r * Math.cos(Math.toRadians(i))));
				mCar.setY((float) (cy + r * Math.sin(Math.toRadians(i))));

			}
			break;
		}

	}

	// Straddle test: each segment's end points must lie on opposite sides of the other segment
	private boolean isLineCross(MyLine line1, MyLine line2) {
		float Xa1 = line1.x1, Ya1 = line1.y1, Xa2 = line1.x2, Ya2 = line1.y2;
		float Xb1 = line2.x1, Yb1 = line2.y1, Xb2 = line2.x2, Yb2 = line2.y2;
		float lineP1 = (Yb1 - Ya2) * Xa1 + (Ya1 - Yb1) * Xa2 + (Ya2 - Ya1)
				* Xb1;
		float lineP2 = (Yb2 - Ya2) * Xa1 + (Ya1 - Yb2) * Xa2 + (Ya2 - Ya1)
				* Xb2;
		if ((lineP1 * lineP2 > 0) && !(lineP1 == 0 && lineP2 == 0))
			return false;
		lineP1 = (Ya1 - Yb2) * Xb1 + (Yb1 - Ya1) * Xb2 + (Yb2 - Yb1) * Xa1;
		lineP2 = (Ya2 - Yb2) * Xb1 + (Yb1 - Ya2) * Xb2 + (Yb2 - Yb1) * Xa2;
		if ((lineP1 * lineP2 > 0) && !(lineP1 == 0 && lineP2 == 0))
			return false;
		// Segments lying on one line count as not crossing. An end point touching the other
		// segment counts as a crossing.
		return !(lineP1 == 0 && lineP2 == 0);
	}

	float ponX, ponY; // point of Intersect

	public boolean isRectCross(MyRect srcRect, MyRect desRect) {
		float[] tmpP = null;
		if (desRect.getMp() == null) {
			tmpP = new float[] { desRect.getX1(), desRect.getY1(),
					desRect.getX2(), desRect.getY2(), desRect.getX3(),
					desRect.getY3(), desRect.getX4(), desRect.getY4() };
		}
		for (int i = 0; i < 4; i++) {
			// srcRect must have its point array, because it is read without a null check.
			MyLine line1 = new MyLine(srcRect.getMp()[i].x, srcRect.getMp()[i].y,
					srcRect.getMp()[(i + 1) % 4].x, srcRect.getMp()[(i + 1) % 4].y);
			for (int j = 0; j < 4; j++) {
				MyLine line2;
				if (desRect.getMp() != null) {
					line2 = new MyLine(desRect.getMp()[j].x,
							desRect.getMp()[j].y, desRect.getMp()[(j + 1) % 4].x,
							desRect.getMp()[(j + 1) % 4].y);
				} else {
					// Without point objects, the corner getters are read as an x,y array. For the
					// last edge the indices wrap from 8 and 9 back to 0 and 1, closing corner 4
					// back to corner 1.
					line2 = new MyLine(tmpP[j * 2], tmpP[j * 2 + 1],
							tmpP[(j * 2 + 2 > 7) ? 0 : j * 2 + 2],
							tmpP[(j * 2 + 3 > 8) ? 1 : j * 2 + 3]);
				}
				// The first crossing edge pair wins. Its intersection is stored as the contact
				// point and isPon is set.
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
	 * Treats both segments as infinite lines. Parallel lines give a zero denominator and a
	 * non-finite result.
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

	public boolean isOutOfBorder() {

		for (int i = 0; i < 4; i++) {
			// A corner exactly on the border already counts as out. Only the first offending
			// corner is recorded.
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

	public void runningCarMove() {

		MainAct.instance.adtime++;
		if (MainAct.instance.adstate == 1) {
			// adtime counts calls, and the factor of 16 treats each call as about 16 ms. So
			// roughly every 625 calls, message 5 or 6 is sent and adstate flips between 1 and 2.
			// With any other adstate the counter only grows.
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
		switch (stageStaus) {
		case 2:
			runningCarStage2.setX(runningCarStage2.getX() + 1);
			// The car wraps once it has fully left the right edge, restarting one bitmap width
			// left of the screen.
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
			if (runningCarStage6_1.getY() <= 0
					- imageData.bmpRunCar1.getHeight()) {
				// This car moves upward and restarts at the bottom edge once fully above the top.
				runningCarStage6_1.setY(height);
			}
			break;
		}
	}

	int spaceTime = 10000;

	float speed = 0, initDeg = 0, a = 0;

	/**
	 * Each call starts its own Timer, so earlier pending resets still fire 800 ms after their own
	 * call.
	 */
	public void timerOfPon() {
		Timer myTimer = new Timer();
		myTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				isPon = false;
			}
		}, 800);
	}

	int num = 0, status;
	int stageStaus = 0;
	Context context;
	int width, height;
	boolean isGameOver = false;
	boolean isActionUp = false;
	boolean isPon = false;
	private boolean isRun = false;

	private boolean isPause=false;
	private int thistime = 120;


	boolean isMenuClick,isUpClick,isStopClick;
	long oldTime;
	long newTime;







}
