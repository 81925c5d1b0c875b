package com.callevex.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.ly.common.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Scanner;

/**
 * The shell's config params: the asset config.json, with the online params over it.
 */
public class Configure {
	public static final String ASSET = "config.json";

	private static JSONObject online = new JSONObject();
	private static JSONObject params = new JSONObject();

	/**
	 * Takes in the online params stored in the ly_online_config prefs, in place of those held.
	 */
	public static void initRemoteConfig(Context context) {
		SharedPreferences sp = context.getSharedPreferences("ly_online_config", Context.MODE_PRIVATE);
		online = new JSONObject(sp.getAll());
	}

	/**
	 * Takes in the params that an online-config SDK delivered (null: none) and applies them.
	 */
	public static void initOnlineParamData(Context context, JSONObject json, String from) {
		LogUtils.log("online params from " + from, String.valueOf(json));
		if (json == null) {
			return;
		}
		put(online, json);
		refreshConfigParam(context);
	}

	/**
	 * Makes what is read afterwards the asset's params with the online ones over them.
	 */
	public static void refreshConfigParam(Context context) {
		try (Scanner scanner = new Scanner(context.getAssets().open(ASSET), "UTF-8")) {
			JSONObject merged = new JSONObject(scanner.useDelimiter("\\A").next());
			put(merged, online);
			params = merged;
		} catch (Exception e) {
			LogUtils.log("config not read", e.toString());
		}
	}

	public static String getParam(String key) {
		return params.optString(key);
	}

	private static void put(JSONObject to, JSONObject from) {
		for (Iterator<String> keys = from.keys(); keys.hasNext();) {
			String key = keys.next();
			try {
				to.put(key, from.get(key));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
