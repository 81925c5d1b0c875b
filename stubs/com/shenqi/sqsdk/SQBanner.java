// Stand-in for the Shenqi ad SDK (not the real SDK): the banner shows as a solid blue bar in
// the container, and is taken out on onDestory().
package com.shenqi.sqsdk;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.shenqi.sdk.listener.BannerListener;

public class SQBanner {
	private View view;

	public SQBanner(Activity activity, final String posId, final ViewGroup container, final BannerListener listener) {
		StandIn.post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(posId)) {
					listener.onAdError(StandIn.NO_ID);
					return;
				}
				view = StandIn.show(container, Color.rgb(0x21, 0x5c, 0xb8), 50);
				listener.onAdShow();
			}
		});
	}

	public void onDestory() {
		StandIn.remove(view);
	}
}
