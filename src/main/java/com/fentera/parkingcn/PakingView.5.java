package com.fentera.parkingcn;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Timer;
import java.util.TimerTask;

public class PakingView extends SurfaceView implements SurfaceHolder.Callback{
	static boolean isSuspend = false;//判断当前界面是不是暂停的界面
	static int changeView = -2;//切换不同视图
	static boolean changes = true;//为了只进一次切换加载资源的方法
	static boolean isChecktime = true;//为了只进一次时间停表的方法
	int spaceTime = 10000;// 本关剩余的时间
	private int firstStageScore;// 第一关的分数
	private int SecondStageScore;// 第二关的分数
	private int thirdStageScore;//第三关的分数
	private int fourthStageScore;//第四关的分数
	private int fifthStageScore;//第五关的分数
	private int sixStageScore;// 第六关的分数
	int stageStaus = 0;// 判断是哪一关
	boolean isGameOver = false;// 判断是否游戏结束
	static ImageData imageData;//图片资源
	Car mCar;
	// 转弯圆心、半径
	float cx, cy, r;
	// 碰撞点
	float ponX, ponY;
	double i;// 转弯时所在圆周上的角度
	Rect borderRect;
	MyRect myCarRect;
	boolean isPon = false;
	float tempPlus;
	Car runningCarStage2;//第二关行驶的车辆
	Car runningCarStage5;//第五关行驶的车辆
	Car runningCarStage6_1;//第六关行驶的车辆
	Car runningCarStage6_2;//第六关行驶的车辆
	int num = 0;//判断车辆的移动的方向
	int j = 0;
	int width, height;//存储屏幕宽高

	private int thistime = 120;// 每一关对应的时间
	long oldTime;
	long newTime;

