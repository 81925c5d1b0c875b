package com.callevex.video.common;

import android.app.Activity;

import com.ly.common.utils.LogUtils;

/**
 * A rewarded video: load, then show once the listener is told it is ready.
 */
public abstract class VideoContainerImpl {

	public void loadVideoAD(Activity activity, VideoADListener listener) {
		LogUtils.log("loadVideoAD", getClass().getSimpleName());
	}

	public abstract void show();

	public abstract void destroy();
}
