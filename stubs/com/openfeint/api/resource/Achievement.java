// Stand-in for the game network's SDK: no network; unlocks are logged.
package com.openfeint.api.resource;

import android.util.Log;

import com.openfeint.api.OpenFeint;

/** Stand-in: one achievement. */
public class Achievement {
	final String id;

	public Achievement(String id) {
		this.id = id;
	}

	public void unlock(Object callback) {
		Log.i(OpenFeint.TAG, "achievement " + id + " unlocked");
	}
}
