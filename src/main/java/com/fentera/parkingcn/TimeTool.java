/*
 * Draws a time value as three digit bitmaps at fixed scaled spots. The constructor loads ten digit
 * images and resizes each with Tool.resizeImage, which also sets the shared scale factors that
 * showTime uses for positions. showTime then pads the value and picks the bitmap for each
 * character.
 */
package com.fentera.parkingcn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.fentera.parking.R;

public class TimeTool {
	
	int x ;
	int y; 
	/**
	 * Holds the digit image for the current loop pass only.
	 */
	Bitmap bitmap;
	Bitmap bmpTimeZero;
	Bitmap bmpTimeOne;
	Bitmap bmpTimeTwo;
	Bitmap bmpTimeThree;
	Bitmap bmpTimeFour;
	Bitmap bmpTimeFive;
	Bitmap bmpTimeSix;
	Bitmap bmpTimeSeven;
	Bitmap bmpTimeEight;
	Bitmap bmpTimeNine;
	public TimeTool(Context context,int width,int height){
		
		bmpTimeZero = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_zero),//0
				width,height);
		bmpTimeOne = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_one),//1
				width,height);
		bmpTimeTwo = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_two),
				width,height);
		bmpTimeThree = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_three),
				width,height);

		bmpTimeFour = Tool.resizeImage(BitmapFactory.decodeResource(		
				context.getResources(), R.drawable.time_four),
				width,height);
		bmpTimeFive = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_five),
				width,height);

		bmpTimeSix = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_six),
				width,height);
		bmpTimeSeven = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_seven),
				width,height);

		bmpTimeEight = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_eight),
				width,height);
		bmpTimeNine = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_nine),
				width,height);

		

		x=3;
		
		y=44;
	}
	
	public void showTime(Canvas canvas,int time){
		String showTime = time + "";
		// Pads to three characters so that one- and two-digit values fill all three slots: 7
		// becomes "007" and 45 becomes "045". Longer values are not trimmed.
		if (showTime.length() == 2) {
			showTime = "0" + showTime;
		} else if (showTime.length() == 1) {
			showTime = "00" + showTime;
		}
		for (int i = 0; i < showTime.length(); i++) {
			// A negative time puts '-' here, and parseInt throws NumberFormatException.
			switch (Integer.parseInt(showTime.charAt(i) + "")) {
			case 0:
				bitmap = bmpTimeZero;
				break;
			case 1:
				bitmap =bmpTimeOne;
				break;
			case 2:
				bitmap =bmpTimeTwo;
				break;
			case 3:
				bitmap =bmpTimeThree;
				break;
			case 4:

				bitmap =bmpTimeFour;

				break;

			case 5:

				bitmap =bmpTimeFive;

				break;

			case 6:

				bitmap =bmpTimeSix;

				break;

			case 7:

				bitmap =bmpTimeSeven;

				break;

			case 8:

				bitmap =bmpTimeEight;

				break;

			case 9:

				bitmap =bmpTimeNine;

				break;

			}

			// Slots sit at 7, 18 and 29 reference units across and 34 down, all scaled by
			// scaleHeight. With scaleHeight 1.5 the first digit is at 10.5, 51. A fourth character
			// is chosen but not drawn.
			if (i == 0) {
				

				canvas.drawBitmap(bitmap, 7 * Tool.scaleHeight, 34 * Tool.scaleHeight,null);

			} else if (i == 1) {
				

				canvas.drawBitmap(bitmap, 18 * Tool.scaleHeight, 34 * Tool.scaleHeight,null);

			} else if (i == 2) {

				canvas.drawBitmap(bitmap, 29 * Tool.scaleHeight, 34 * Tool.scaleHeight,null);

			}

		}
	}
}
