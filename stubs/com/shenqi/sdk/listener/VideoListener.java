// Stand-in for the Shenqi ad SDK (not the real SDK): the rewarded video's listener.
package com.shenqi.sdk.listener;

public interface VideoListener {
	void onVideoAdReady();

	void onVideoAdFailed(String message);

	void onVideoAdPlayFailed(String message);

	void onVideoAdPlayComplete();

	void onVideoAdClose();
}
