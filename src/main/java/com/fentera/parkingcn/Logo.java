/*
 * Shows a white view with the logo drawable centred, scaled against the display's pixel size.
 */
package com.fentera.parkingcn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;

import com.fentera.parking.R;

public class Logo extends View
{
	DisplayMetrics di=new DisplayMetrics();
	Bitmap logo;
	public Logo(Context context)
	{
		// The context must be a MainAct, whose window manager supplies the metrics; any other
		// context throws ClassCastException.
		super(context);
		((MainAct) context).getWindowManager().getDefaultDisplay()
				.getMetrics(di);
		logo=Tool.resizeImage(BitmapFactory.decodeResource(getResources(), R.drawable.logo), di.widthPixels, di.heightPixels);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		canvas.drawColor(Color.WHITE);
		// Centred as half display minus half bitmap, e.g. 480 wide with a 200-wide logo gives x =
		// 240 - 100 = 140.
		canvas.drawBitmap(logo, di.widthPixels/2-logo.getWidth()/2, di.heightPixels/2-logo.getHeight()/2, null);
	}

}
