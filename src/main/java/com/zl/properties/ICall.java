package com.zl.properties;

import android.app.Activity;

/**
 * The game's answer to a purchase: success, the pay SDK's result code, the price in yuan and the
 * channel that took it.
 */
public interface ICall {
	void call(Activity activity, boolean success, String code, int price, String extra1, String extra2, String extra3, String channel);
}
