/*
 * Counts ad events in private prefs: record reads the count under the key, adds one and commits it
 * before logging the key and the new count.
 */
package com.callevex.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.ly.common.utils.LogUtils;

/**
 * Counts each ad event, by type and action, in the record_ad prefs.
 */
public class RecordAd {
	public static final String PREFS = "record_ad";

	public enum Type {
		Banner, Spot, Splash, Award
	}

	public enum Action {
		req, ready, show, click, fail
	}

	public static void record(Context context, Type type, Action action) {
		SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// Enum names join with an underscore, so Banner with req gives the key Banner_req.
		String key = type + "_" + action;
		int count = sp.getInt(key, 0) + 1;
		sp.edit().putInt(key, count).commit();
		LogUtils.log("RecordAd", key, String.valueOf(count));
	}
}
