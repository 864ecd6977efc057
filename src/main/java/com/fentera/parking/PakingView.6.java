package com.fentera.parking;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class PakingView extends SurfaceView implements
		SurfaceHolder.Callback {
	
	//音效音量
	static int volumnSound=50;
	//音效是否播放
	boolean isPlaySound;

	MyRect myCarRect;// 移动小车的轮廓

	Car runningCarStage2;// 移动小车的阶段2
	MyRect runCarStageRect2;// 移动小车的阶段2轮廓
	MyPoint[] runCarStagePts2;// 移动小车的阶段2的四个顶点

	Car runningCarStage5;// 移动小车的阶段5
	MyRect runCarStageRect5;// 移动小车的阶段5轮廓
	MyPoint[] runCarStagePts5;// 移动小车的阶段5的四个顶点

	Car runningCarStage6_1;// 移动小车的阶段6的第一辆车
	MyRect runCarStageRect6_1;// 移动小车的阶段6的第一辆车轮廓
	MyPoint[] runCarStagePts6_1;// 移动小车的阶段6的第一辆车的四个顶点

	Car runningCarStage6_2;//移动小车的阶段6的第二辆车
	MyRect runCarStageRect6_2;//移动小车的阶段6的第二辆车轮廓
	MyPoint[] runCarStagePts6_2;//移动小车的阶段6的第二辆车的四个顶点

	MyRect stopCarStageRect1_1;//停止小车的阶段1的第一个小车轮廓
	MyRect stopCarStageRect1_2;//停止小车的阶段1的第二个小车轮廓
	MyRect stopCarStageRect1_3;//停止小车的阶段1的第三个小车轮廓
	MyRect buildingStageRect1_4;//停止小车的阶段1的房子轮廓1
	MyRect buildingStageRect1_5;//停止小车的阶段1的房子轮廓2

	MyRect stopCarStageRect2_1;//停止小车的阶段2的第一个小车轮廓
	MyRect stopCarStageRect2_2;//停止小车的阶段2的第二个小车轮廓
	MyRect stopCarStageRect2_3;//停止小车的阶段2的第三个小车轮廓
	MyRect buildingStageRect2_4;//停止小车的阶段2的房子轮廓1
	MyRect buildingStageRect2_5;//停止小车的阶段2的房子轮廓2

	MyRect stopCarStageRect3_1;//停止小车的阶段3的第一个小车轮廓
	MyRect stopCarStageRect3_2;//停止小车的阶段3的第二个小车轮廓
	MyRect stopCarStageRect3_3;//停止小车的阶段3的第三个小车轮廓
	MyRect stopCarStageRect3_4;//停止小车的阶段3的第四个小车轮廓
	MyRect stopCarStageRect3_5;//停止小车的阶段3的第五个小车轮廓
	MyRect stopCarStageRect3_6;//停止小车的阶段3的第六个小车轮廓
	MyRect stopCarStageRect3_7;//停止小车的阶段3的第七个小车轮廓
	MyRect buildingStageRect3_8;//停止小车的阶段3的房子轮廓1
	MyRect buildingStageRect3_9;//停止小车的阶段3的房子轮廓2
	MyRect buildingStageRect3_10;//停止小车的阶段3的房子轮廓3

	MyRect stopCarStageRect4_1;//停止小车的阶段4的第一个小车轮廓
	MyRect stopCarStageRect4_2;//停止小车的阶段4的第二个小车轮廓
	MyRect buildingStageRect4_3;//停止小车的阶段4的房子轮廓1
	MyRect buildingStageRect4_4;//停止小车的阶段4的房子轮廓2

	MyRect stopCarStageRect5_1;//停止小车的阶段5的第一个小车轮廓
	MyRect stopCarStageRect5_2;//停止小车的阶段5的第二个小车轮廓
	MyRect stopCarStageRect5_3;//停止小车的阶段5的第三个小车轮廓
	MyRect stopCarStageRect5_4;//停止小车的阶段5的第四个小车轮廓
	MyRect stopCarStageRect5_5;//停止小车的阶段5的第五个小车轮廓
	MyRect stopCarStageRect5_6;//停止小车的阶段5的第六个小车轮廓
	MyRect stopCarStageRect5_7;//停止小车的阶段5的第七个小车轮廓
	MyRect stopCarStageRect5_8;//停止小车的阶段5的第八个小车轮廓
	MyRect buildingStageRect5_9;//停止小车的阶段5的房子轮廓1
	MyRect buildingStageRect5_10;//停止小车的阶段5的房子轮廓2

	MyRect stopCarStageRect6_1;//停止小车的阶段6的第一个小车轮廓
	MyRect stopCarStageRect6_2;//停止小车的阶段6的第二个小车轮廓
	MyRect stopCarStageRect6_3;//停止小车的阶段6的第三个小车轮廓
	MyRect stopCarStageRect6_4;//停止小车的阶段6的第四个小车轮廓
	MyRect stopCarStageRect6_5;//停止小车的阶段6的第五个小车轮廓

	int stageStaus=0;
	Car mCar;
	int status;//小车运动的状态0为前进，1为后退
	boolean isPon = false;// 是否发生碰撞

	float ponX;// 碰撞点
	float ponY;

	MyPoint[] myCarPts;
	int width;// 屏幕宽
	int height;// 屏幕高
	
	public static ImageData imageData;//全局图片资源类

	float cx;// 转弯时绕行圆的圆心
	float cy;
	float r;// 转弯时绕行圆的半径
	double dr;// 碰撞圆的半径
	double h;
	double w;
	double mx;
	double my;
	double i;
	boolean iscarRally=false;
	int num = 0;
	float initDeg = 0;

	/**
	 * 在运动状态下的碰撞检测和弹射
	 */
	public void isHit() {
		// mDegree is the angle between the heading and the line from the pivot (mx,my) to a
		// corner; when h-5 equals w-1 it is 45 degrees.
		double mDegree=Math.toDegrees(Math.atan((h-5)/(w-1)));
		mx=mCar.getX()+w-1;
		my=mCar.getY()+h;
		// Corners are built clockwise on screen (y grows downward): at initDeg 0 and mDegree 30
		// the angles 210, -30, 30 and 150 give top-left, top-right, bottom-right, bottom-left, the
		// same order as the stage boxes below. isRectCrossCircle relies on this order.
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
		
		// The rotated outline must be refreshed before the stage switch, or the tests below use
		// the previous frame's position.
		myCarRect.setMp(myCarPts);
		
		// Moving cars never rotate, so their outlines are axis-aligned boxes sized from their
		// bitmaps.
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
		
		// Only stages 1 to 6 have obstacles; any other stageStaus checks nothing.
		switch(stageStaus){
		case 1:
			// isRectCrossCircle takes (radius, left, top), so the circle centre is (left+radius,
			// top+radius). The offset (width-854*scaleHeight)/2 centres an 854-unit layout; for
			// width 1920 and scaleHeight 1.5 it is 319.5.
			if(isRectCross(myCarRect,stopCarStageRect1_1)||isRectCross(myCarRect,stopCarStageRect1_2)
					||isRectCross(myCarRect,stopCarStageRect1_3)||isRectCross(myCarRect,buildingStageRect1_4)
					||isRectCross(myCarRect,buildingStageRect1_5)||isRectCrossCircle(190.0f*Tool.scaleHeight/2,486.0f*Tool.scaleHeight+(width-854.0f*Tool.scaleHeight)/2,268.0f*Tool.scaleHeight)
					||isOutOfBorder()){
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche,volumnSound);
				}
				timerOfPon();
				carRally();
				// durable is lowered with no floor here, so it can go below zero.
				mCar.durable -= 50;

			}
			break;
		case 2:
			// A hit moving car is moved off the left edge so the same overlap is not counted again
			// next frame. It costs 100, twice a static hit, and does not bounce the player's car.
			if(isRectCross(myCarRect,runCarStageRect2)){
				runningCarStage2.setX(-imageData.bmpRunCarStage2.getWidth());
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche, volumnSound);
				}
				timerOfPon();
				mCar.durable -= 100;
			}
			// This check is separate from the moving-car check, so one frame can cost 150 in
			// total.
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
				// The box and the reset both use bmpRunCarStage2's size, the same bitmap that
				// stage 2 uses.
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
				// The first car is moved just above the top edge and the second, below, to height,
				// so neither overlaps again at once.
				runningCarStage6_1.setY(-imageData.bmpRunCar1.getHeight());
				if(isPlaySound){
				NdkInteropClass.playSound(R.raw.zhuangche, volumnSound);
				}
				timerOfPon();
				mCar.durable -= 100;
			}
			if(isRectCross(myCarRect,runCarStageRect6_2)){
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
		MyLine line;
		double k = 0,b;
		double delta;
		double distance;
		// This loop's i is local and hides the field i that carRally uses.
		for(int i=0;i<4;i++){
			// Coordinates are shifted so the circle centre is the origin; a point lies inside when
			// x*x+y*y <= fr*fr.
			line=new MyLine(myCarPts[i].x-circleX-fr, myCarPts[i].y-circleY-fr, myCarPts[(i+1)%4].x-circleX-fr, myCarPts[(i+1)%4].y-circleY-fr);
			/**
			 * 和水平线平行
			 */
			if(i==0||i==2){
				k=Math.tan(Math.toDegrees(initDeg));
			}
			/**
			 * 和垂直线平行
			 */
			else if(i==1||i==3){
				k=-1/Math.tan(Math.toDegrees(initDeg));
			}
			b=myCarPts[i].y-circleY-fr-(myCarPts[i].x-circleX-fr)*k;
			// Substituting y = kx + b into x*x + y*y = fr*fr gives this discriminant. A value
			// above zero means the infinite line meets the circle.
			delta=(k*k+1)*fr*fr-b*b;
			//直线和圆有交点
			if(delta>0){
				//第一个端点是碰撞点
				if(line.getX1()*line.getX1()+line.getY1()*line.getY1()<=fr*fr){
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
		// num != 0 is a turn around (cx,cy) with radius r. num == 0 is a straight push of 10 px.
		iscarRally=true;
		// The angle on the circle (i) and the heading (initDeg) move by the same amount, num*0.05
		// degrees, so the car stays tangent; num 20 gives 1 degree. Reversing (status 1) turns the
		// other way.
		if(num!=0){
			if(status==1){
				i-=(num*0.05);
				initDeg-=(num*0.05);
			}
			if(status==0){
				i+=(num*0.05);
				initDeg+=(num*0.05);
			}
		// The car is placed at radius r, angle i from (cx,cy). With a status other than 0 or 1 it
		// is placed there with no change of angle.
		mCar.setX((float) (cx+r*Math.cos(Math.toRadians(i))));
		mCar.setY((float) (cy+r*Math.sin(Math.toRadians(i))));
		}else{
			// Exact multiples of 90 are handled apart from the open quadrants. initDeg is expected
			// in [0,360); a value outside it, such as a negative one, matches no branch and the
			// car is not moved.
			if(status==1){
				if(initDeg>0&&initDeg<90){
					mCar.setX((float) (mCar.getX()-Math.cos(Math.toRadians(initDeg))*10));
					mCar.setY((float) (mCar.getY()-Math.sin(Math.toRadians(initDeg))*10));
				}else if(initDeg>90&&initDeg<180){
					mCar.setX((float) (mCar.getX()+Math.cos(Math.toRadians(180-initDeg))*10));
					mCar.setY((float) (mCar.getY()-Math.sin(Math.toRadians(initDeg))*10));
				}else if(initDeg>180&&initDeg<270){
					mCar.setX((float) (mCar.getX()+Math.cos(Math.toRadians(270-initDeg))*10));
					mCar.setY((float) (mCar.getY()+Math.sin(Math.toRadians(270-initDeg))*10));
				}else if(initDeg>270&&initDeg<360){
					mCar.setX((float) (mCar.getX()-Math.cos(Math.toRadians(initDeg))*10));
					mCar.setY((float) (mCar.getY()+Math.sin(Math.toRadians(360-initDeg))*10));
				}
				else if(initDeg==0){
					mCar.setX((float) (mCar.getX()-10));
				}else if(initDeg==90){
					mCar.setY((float) (mCar.getY()-10));
				}else if(initDeg==180){
					mCar.setX((float) (mCar.getX()+10));
				}else if(initDeg==270){
					mCar.setY((float) (mCar.getY()+10));
				}
	
			}
			if(status==0){
				if(initDeg>0&&initDeg<90){
					mCar.setX((float) (mCar.getX()+Math.cos(Math.toRadians(initDeg))*10));
					mCar.setY((float) (mCar.getY()+Math.sin(Math.toRadians(initDeg))*10));
				}else if(initDeg>90&&initDeg<180){
					mCar.setX((float) (mCar.getX()+Math.cos(Math.toRadians(initDeg))*10));
					mCar.setY((float) (mCar.getY()+Math.sin(Math.toRadians(initDeg))*10));
				}else if(initDeg>180&&initDeg<270){
					mCar.setX((float) (mCar.getX()+Math.cos(Math.toRadians(initDeg))*10));
					mCar.setY((float) (mCar.getY()-Math.sin(Math.toRadians(initDeg))*10));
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

}
