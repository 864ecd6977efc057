// Stand-in for a social check-in service's SDK: no network; the calls are logged.
package com.heyzap.sdk;

import android.content.Context;
import android.util.Log;

/** Stand-in: the check-in service. */
public class HeyzapLib {
	public static final String TAG = "Heyzap";

	public static void load(Context context) {
		Log.i(TAG, "load");
	}

	public static void checkin(Context context) {
		Log.i(TAG, "checkin");
	}
}
