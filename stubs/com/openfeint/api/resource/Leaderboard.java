// Stand-in for the game network's SDK: no network.
package com.openfeint.api.resource;

/** Stand-in: one leaderboard. */
public class Leaderboard {
	final String id;

	public Leaderboard(String id) {
		this.id = id;
	}
}
