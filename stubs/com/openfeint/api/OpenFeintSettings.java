// Stand-in for the game network's SDK: no network.
package com.openfeint.api;

/** Stand-in: the game's name and keys on the game network. */
public class OpenFeintSettings {
	final String name;
	final String key;
	final String secret;
	final String appId;

	public OpenFeintSettings(String name, String key, String secret, String appId) {
		this.name = name;
		this.key = key;
		this.secret = secret;
		this.appId = appId;
	}
}
