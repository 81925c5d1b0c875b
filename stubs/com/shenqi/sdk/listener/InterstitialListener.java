// Stand-in for the Shenqi ad SDK (not the real SDK): the interstitial's listener, image or video.
package com.shenqi.sdk.listener;

public interface InterstitialListener {
	void onInterstitialAdShow();

	void onInterstitialAdClose();

	void onInterstitialAdClick();

	void onInterstitialAdFailed(String message);

	void onInterstitialAdReady();
}
