// Stand-in for the ad network's SDK: no network, a plain placeholder banner.
package com.google.ads;

/** Stand-in: a request for one ad. */
public class AdRequest {
	/** Why no ad came. */
	public enum ErrorCode {
		NO_FILL
	}

	boolean testing;

	public AdRequest setTesting(boolean testing) {
		this.testing = testing;
		return this;
	}
}
