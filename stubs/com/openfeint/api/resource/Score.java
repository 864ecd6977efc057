// Stand-in for the game network's SDK: no network; submitted scores are logged.
package com.openfeint.api.resource;

import android.util.Log;

import com.openfeint.api.OpenFeint;

/** Stand-in: one score for a leaderboard. */
public class Score {
	final long score;
	final String displayText;

	public Score(long score, String displayText) {
		this.score = score;
		this.displayText = displayText;
	}

	public void submitTo(Leaderboard leaderboard, Object callback) {
		Log.i(OpenFeint.TAG, "leaderboard " + leaderboard.id + " score " + score);
	}
}