	// 判断游戏是否结束
	public void checkGameOver() {
		newTime = System.currentTimeMillis();
		// The cast applies to the elapsed milliseconds, and the division by 1000 is integer
		// division. For example, 125400 ms elapsed gives 125 s, so 120 - 125 = -5, which is then
		// clamped to 0.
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
			uploadScore();
		}
	}

	// 关卡初始化
	public void stageClear() {
		//关卡初始化属性
		isGameOver = false;
		// These static flags are reset so the one-time loading and timing code runs again for the
		// new stage.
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
				num = 0;
				oldTime = System.currentTimeMillis();
				mCar.durable = 100;
				// Only stage 1 clears all stage scores. Later stages keep the scores already
				// earned.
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
				num = 0;
				oldTime = System.currentTimeMillis();
				mCar.durable = 100;
				// The running car starts one bitmap width off the left edge.
				runningCarStage2.setX(-imageData.bmpRunCarStage2.getWidth());
				break;
			case 3:
				changeView = 1;
				imageData.releaseBg();
				mCar.setX(33 * Tool.scaleHeight);
				mCar.setY(245 * Tool.scaleHeight);
				initDeg = 0;
				num = 0;
				oldTime = System.currentTimeMillis();
				mCar.durable = 100;
				break;
			case 4:
				changeView = 1;
				imageData.releaseBg();
				// The horizontal offset (width - 854 * scale) / 2 centres a layout 854 units wide.
				// For example, width 1280 at scale 1.0 adds 213.
				mCar.setX(137*Tool.scaleHeight+(width- 854*Tool.scaleHeight)/2);
				mCar.setY(247* Tool.scaleHeight);
				initDeg =270;
				num = 0;
				oldTime = System.currentTimeMillis();
				mCar.durable = 100;
				break;
			case 5:
				changeView  = 1;
				imageData.releaseBg();
				mCar.setX(655*Tool.scaleHeight+(width- 854*Tool.scaleHeight)/2);
				mCar.setY(195* Tool.scaleHeight);
				initDeg =90;
				num = 0;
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
				num = 0;
				oldTime = System.currentTimeMillis();
				mCar.durable = 100;
				runningCarStage6_1.setY(height+imageData.bmpRunCar1.getHeight());
				runningCarStage6_2.setY(-imageData.bmpRunCar2.getHeight());
				break;
		}

	}

	// 角度
	float initDeg = 0;// 初始角度,也是后来变化的角度
	float a = 0;// 加速度
	float speed = 0;// 速度
	int status = 0;// 0 表示后退， 1 表示前进

	public void moveLogic() {
		// 速度递增，上限为1.8
		speed += 0.15;
		if (speed > 1.8f)
			speed = 1.8f;
		switch (status) {
			case 0:// 后退
				if (num == 0) {
					//直线
					mCar.setX((float) (mCar.getX() - speed * speed
							* Math.cos(Math.toRadians(initDeg))));
					mCar.setY((float) (mCar.getY() - speed * speed
							* Math.sin(Math.toRadians(initDeg))));
				} else if (num > 0) {
					//右边转向
					float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
							.sin(Math.toRadians(45)));// 内轮的轮距
					tempPlus = km / r;// 每次循环时前进的角度
					a += 0.2;
					if (a > 2) {
						a = 2f;
					}
					// The step grows with a squared. With the cap of 2 used in this branch it
					// reaches 4 times tempPlus; the other turning branches cap a at 1.6, giving
					// 2.56 times.
					i -= tempPlus * a * a;
					// 改变初始化的角度
					initDeg = ((float) (i - 270) % 360);
					if (initDeg < 0) {
						initDeg += 360;
					}
					mCar.setX((float) (cx + r
							* Math.cos(Math.toRadians(i))));
					mCar.setY((float) (cy + r
							* Math.sin(Math.toRadians(i))));
				} else if (num < 0) {//左边转向
					float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
							.sin(Math.toRadians(45)));// 内轮的轮距
					tempPlus = km / r;// 每次循环时前进的角度
					a += 0.2;
					if (a > 1.6) {
						a = 1.6f;
					}
					i += tempPlus * a * a;
					// 改变初始化的角度
					initDeg = ((float) (i - 90) % 360);
					if (initDeg < 0) {
						initDeg += 360;
					}
					mCar.setX((float) (cx + r
							* Math.cos(Math.toRadians(i))));
					mCar.setY((float) (cy + r
							* Math.sin(Math.toRadians(i))));
				}
				break;
			case 1:// 前进
				if (num == 0) {
					mCar.setX((float) (mCar.getX() + speed * speed
							* Math.cos(Math.toRadians(initDeg))));
					mCar.setY((float) (mCar.getY() + speed * speed
							* Math.sin(Math.toRadians(initDeg))));
				} else {
					if (num != 0) {
						float km = (float) (imageData.bmpMyCar.getWidth() * 0.53f / Math
								.sin(Math.toRadians(45)));// 内轮的轮距
						tempPlus = km / r;// 每次循环时前进的角度
						if (num < 0) {
							a += 0.2;
							if (a > 1.6) {
								a = 1.6f;
							}
							i -= tempPlus * a * a;
							// 改变初始化的角度
							initDeg = ((float) (i - 90) % 360);
							if (initDeg < 0) {
								initDeg += 360;
							}
						} else {
							a += 0.2;
							if (a > 1.6) {
								a = 1.6f;
							}
							i += tempPlus * a * a;
							// 改变初始化的角度
							initDeg = ((float) (i - 270) % 360);
							if (initDeg < 0) {
								initDeg += 360;
							}
						}
						mCar.setX((float) (cx + r
								* Math.cos(Math.toRadians(i))));
						mCar.setY((float) (cy + r
								* Math.sin(Math.toRadians(i))));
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
		// lineP1 and lineP2 are side tests of line2's endpoints against line1. If their product is
		// positive, both endpoints are on the same side and the segments cannot cross.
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
				// Collinear segments make both tests zero and return false, so touching along a
				// shared line never counts as a crossing.
				return lineP3 != 0 || lineP4 != 0;
			}
		}
	}

	// 判断相交的四边形
	public boolean isRectCross(MyRect srcRect, MyRect desRect) {
		float p[] = null;
		// 判断desRect是多边形还是矩形
		{
			if (desRect.getMp() == null)
				p = new float[]{desRect.getX1(), desRect.getY1(),
						desRect.getX2(), desRect.getY2(), desRect.getX3(),
						desRect.getY3(), desRect.getX4(), desRect.getY4()};
		}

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
					// For j = 3 the indices 8 and 9 exceed the array, so they wrap to 0 and 1 and
					// the last edge runs from corner 4 back to corner 1.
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
		// A corner lying exactly on a border edge already counts as out of bounds.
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
			// Each call counts as 16 ms, so 625 calls reach 10000. After that the message sent
			// alternates between 5 and 6.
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
				runningCarStage2.setX(runningCarStage2.getX() + 1);
				// The car wraps once it is a full bitmap width past the right edge. Stage 5 also
				// measures this with bmpRunCarStage2.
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
				runningCarStage6_1.setY(runningCarStage6_1.getY() - 1);
				runningCarStage6_2.setY(runningCarStage6_2.getY() + 1);
				if (runningCarStage6_2.getY() >= height + imageData.bmpRunCar2.getHeight()) {
					runningCarStage6_2.setY(-imageData.bmpRunCar2.getHeight());
				}
				if (runningCarStage6_1.getY() <= -imageData.bmpRunCar1.getHeight()) {
					// The upward car restarts at height here, while stageClear starts it a bitmap
					// height lower.
					runningCarStage6_1.setY(height);
				}
				break;
		}
	}

	// 800毫秒后清除碰撞标记
	public void timerOfPon() {
		// Each call starts its own Timer. The flag is cleared on that Timer's thread 800 ms later,
		// and whichever pending timer fires first clears it.
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				isPon = false;
			}
		}, 800);
	}

}
