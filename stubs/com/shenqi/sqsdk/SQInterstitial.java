// Stand-in for the Shenqi ad SDK (not the real SDK): an interstitial is ready once loaded,
// and showing it only reports the show.
package com.shenqi.sqsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.shenqi.sdk.listener.InterstitialListener;

public class SQInterstitial {
	private final String appId;
	private final String posId;
	private final InterstitialListener listener;
	private boolean ready;

	public SQInterstitial(Activity activity, String appId, String posId, InterstitialListener listener) {
		this.appId = appId;
		this.posId = posId;
		this.listener = listener;
	}

	public void loadInterstitialAd() {
		StandIn.post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
					listener.onInterstitialAdFailed(StandIn.NO_ID);
					return;
				}
				ready = true;
				listener.onInterstitialAdReady();
			}
		});
	}

	public boolean isInterstitialAdReady() {
		return ready;
	}

	public void showInterstitialAd(Activity activity) {
		ready = false;
		StandIn.post(new Runnable() {
			@Override
			public void run() {
				listener.onInterstitialAdShow();
			}
		});
	}
}
