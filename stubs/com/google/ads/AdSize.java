// Stand-in for the ad network's SDK: no network, a plain placeholder banner.
package com.google.ads;

/** Stand-in: a banner's size in dp. */
public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
