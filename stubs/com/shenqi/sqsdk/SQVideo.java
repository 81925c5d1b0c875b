// Stand-in for the Shenqi ad SDK (not the real SDK): the rewarded video is ready once
// fetched, and playing it reports that it played to the end.
package com.shenqi.sqsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.shenqi.sdk.listener.VideoListener;

public class SQVideo {
	private final String id;
	private final VideoListener listener;
	private boolean ready;

	public SQVideo(Activity activity, String id, VideoListener listener) {
		this.id = id;
		this.listener = listener;
	}

	public void fetcgedVideo() {
		StandIn.post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(id)) {
					listener.onVideoAdFailed(StandIn.NO_ID);
					return;
				}
				ready = true;
				listener.onVideoAdReady();
			}
		});
	}

	public boolean isVideoReady() {
		return ready;
	}

	public void playVideoAd(Activity activity) {
		ready = false;
		StandIn.post(new Runnable() {
			@Override
			public void run() {
				listener.onVideoAdPlayComplete();
				listener.onVideoAdClose();
			}
		});
	}
}
