/*
 * Stand-in for the ad network's SDK, which cannot be had here. It keeps the activity and the ad
 * slot id it is given, and shows no ad: loadAd does nothing and destroyAd lets go of the activity.
 */
package com.nwziqzeoaza;

import android.app.Activity;

public class AdController {

	private Activity activity;
	private String adId;

	public AdController(Activity activity, String adId) {
		this.activity = activity;
		this.adId = adId;
	}

	public void loadAd() {
	}

	public void destroyAd() {
		activity = null;
	}
}
