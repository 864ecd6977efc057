package com.fentera.parking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/**
 * Starts an app's activity as Android would and does the host's part around it: media info for
 * MediaPlayer, the Logo's 2-second timer, and the surface that starts the game thread.
 */
public class Host {
	public static <A extends Activity> ActivityController<A> start(Class<A> activity, int gameViewId) {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ActivityController<A> controller = Robolectric.buildActivity(activity).setup();
		A act = controller.get();
		waitFor(() -> act.findViewById(gameViewId) != null, 5000);
		SurfaceView view = act.findViewById(gameViewId);
		((HostSurfaceView) Shadow.extract(view)).createSurface();
		return controller;
	}

	/** Runs the main looper, on the real clock that the game's timers use, until done is true. */
	public static boolean waitFor(BooleanSupplier done, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return true;
			if (System.currentTimeMillis() > end)
				return false;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** The bitmap that the game view draws its frames on. */
	public static Bitmap frame(SurfaceView view) {
		return ((HostSurfaceView) Shadow.extract(view)).frame();
	}

	/** How many pixels of the game's frame in a box are light, each channel 200 or more. */
	public static int light(SurfaceView view, int left, int top, int right, int bottom) {
		Bitmap frame = frame(view);
		int count = 0;
		for (int y = top; y < bottom; y++)
			for (int x = left; x < right; x++) {
				int p = frame.getPixel(x, y);
				if (Color.red(p) >= 200 && Color.green(p) >= 200 && Color.blue(p) >= 200)
					count++;
			}
		return count;
	}

	/**
	 * Waits until the frame shows the screen of this background colour with its word in the band
	 * below the banner, where nothing is drawn over it.
	 */
	public static boolean wordShows(SurfaceView view, int background) {
		return waitFor(() -> frame(view).getPixel(300, 50) == background
				&& light(view, 300, 50, 554, 105) > 100, 10000);
	}

	/** A one-finger touch: down and up at one point. */
	public static void tap(View view, float x, float y) {
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		touch(view, MotionEvent.ACTION_UP, x, y);
	}

	public static void touch(View view, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	/** A touch with two fingers down, at (x0, y0) and (x1, y1); action is the raw action code. */
	public static void touch2(View view, int action, float x0, float y0, float x1, float y1) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = i == 0 ? x0 : x1;
			coords[i].y = i == 0 ? y0 : y1;
		}
		MotionEvent event = MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		view.onTouchEvent(event);
		event.recycle();
	}
}
