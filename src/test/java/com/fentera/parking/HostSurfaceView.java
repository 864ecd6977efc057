package com.fentera.parking;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part of a SurfaceView that Robolectric leaves undone: a holder whose lockCanvas gives
 * a Canvas over a screen-sized bitmap, and a way to tell the callbacks that the surface exists.
 */
@Implements(SurfaceView.class)
public class HostSurfaceView extends ShadowSurfaceView {
	private final CanvasHolder holder = new CanvasHolder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/** Tells the view's callbacks that its surface was created. */
	public void createSurface() {
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceCreated(holder);
	}

	/** Tells the view's callbacks that its surface is gone, as when the app leaves the screen. */
	public void destroySurface() {
		for (SurfaceHolder.Callback callback : holder.getCallbacks())
			callback.surfaceDestroyed(holder);
	}

	/** The bitmap that the game draws its frames on. */
	public Bitmap frame() {
		return holder.bitmap;
	}

	static class CanvasHolder extends FakeSurfaceHolder {
		private final Bitmap bitmap = Bitmap.createBitmap(854, 480, Bitmap.Config.ARGB_8888);

		@Override
		public Canvas lockCanvas() {
			return new Canvas(bitmap);
		}
	}
}
