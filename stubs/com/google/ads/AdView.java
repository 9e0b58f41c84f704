// Stand-in for the AdMob ad service's banner view: a plain, empty View. It loads no ads.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	/**
	 * Ignores the size and unit id, which the real AdView uses.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/**
	 * The stand-in has no ad service behind it, so no request is sent and nothing is shown.
	 */
	public void loadAd(AdRequest request) {
	}
}
