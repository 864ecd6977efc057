// Stand-in for the ad network's SDK: no network. loadAd shows a plain placeholder banner, a solid
// bar of the ad's own size with the word "Ad", centred across the view, and tells the listener
// that an ad was received.
package com.google.ads;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** Stand-in: the banner view. */
public class AdView extends View implements Ad {
	private final AdSize size;
	private AdListener listener;
	private boolean loaded;
	private final Paint paint = new Paint();

	public AdView(Activity activity, AdSize size, String unitId) {
		super(activity);
		this.size = size;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		post(new Runnable() {
			public void run() {
				loaded = true;
				requestLayout();
				invalidate();
				if (listener != null)
					listener.onReceiveAd(AdView.this);
			}
		});
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (size.width * density), widthSpec),
				loaded ? (int) (size.height * density) : 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float density = getResources().getDisplayMetrics().density;
		float width = size.width * density, height = size.height * density;
		float left = (getWidth() - width) / 2f;
		paint.setColor(Color.rgb(0xff, 0xd5, 0x4f));
		canvas.drawRect(left, 0, left + width, height, paint);
		paint.setColor(Color.BLACK);
		paint.setTextSize(height * 0.6f);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText("Ad", getWidth() / 2f, height * 0.75f, paint);
	}
}
