// Stand-in for the game network's SDK (sign-in, leaderboards, achievements): no network; it keeps
// what it is given and logs it.
package com.openfeint.api;

import android.content.Context;
import android.util.Log;

/** Stand-in: the game network's entry point. */
public class OpenFeint {
	public static final String TAG = "OpenFeint";
	static OpenFeintSettings settings;

	public static void initialize(Context context, OpenFeintSettings settings, OpenFeintDelegate delegate) {
		OpenFeint.settings = settings;
		Log.i(TAG, "initialize " + settings.name);
	}
}
