package com.fentera.parkingcn;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.fentera.parking.R;

/**
 * Surface view that holds each stage's obstacle boxes and the player's car. isHit tests the player
 * against the current stage's obstacles.
 */
public class PakingView extends SurfaceView implements SurfaceHolder.Callback
{
  MyRect stopCarStageRect1_1 , stopCarStageRect1_2 ,stopCarStageRect1_3;
  MyRect stopCarStageRect2_1 , stopCarStageRect2_2 ;
  MyRect stopCarStageRect2_3;
  MyRect stopCarStageRect3_1 ,stopCarStageRect3_2 ,stopCarStageRect3_3 ,stopCarStageRect3_4 ,stopCarStageRect3_5 ,stopCarStageRect3_6 ,stopCarStageRect3_7;
  MyRect stopCarStageRect4_1 ,stopCarStageRect4_2; 
  MyRect stopCarStageRect5_1 , stopCarStageRect5_2 , stopCarStageRect5_3 ,stopCarStageRect5_4 ,stopCarStageRect5_5 ,stopCarStageRect5_6 , stopCarStageRect5_7 ,stopCarStageRect5_8;
  MyRect stopCarStageRect6_1 , stopCarStageRect6_2 , stopCarStageRect6_3 ,stopCarStageRect6_4 , stopCarStageRect6_5;
  MyRect buildingStageRect1_4 , buildingStageRect1_5 , buildingStageRect2_4 ,buildingStageRect2_5;
  MyRect buildingStageRect3_8 , buildingStageRect3_9 ,buildingStageRect3_10 ;
  MyRect buildingStageRect4_3 , buildingStageRect4_4 , buildingStageRect5_9 , buildingStageRect5_10;
  MyRect runCarStageRect2 , runCarStageRect5 ;
  MyRect runCarStageRect6_1 , runCarStageRect6_2 ;

  MyPoint[] runCarStagePts2 ;
  Car runningCarStage2 ;
  MyPoint[] runCarStagePts5 ;
  Car runningCarStage5 ;
  MyPoint[] runCarStagePts6_1 ;
  Car runningCarStage6_1 ;
  MyPoint[] runCarStagePts6_2 ;
  Car runningCarStage6_2 ;
  
  public static ImageData imageData;
  
