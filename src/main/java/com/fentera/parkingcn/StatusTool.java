/*
 * Draws numbers as digit bitmaps on a canvas. The constructor decodes ten digit images and a
 * percent sign and scales each through Tool.resizeImage. The two draw methods then map each
 * decimal character of a value to its bitmap. showStatus places up to three digits at fixed scaled
 * positions, followed by a percent sign; showScore draws up to five digits from an origin the
 * caller gives. Positions use Tool's shared scale factors, which the constructor's resize calls
 * set.
 */
package com.fentera.parkingcn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.fentera.parking.R;

public class StatusTool {
	/**
	 * Scratch slot for the digit being drawn; each loop pass overwrites it.
	 */
	Bitmap bitmap ;
	 Bitmap statusZero;
	 Bitmap statusOne;
	 Bitmap statusTwo;
	 Bitmap statusThree;
	 Bitmap statusFour;
	 Bitmap statusFive;
	 Bitmap statusSix;
	 Bitmap statusSeven;
	 Bitmap statusEight;
	 Bitmap statusNine;
	 Bitmap percent;
	 
	/**
	 * Every resize also resets Tool.scaleWidth and scaleHeight from width and height against 854
	 * by 480, and the draw positions below depend on those values.
	 */
	public StatusTool(Context context,int width,int height){
		statusZero = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_0),
				width,height);
		statusOne = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_1),
				width,height);
		statusTwo = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_2),
				width,height);
		statusThree = Tool.resizeImage(BitmapFactory.decodeResource(

				context.getResources(), R.drawable.nj_3),
				width,height);
		statusFour = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_4),
				width,height);
		statusFive = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_5),
				width,height);
		statusSix = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_6),
				width,height);
		statusSeven = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_7),
				width,height);
		statusEight = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_8),
				width,height);
		statusNine = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_9),
				width,height);
		percent=Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.baifenhao),
				width,height);
	}

	public void showStatus(Canvas canvas,int status){		
		// Negatives are clamped to 0 so that no minus sign reaches Integer.parseInt, which would
		// throw on it.
		if (status < 0) {
			status = 0;
		}
		
		String statusStr = status + "";

		for (int i = 0; i < statusStr.length(); i++) {

			switch (Integer.parseInt(statusStr.charAt(i) + "")) {

			case 0:

				bitmap= statusZero;

				break;

			case 1:


				bitmap= statusOne;

				break;

			case 2:


				bitmap= statusTwo;

				break;

			case 3:


				bitmap= statusThree;

				break;

			case 4:


				bitmap= statusFour;

				break;

			case 5:


				bitmap= statusFive;

				break;

			case 6:


				bitmap = statusSix;

				break;

			case 7:


				bitmap= statusSeven;

				break;

			case 8:


				bitmap = statusEight;

				break;

			case 9:


				bitmap = statusNine;

				break;
			}

			// Digits go at 28, 48 and 68 reference units across, all at 100 down. For status 75,
			// the 7 lands at 28*scaleWidth and the 5 at 48*scaleWidth. A fourth digit would be
			// chosen but not drawn.
			if (i == 0) {

				canvas.drawBitmap(bitmap, 28 * Tool.scaleWidth, 100 * Tool.scaleHeight, null);

			}

			if (i == 1) {

				canvas.drawBitmap(bitmap, 48 * Tool.scaleWidth, 100 * Tool.scaleHeight, null);

			}

			if (i == 2) {

				canvas.drawBitmap(bitmap, 68 * Tool.scaleWidth, 100 * Tool.scaleHeight, null);

			}
			
			// Runs inside the loop, so the percent sign is drawn once per digit, each time at the
			// same spot 88 units across.
			canvas.drawBitmap(percent, 88 * Tool.scaleWidth, 100 * Tool.scaleHeight,
					null);

		}
	}


	/**
	 * Takes a string, so any non-digit character in score makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public void showScore(Canvas canvas,String score,float startX,float startY){		

		String statusStr = score+ "";

		for (int i = 0; i < statusStr.length(); i++) {

			switch (Integer.parseInt(statusStr.charAt(i) + "")) {

			case 0:
				bitmap= statusZero;

				break;

			case 1:
				bitmap= statusOne;

				break;

			case 2:
				bitmap= statusTwo;

				break;

			case 3:
				bitmap= statusThree;

				break;

			case 4:
				bitmap= statusFour;

				break;

			case 5:
				bitmap= statusFive;

				break;

			case 6:
				bitmap = statusSix;

				break;

			case 7:
				bitmap= statusSeven;

				break;

			case 8:
				bitmap = statusEight;

				break;

			case 9:
				bitmap = statusNine;

				break;
			}

			// Offsets from startX are 0, 16, 30, 42 and 54, scaled by scaleHeight and truncated to
			// int. With scaleHeight 2 and startX 100, the second digit sits at x 132. Characters
			// past the fifth are not drawn.
			if (i == 0) {

				canvas.drawBitmap(bitmap, startX, startY, null);

			}

			if (i == 1) {

				canvas.drawBitmap(bitmap, (int)(16 * Tool.scaleHeight+startX),
						startY, null);

			}

			if (i == 2) {

				canvas.drawBitmap(bitmap, (int)(30 * Tool.scaleHeight+startX),
						startY, null);

			}
			if (i == 3) {

				canvas.drawBitmap(bitmap, (int)(42 * Tool.scaleHeight+startX),
						startY, null);

			}
			if (i == 4) {

				canvas.drawBitmap(bitmap, (int)(54 * Tool.scaleHeight+startX),
						startY, null);

			}
		}
	}

}
