// Stand-in for the ad network's SDK: no network, a plain placeholder banner.
package com.google.ads;

/** Stand-in: told what happens to an ad. */
public interface AdListener {
	void onDismissScreen(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onLeaveApplication(Ad ad);

	void onPresentScreen(Ad ad);

	void onReceiveAd(Ad ad);
}
