// Stand-in for the Shenqi ad SDK (not the real SDK): the splash's listener.
package com.shenqi.sdk.listener;

public interface FullScreenListener {
	void onFullScreenAdShow();

	void onFullScreenAdFailed(String message);

	void onFullScreenAdDismiss();
}
