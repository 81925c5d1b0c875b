/*
 * Joins its arguments with spaces into one info-level line under the LogUtils tag.
 */
package com.ly.common.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
	public static final String TAG = "LogUtils";

	public static void log(String... msgs) {
		Log.i(TAG, TextUtils.join(" ", msgs));
	}
}
