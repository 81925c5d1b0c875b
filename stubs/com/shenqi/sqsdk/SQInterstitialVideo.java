// Stand-in for the Shenqi ad SDK (not the real SDK): the video interstitial, which behaves
// as the image one.
package com.shenqi.sqsdk;

import android.app.Activity;

import com.shenqi.sdk.listener.InterstitialListener;

public class SQInterstitialVideo extends SQInterstitial {

	public SQInterstitialVideo(Activity activity, String id, InterstitialListener listener) {
		super(activity, id, id, listener);
	}

	public void loadInterstitialVideoAd() {
		loadInterstitialAd();
	}

	public boolean isInterstitialVideoAdReady() {
		return isInterstitialAdReady();
	}

	public void showInterstitialVideoAd(Activity activity) {
		showInterstitialAd(activity);
	}
}
