// Stand-in for the Shenqi ad SDK (not the real SDK): the banner's listener.
package com.shenqi.sdk.listener;

public interface BannerListener {
	void onAdShow();

	void onAdClose();

	void onAdClick();

	void onAdError(String message);
}
