// Stand-in for the Shenqi ad SDK (not the real SDK): what its ads share. No ad server is
// reached: each call answers on the main thread, and an ad with an empty id fails.
package com.shenqi.sqsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

class StandIn {
	static final String NO_ID = "stand-in: empty ad id";

	static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	/**
	 * Puts a solid view of that colour, as high as given (or filling it), into the container.
	 */
	static View show(ViewGroup container, int color, int heightDp) {
		Context context = container.getContext();
		View view = new View(context);
		view.setBackgroundColor(color);
		int height = heightDp > 0 ? (int) (heightDp * context.getResources().getDisplayMetrics().density) : ViewGroup.LayoutParams.MATCH_PARENT;
		container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		return view;
	}

	static void remove(View view) {
		if (view != null && view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
