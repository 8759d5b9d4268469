// Stand-in for the ad library's interstitial, which can't be had here: nothing goes to the
// network. show() on a loaded ad stands for showing it and the user closing it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		Log.i("Ads", "interstitial loaded " + adUnitId);
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		Log.i("Ads", "interstitial shown " + adUnitId);
		if (listener != null)
			listener.onAdClosed();
	}
}
