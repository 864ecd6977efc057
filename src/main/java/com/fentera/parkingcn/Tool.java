/*
 * Bitmap helpers that map art drawn for an 854 by 480 reference screen onto the real one, plus a
 * progress-bar crop. resizeImage also records the scale factors in static fields that other
 * drawing code reads.
 */
package com.fentera.parkingcn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class Tool {
	/**
	 * Zero until the first resizeImage call, so any position computed from them before then
	 * collapses to 0.
	 */
	static  float scaleWidth=0;
	static  float scaleHeight = 0;
	public static Bitmap resizeImage(
			Bitmap bitmap,int newWidth, int newHeight){
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// Both axes are scaled by the height ratio, which keeps the aspect ratio. A target of 1708
		// by 960 gives factors 2 and 2, turning a 20 by 30 image into 40 by 60.
		scaleWidth = ((float) newWidth / 854);
		scaleHeight = ((float) newHeight / 480);

		Matrix matrix = new Matrix();
		matrix.reset();

		matrix.postScale(scaleHeight, scaleHeight);
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		return resizedBitmap;
	}

	public static Drawable scaleImage(Bitmap bitmap,float tension){
		
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		float scaleWidth = 1.0f;
		float scaleHeight = tension;

		Matrix matrix = new Matrix();
		matrix.reset();

		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
				height, matrix, true);

		BitmapDrawable bmpDraw = new BitmapDrawable(resizedBitmap);

		return bmpDraw;
	}
	/**
	 * 裁剪图片(进度条)
	 */
	public static void rectImage(Canvas canvas, int progress, 
			Bitmap bitmap,int viewWidth, ImageData imageData) {
		
		Rect src = new Rect ();
		Rect loc = new Rect ();
		
		src.left=0;
		
		// Shows progress/20 of the bitmap width. With width 200, progress 10 crops to 100 px and
		// progress 20 to the whole bitmap. The target rectangle grows by the same amount from a
		// left edge centred on bmpProgressbar.
		src.right= (int)(progress*5*0.01*bitmap.getWidth());
		
		src.top=0;
		
		src.bottom=bitmap.getHeight();
		
		
		loc.left=viewWidth/2-imageData.bmpProgressbar.getWidth()/2;
		
		loc.right= viewWidth/2-imageData.bmpProgressbar.getWidth()/2+(int)(progress*5*0.01*bitmap.getWidth());
		
		loc.top=(int)(scaleHeight*419);
		
		loc.bottom=(int)(scaleHeight*419+bitmap.getHeight());
		
		canvas.drawBitmap(bitmap, src, loc, null);
	}

}
