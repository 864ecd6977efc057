/*
 * Full-screen splash view that sizes one bitmap from the display metrics at construction and draws
 * it at the top edge.
 */
package com.fentera.parking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

public class Logo extends View {
	/**
	 * Static so that MainAct.toGame can clear it and release the bitmap once the splash ends.
	 */
	static Bitmap logo;
	DisplayMetrics di = new DisplayMetrics();

	public Logo(Context context) {
		super(context);
		((MainAct) context).getWindowManager().getDefaultDisplay().getMetrics(di);
		logo = Tool.resizeImage(BitmapFactory.decodeResource(getResources(),R.drawable.logo), di.widthPixels, di.heightPixels);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The x offset is half of the screen width minus 854 times Tool.scaleHeight; for example,
		// 1280 pixels wide with a scale of 1 gives (1280 - 854) / 2 = 213.
		canvas.drawBitmap(logo, (di.widthPixels - Tool.scaleHeight * 854) / 2, 0, null);
	}

}
