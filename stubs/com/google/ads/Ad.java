// Stand-in for the ad network's SDK: no network, a plain placeholder banner.
package com.google.ads;

/** Stand-in: something that shows an ad. */
public interface Ad {
}
