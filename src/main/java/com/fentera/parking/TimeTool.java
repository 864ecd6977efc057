/*
 * Draws a number as three zero-padded digit images near the top-left corner of the screen. The
 * constructor decodes the ten time-digit drawables and scales them with Tool.resizeImage, which
 * also refreshes Tool's static scale factors. showTime pads the number, turns each character into
 * its bitmap through the shared bitmap field, and draws at most three of them at fixed scaled
 * positions.
 */
package com.fentera.parking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

public class TimeTool {
	Bitmap bmpTimeZero;// 10个图片的bmp
	Bitmap bmpTimeOne;
	Bitmap bmpTimeTwo;
	Bitmap bmpTimeThree;
	Bitmap bmpTimeFour;
	Bitmap bmpTimeFive;
	Bitmap bmpTimeSix;
	Bitmap bmpTimeSeven;
	Bitmap bmpTimeEight;
	Bitmap bmpTimeNine;
	/**
	 * This field holds the bitmap picked for the current character; showTime overwrites it on each
	 * loop pass.
	 */
	Bitmap bitmap;// 用来接收switch的结果

	int x; // 时间的坐标
	int y;

	public TimeTool(Context context, int width, int height) {
		bmpTimeZero = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_zero), width, height);
		bmpTimeOne = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_one), width, height);
		bmpTimeTwo = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_two), width, height);
		bmpTimeThree = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_three), width, height);
		bmpTimeFour = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_four), width, height);
		bmpTimeFive = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_five), width, height);
		bmpTimeSix = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_six), width, height);
		bmpTimeSeven = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_seven), width, height);
		bmpTimeEight = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_eight), width, height);
		bmpTimeNine = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.time_nine), width, height);

		this.x = 3;
		this.y = 44;
	}

	public void showTime(Canvas canvas, int b) {
		String str = b + "";// 把时间b变成字符型，不足三位时前面补0
		// Padding makes short values three characters long, so 7 becomes "007" and 45 becomes
		// "045"; values with three or more digits are left as they are.
		if (str.length() == 2) {

			str = "0" + str;
		} else if (str.length() == 1) {

			str = "00" + str;
		}
		for (int i = 0; i < str.length(); i++) {
			// The switch turns the character back into a digit and picks the matching time bitmap.
			switch (Integer.parseInt(str.charAt(i) + "")) {
			case 0:
				bitmap = bmpTimeZero;
				break;
			case 1:
				bitmap = bmpTimeOne;
				break;
			case 2:
				bitmap = bmpTimeTwo;
				break;
			case 3:
				bitmap = bmpTimeThree;
				break;
			case 4:
				bitmap = bmpTimeFour;
				break;
			case 5:
				bitmap = bmpTimeFive;
				break;
			case 6:
				bitmap = bmpTimeSix;
				break;
			case 7:
				bitmap = bmpTimeSeven;
				break;
			case 8:
				bitmap = bmpTimeEight;
				break;
			case 9:
				bitmap = bmpTimeNine;
				break;
			}
			if (i == 0) {
				// The x slots of 7, 18 and 29 base units and the y of 34 are all multiplied by
				// scaleHeight, so the row scales with screen height alone; with scaleHeight 1.5
				// the digits land at x 10.5, 27 and 43.5, y 51.
				canvas.drawBitmap(bitmap, 7 * Tool.scaleHeight, 34
						* Tool.scaleHeight, null);
			} else if (i == 1) {
				canvas.drawBitmap(bitmap, 18 * Tool.scaleHeight, 34
						* Tool.scaleHeight, null);
			} else if (i == 2) {
				canvas.drawBitmap(bitmap, 29 * Tool.scaleHeight, 34
						* Tool.scaleHeight, null);
			}

		}
	}

}
