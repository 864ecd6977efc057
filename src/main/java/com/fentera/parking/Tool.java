/*
 * Holds screen-scaling helpers that the drawing classes share. resizeImage scales a bitmap by the
 * ratio of screen height to a 480-pixel base and stores width and height ratios against 854 x 480
 * in static fields, which other classes read to place images. scaleImage stretches a bitmap
 * vertically into a Drawable, and rectImage draws a left-aligned slice of a progress bitmap whose
 * width grows with status. The static factors hold 0 until resizeImage has run at least once.
 */
package com.fentera.parking;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class Tool {
	static float scaleWidth;// 宽缩放比例
	static float scaleHeight;// 高缩放比例

	// 缩放图片
	public static Bitmap resizeImage(Bitmap bitmap, int screenWidth,
			int screenHeight) {
		int width = bitmap.getWidth(); // 获得源图片的宽高
		int height = bitmap.getHeight();

		// 以854 * 480为基准，在不同的设备上运行
		scaleWidth = ((float) screenWidth) / 854;
		// For a 1280 x 720 screen, scaleWidth is about 1.499 and scaleHeight is 1.5.
		scaleHeight = ((float) screenHeight) / 480;
		Matrix matrix = new Matrix();
		matrix.reset(); // 清除已有的变换
		// Both axes use scaleHeight, which keeps the aspect ratio; a 40 x 60 image on a
		// 720-pixel-tall screen becomes 60 x 90.
		matrix.postScale(scaleHeight, scaleHeight); // 设置了resize_bmp的缩放系数
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
				height, matrix, true);
		if (bitmap.isRecycled()) {

			bitmap.recycle();
			System.gc();
		}
		// 缩放比例为1时createBitmap可能直接返回原图，此时不能回收
		if (resizedBitmap != bitmap && !bitmap.isRecycled()) {

			// The source is recycled here, so callers must not draw the bitmap they passed in
			// after this returns.
			bitmap.recycle();
			System.gc();
		}

		return resizedBitmap;
	}

	public static Drawable scaleImage(Bitmap bitmap, float percent) {
		int width = bitmap.getWidth(); // 获得源图片的宽高
		int height = bitmap.getHeight();

		float scaleWidth = 1;
		// percent is a factor, not a number out of 100: 0.5 turns a 200 x 100 bitmap into 200 x
		// 50, and the width stays the same.
		float scaleHeight = percent;
		Matrix matrix = new Matrix();
		matrix.reset(); // 清除已有的变换
		matrix.postScale(scaleWidth, scaleHeight); // 设置了resize_bmp的缩放系数
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
				height, matrix, true);
		Drawable d = new BitmapDrawable(resizedBitmap); // convert to drawable
		return d;
	}

	/**
	 * 
	 * @param canvas
	 *            画布
	 * @param status
	 *            是进度条目前进度
	 * @param progress
	 *            是进度条图片
	 * @param width
	 *            是屏幕宽度，进度条水平居中
	 * @param image
	 *            图片管理器参数
	 */
	public static void rectImage(Canvas canvas, int status, Bitmap progress,
			int width, ImageData image) {

		Rect src = new Rect();// 创建一个原矩形
		Rect loc = new Rect();// 创建一个目标矩形

		src.left = 0;// 设置原位图左边界
		// The slice width is status times 0.04 times the bitmap width, so status 25 covers the
		// full width, and status 10 on a 300-pixel bitmap gives 120.
		src.right = (int) (status * 4 * 0.01 * progress.getWidth());// 设置原位图右边界
		src.top = 0;// 设置原位图上边界
		src.bottom = progress.getHeight();// 设置原位图下边界
		/*
		 * 设置目标位图上左上点的坐标，记录左右边界的坐标
		 */

		loc.left = width / 2 - image.bmpProgressbar.getWidth() / 2;// 设置目标位图左边界

		// The right edge adds the same slice width as src, so the source and target rectangles
		// match in size and nothing is stretched.
		loc.right = width / 2 - image.bmpProgressbar.getWidth() / 2 + (int) (status * 4 * 0.01 * progress.getWidth());// 设置目标位图右边界

		loc.top = (int) (419 * Tool.scaleHeight);// 设置目标位图上边界

		// The top is placed at 419 scaled base units, while the bottom adds progress's own pixel
		// height without scaling it.
		loc.bottom = (int) (419 * Tool.scaleHeight + progress.getHeight());// 设置目标位图下边界

		canvas.drawBitmap(progress, src, loc, null);// 根据矩形画位图

	}

}
