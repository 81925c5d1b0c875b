// Stand-in for the Meizu game SDK (not the real SDK): no billing service is reached. Every order
// is answered on the main thread with resultCode, unpaid unless a test sets it.
package com.meizu.gamesdk.offline.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.meizu.gamesdk.model.callback.MzPayListener;

public class MzGameCenterPlatform {
	public static final int CODE_UNPAID = 1;
	static int resultCode = CODE_UNPAID;

	public static void onActivityCreate(Activity activity) {
		Log.i("MzGameSDK", "stand-in: onActivityCreate " + activity.getLocalClassName());
	}

	public static void singlePay(Activity activity, final Bundle payInfo, final MzPayListener listener) {
		final int code = resultCode;
		Log.i("MzGameSDK", "stand-in: order " + payInfo);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Bundle info = new Bundle();
				info.putString("orderId", payInfo.getString("orderId"));
				listener.onPayResult(code, info, code == CODE_UNPAID ? "stand-in: not paid" : "stand-in");
			}
		});
	}
}
