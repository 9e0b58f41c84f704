// Stand-in for the AdMob ad service's banner size. It loads no ads.
package com.google.ads;

public class AdSize {
	/**
	 * Carries no size, unlike the real 320x50 BANNER.
	 */
	public static final AdSize BANNER = new AdSize();
}
