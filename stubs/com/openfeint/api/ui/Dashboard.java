// Stand-in for the game network's SDK: no network; opening the dashboard is logged.
package com.openfeint.api.ui;

import android.util.Log;

import com.openfeint.api.OpenFeint;

/** Stand-in: the game network's leaderboards and achievements screen. */
public class Dashboard {
	public static void open() {
		Log.i(OpenFeint.TAG, "dashboard opened");
	}
}
