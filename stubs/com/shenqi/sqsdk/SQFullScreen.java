// Stand-in for the Shenqi ad SDK (not the real SDK): the splash shows at once as a solid
// orange view filling the container, and is taken out on onDestory().
package com.shenqi.sqsdk;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.shenqi.sdk.listener.FullScreenListener;

public class SQFullScreen {
	private View view;

	public SQFullScreen(Activity activity, final ViewGroup container, final String id, final FullScreenListener listener, int timeoutMs) {
		StandIn.post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(id)) {
					listener.onFullScreenAdFailed(StandIn.NO_ID);
					return;
				}
				view = StandIn.show(container, Color.rgb(0xe8, 0x7a, 0x1e), 0);
				listener.onFullScreenAdShow();
			}
		});
	}

	public void onDestory() {
		StandIn.remove(view);
	}
}
