// Stand-in for the AdMob ad service's ad request. It loads no ads.
package com.google.ads;

public class AdRequest {

	/**
	 * Ignores the flag, which the real AdRequest keeps to ask for test ads.
	 */
	public void setTesting(boolean testing) {
	}
}
