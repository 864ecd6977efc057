/*
 * Full-screen view that decodes the mmlogo drawable once, resizes it to the display size read at
 * construction, and draws it at the top edge, offset horizontally by half the gap between the
 * screen width and 854 scaled by Tool.scaleHeight.
 */
package com.fentera.parking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

public class MmLogo extends View{
	 
	Bitmap mmlogo;
	DisplayMetrics metrics = new DisplayMetrics();
	
	public MmLogo(Context context)
	{
		super(context);
		((MainAct)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		mmlogo = BitmapFactory.decodeResource(getResources(), R.drawable.mmlogo);
		mmlogo = Tool.resizeImage(mmlogo, metrics.widthPixels, metrics.heightPixels);
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		canvas.drawBitmap(mmlogo, (metrics.widthPixels - 854 * Tool.scaleHeight) / 2,0, null);
	}
}
