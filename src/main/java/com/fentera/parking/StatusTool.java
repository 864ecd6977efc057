/*
 * Draws a non-negative integer as a row of digit images followed by a percent sign, and draws a
 * digit string as digit images at a point the caller gives. The constructor decodes eleven
 * drawables and scales each one through Tool.resizeImage, which also sets Tool.scaleWidth and
 * Tool.scaleHeight, then keeps the results in fields. Both draw methods turn each character of the
 * text into one of the ten digit bitmaps through the shared bitmap field and then draw it. The
 * constructor must run before any draw call, because showStatus places its images using the scale
 * factors that construction sets.
 */
package com.fentera.parking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

/**
 * 静态变量Number[] Number用来存放10个数字
 */

public class StatusTool {
	/**
	 * @param Number[]数组用来存放10个数字
	 */
	static Bitmap[] Number;
	/**
	 * The ten digit fields hold the scaled bitmaps, and the same instances are also stored in
	 * Number, where the index is the digit value.
	 */
	Bitmap statusZero;// 把数字0到9的图片资源变成Bitmap类型
	Bitmap statusOne;
	Bitmap statusTwo;
	Bitmap statusThree;
	Bitmap statusFour;
	Bitmap statusFive;
	Bitmap statusSix;
	Bitmap statusSeven;
	Bitmap statusEight;
	Bitmap statusNine;
	Bitmap percent;// 百分号
	/**
	 * This field holds the digit picked by the latest switch; both draw methods share it and
	 * overwrite it for each character.
	 */
	Bitmap bitmap;// 当前要画的数字图片

	/**
	 * 
	 * @param context
	 *            上下文
	 * @param width
	 *            屏幕宽
	 * @param height
	 *            屏幕高 构造方法，把所有要用的图片资源都变成bitmap类型，把10个数字的图片变成数组，保存，便于使用
	 */

	public StatusTool(Context context, int width, int height) {
		// Each resizeImage call recomputes Tool's static scale factors from width and height, so
		// after construction they match this screen size.
		statusZero = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_0), width, height);
		statusOne = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_1), width, height);
		statusTwo = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_2), width, height);
		statusThree = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_3), width, height);
		statusFour = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_4), width, height);
		statusFive = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_5), width, height);
		statusSix = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_6), width, height);
		statusSeven = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_7), width, height);
		statusEight = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_8), width, height);
		statusNine = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.nj_9), width, height);
		percent = Tool.resizeImage(BitmapFactory.decodeResource(
				context.getResources(), R.drawable.baifenhao), width, height);
		// Number[d] is the bitmap for digit d, so Number[7] is statusSeven; every new instance
		// replaces this static array.
		Number = new Bitmap[] { statusZero, // 把10个数字的图片变成数组，保存，便于使用
				statusOne, statusTwo, statusThree, statusFour, statusFive,
				statusSix, statusSeven, statusEight, statusNine }; // 把数字0到9放到数组Number里
	}

	// showStatus方法，传入一个Canvas 对象，一个进度值status
	public void showStatus(Canvas canvas, int status) {
		// Negative values are clamped to 0, so a minus sign never reaches parseInt below.
		if (status < 0) {
			status = 0;
		}
		String str = status + ""; // 将int型的status进度值转换成字符型数据
		for (int i = 0; i < str.length(); i++) {// 逐个取出字符转成int型，找到对应的数字图片显示
			// After clamping, every character is a decimal digit, so one of the ten cases always
			// matches.
			switch (Integer.parseInt(str.charAt(i) + "")) {
			case 0:
				bitmap = statusZero;
				break;
			case 1:
				bitmap = statusOne;
				break;
			case 2:
				bitmap = statusTwo;
				break;
			case 3:
				bitmap = statusThree;
				break;
			case 4:
				bitmap = statusFour;
				break;
			case 5:
				bitmap = statusFive;
				break;
			case 6:
				bitmap = statusSix;
				break;
			case 7:
				bitmap = statusSeven;
				break;
			case 8:
				bitmap = statusEight;
				break;
			case 9:
				bitmap = statusNine;
				break;
			}
			// Digit slots sit at 28, 48 and 68 base units times scaleWidth, at a y of 100 base
			// units; only the first three characters are drawn, and any later digit is picked but
			// never drawn.
			if (i == 0) {
				canvas.drawBitmap(bitmap, 28 * Tool.scaleWidth, 100
						* Tool.scaleHeight, null);
			}
			if (i == 1) {
				canvas.drawBitmap(bitmap, 48 * Tool.scaleWidth, 100
						* Tool.scaleHeight, null);
			}
			if (i == 2) {
				canvas.drawBitmap(bitmap, 68 * Tool.scaleWidth, 100
						* Tool.scaleHeight, null);
			}
			// The percent sign has a fixed slot at 88 base units, to the right of the third digit
			// slot, whatever the number of digits.
			canvas.drawBitmap(percent, 88 * Tool.scaleWidth, 100
					* Tool.scaleHeight, null);
		}

	}

	// 显示得分的方法
	public void showScore(Canvas canvas, String score, float x, float y) {
		String str = score + ""; // '字符串后加上“”'再进行字符串分离时则可用charAt()方法进一步分
		// 离出单个字节
		for (int i = 0; i < str.length(); i++) {
			// Any character in score that is not a decimal digit makes parseInt throw
			// NumberFormatException.
			switch (Integer.parseInt(str.charAt(i) + "")) {
			case 0:
				bitmap = statusZero;
				break;
			case 1:
				bitmap = statusOne;
				break;
			case 2:
				bitmap = statusTwo;
				break;
			case 3:
				bitmap = statusThree;
				break;
			case 4:
				bitmap = statusFour;
				break;
			case 5:
				bitmap = statusFive;
				break;
			case 6:
				bitmap = statusSix;
				break;
			case 7:
				bitmap = statusSeven;
				break;
			case 8:
				bitmap = statusEight;
				break;
			case 9:
				bitmap = statusNine;
				break;

			}
			// Digits step 12 unscaled pixels to the right of x; for example, "305" at x = 100
			// draws at 100, 112 and 124, and characters after the fifth are not drawn.
			if (i == 0) {
				canvas.drawBitmap(bitmap, x, y, null);
			}
			if (i == 1) {
				canvas.drawBitmap(bitmap, x + 12, y, null);
			}
			if (i == 2) {
				canvas.drawBitmap(bitmap, x + 12 * 2, y, null);
			}
			if (i == 3) {
				canvas.drawBitmap(bitmap, x + 12 * 3, y, null);
			}
			if (i == 4) {
				canvas.drawBitmap(bitmap, x + 12 * 4, y, null);
			}
		}

	}

}