  MyRect myCarRect ;
  Car mCar ; 
  MyPoint[] myCarPts;
  double mx; 
  double my;
  int status;
  double w ;
  double h ; 
  double i ;
  int width ;
  int height ; 
  int stageStaus = 0;
  /**
   * Rebuilds the player's rotated box and all moving-car boxes, then tests only the stage chosen
   * by stageStaus. Values other than 1 to 6 match no case, so nothing is tested.
   */
  public void isHit() 
  {
	  // Half-angle of the car's corner diagonal. For example, w = 21 and h = 15 give atan(10 /
	  // 20), about 26.57 degrees.
	  double mDegree = Math.toDegrees(Math.atan((h - 5.0) /  (w - 1.0)));
	  // Corners are placed dr away from (mx, my), which sits (w - 1, h) from the car's position.
	  mx = mCar.getX() + w - 1.0;
	  my = mCar.getY() + h ;

	  // Corners 0 and 2 are diagonal opposites, as are 1 and 3, so 0→1→2→3 walks the edges.
	  // isRectCrossCircle relies on this through (i + 1) % 4 and on edges 0 and 2 running along
	  // the heading.
	  myCarPts[0].x = (float) (mx + dr * Math.cos(Math.toRadians(initDeg + 180 + mDegree) ));
	  myCarPts[0].y = (float) (my + dr * Math.sin(Math.toRadians(initDeg + 180 + mDegree) ));

	  myCarPts[1].x = (float) (mx + dr * Math.cos(Math.toRadians(initDeg - mDegree)));
	  myCarPts[1].y = (float) (my + dr * Math.sin(Math.toRadians(initDeg - mDegree)));

	  myCarPts[2].x = (float) (mx + dr * Math.cos(Math.toRadians(initDeg + mDegree)));
	  myCarPts[2].y = (float) (my + dr * Math.sin(Math.toRadians(initDeg + mDegree)));


	  myCarPts[3].x = (float) (mx + dr * Math.cos(Math.toRadians(180 + initDeg - mDegree)));
	  myCarPts[3].y = (float) (my + dr * Math.sin(Math.toRadians(180 + initDeg - mDegree)));
	  myCarRect.setMp(myCarPts);
	  
	  // Moving cars use axis-aligned boxes, clockwise from the top-left and sized from their
	  // bitmaps. All of them are rebuilt on every call, whatever the stage.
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
	  
	  // Stage 5's box takes its size from bmpRunCarStage2, the same bitmap as stage 2.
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
	  
	  // Circle arguments are the radius, then the top-left of the circle's bounding square. (width
	  // - 854 * scaleHeight) / 2 centres a layout 854 units wide. With scaleHeight 1 and width
	  // 960, the shift is 53, so this circle spans x 418 to 608. A y of -95 puts its centre on the
	  // top edge.
	  case 4:
		  // 三岔路口 4 
		  if ( isRectCross( myCarRect, stopCarStageRect4_1 )                  || 
				  isRectCross( myCarRect, stopCarStageRect4_2 )    			  || 
				  isRectCross(myCarRect, buildingStageRect4_3)     			  ||
				  isRectCross(myCarRect, buildingStageRect4_4)     			  ||             
				  isRectCrossCircle( 95.0f*Tool.scaleHeight   ,  365.0f*Tool.scaleHeight + (width -854.0f*Tool.scaleHeight)/2  ,  -95.0f*Tool.scaleHeight ) ||
		      isOutOfBorder() 			  )
		      {  
		        	   // A static obstacle or the border costs 50 and pushes the car back.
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
		    	   // Moving the other car just above the top edge keeps the same contact from
		    	   // counting again on the next call. It costs 100, with no pushback.
		    	   runningCarStage6_1.setY(  - imageData.bmpRunCar1.getHeight() ); 
		    	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
		    	   timerOfPon();
		    	   mCar.durable -= 100;			    	   
			  }		
		  
		  if ( isRectCross( myCarRect, runCarStageRect6_2)          	   ){
		    	   // This car is moved to the bottom edge instead.
		    	   runningCarStage6_2.setY(  height );
		    	   if ( isPlaySound ){ GameMedia.playSound(R.raw.zhuangche, false); }
		    	   timerOfPon();
		    	   mCar.durable -= 100;			    	   
			  }	
		  
		  // These circle x positions also carry a further 10 unit shift left.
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
	    	   // The stage car restarts off the left edge so the contact is counted once.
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
	  
		// This loop's i shadows the field i that carRally uses as the arc angle.
		for (int i = 0; i < 4; i++) {
			// Coordinates are shifted so the circle centre, (circleX + fr, circleY + fr), becomes
			// the origin.
			MyLine line = new MyLine( myCarPts[i].x - circleX - fr,  myCarPts[i].y - circleY - fr, myCarPts[(i + 1)%4].x - circleX - fr ,  myCarPts[(i + 1)%4].y  - circleY -fr);

			double k = 0;
			// Edges 0 and 2 follow the heading, and edges 1 and 3 are perpendicular to it.
			if ( i==0 || i==2 ) {
				k = Math.tan(Math.toRadians(initDeg));
			}
			if ( i==1 || i==3 ){
				k = -1.0 / Math.tan(Math.toRadians(initDeg));
			}
			double b = myCarPts[i].y - circleY - fr - ( myCarPts[i].x - circleX -fr ) * k;
			// delta is positive when the edge's infinite line lies closer than fr to the centre,
			// that is, when |b| / sqrt(1 + k * k) < fr.
			double delta = (k * k + 1) * fr * fr  - b * b;

			if (delta > 0) {

				// Only a corner inside the circle counts. An edge that crosses with both corners
				// outside falls through to the next edge. The contact point is stored back in
				// screen coordinates.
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
				// This is the tangent point. This path returns true without setting isPon or the
				// contact point.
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
  
  /**
   * Distance from (mx, my) to each corner of the player's box.
   */
  double dr ;
  boolean isPlaySound ;

 boolean iscarRally = false;
 int num =0;
 float ponX;
 float ponY;
 
  /**
   * Heading in degrees. carRally only moves the car when this lies in 0 to 360.
   */
  float initDeg = 0 ;
  boolean isPon = false;
  float cx ; 
  float cy; 
  
  float r;
  
  // Pushes the car back after a collision, along its turning arc or its heading.
  private void carRally() {
	  
	  
	  // The flag is set even when no branch below moves the car.
	  iscarRally = true ;
	  // A nonzero num means the car is on a turning arc, so it steps back along that arc. For
	  // example, num = 20 shifts both i and the heading by 1 degree.
	  if ( num !=0 ) {    
		  
		  if ( status == 1  ) {
			  i =  i   - num * 0.05;
			  initDeg = (float) (initDeg - num * 0.05);
		  } 
		  if ( status == 0 ) {
			  i =   i  + num * 0.05;
			  initDeg = (float) (initDeg + num * 0.05);
		  } 		  		  
		  
		  // The car is placed on the circle of radius r around (cx, cy), with i read as degrees.
		  mCar.setX((float) ( cx + r * Math.cos(Math.toRadians(i)) ));
		  mCar.setY((float) ( cy + r * Math.sin(Math.toRadians(i)) ));
		   

	  } else {
		  
		  // When driving straight, the car moves 10 units. In the first quadrant, status 1 moves
		  // it against the heading and status 0 along it. Other status values, or a heading
		  // outside 0 to 360, leave the car where it is.
		  if ( status == 1  ) {
			  
			  if ( initDeg > 0 && initDeg < 90 ) {
				  
		    	   mCar.setX((float) (mCar.getX() - Math.cos(Math.toRadians(initDeg)) *  10.0));
		    	   mCar.setY((float) (mCar.getY() - Math.sin(Math.toRadians(initDeg)) *  10.0));

			  } else if ( initDeg > 90 && initDeg < 180 ) {
			    	   mCar.setX((float) (mCar.getX() + Math.cos(Math.toRadians(180 - initDeg)) *  10.0));
			    	   mCar.setY((float) (mCar.getY() - Math.sin(Math.toRadians(initDeg)) *  10.0));
			  } else if (  initDeg > 180 && initDeg < 270) {
			    	   mCar.setX((float) (mCar.getX() + Math.cos(Math.toRadians(270 - initDeg)) *  10.0));
			    	   mCar.setY((float) (mCar.getY() + Math.sin(Math.toRadians(270 - initDeg)) *  10.0));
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
		  
		  if ( status == 0  ) {
			  
			  if ( initDeg > 0 && initDeg < 90 ) {
				  
		    	   mCar.setX((float) (mCar.getX() + Math.cos(Math.toRadians(initDeg)) *  10.0));
		    	   mCar.setY((float) (mCar.getY() + Math.sin(Math.toRadians(initDeg)) *  10.0));

			  } else if ( initDeg > 90 && initDeg < 180 ) {
			    	   mCar.setX((float) (mCar.getX() + Math.cos(Math.toRadians(initDeg)) *  10.0));
			    	   mCar.setY((float) (mCar.getY() + Math.sin(Math.toRadians(initDeg)) *  10.0));
			  } else if (  initDeg > 180 && initDeg < 270) {
			    	   mCar.setX((float) (mCar.getX() + Math.cos(Math.toRadians(initDeg)) *  10.0));
			    	   mCar.setY((float) (mCar.getY() - Math.sin(Math.toRadians(initDeg)) *  10.0));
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
 }	}
