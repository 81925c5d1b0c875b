// Stand-in for the Shenqi ad SDK (not the real SDK): init answers 0 for an id, -1 for an empty one.
package com.shenqi.sqsdk;

import android.app.Activity;
import android.text.TextUtils;

import com.shenqi.sdk.listener.IInitListener;

public class SQInit {
	public static void Init(Activity activity, final String id, final IInitListener listener) {
		StandIn.post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(id)) {
					listener.onInit(-1, StandIn.NO_ID);
				} else {
					listener.onInit(0, "stand-in");
				}
			}
		});
	}
}
