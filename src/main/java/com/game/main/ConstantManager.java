/*
 * Reads the application's manifest meta-data once, through a lazily created singleton, and hands
 * out two of its entries as strings. A failed lookup, or an app with no meta-data, leaves an empty
 * Bundle in its place, so the getters return the string "null" for a missing key instead of
 * throwing.
 */
package com.game.main;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The Meizu game's id and secret, from the manifest's meta-data.
 */
public class ConstantManager {
	private static ConstantManager instance;
	private Bundle metaData;

	private ConstantManager(Context context) {
		try {
			metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (metaData == null) {
			metaData = new Bundle();
		}
	}

	public static ConstantManager getInstance(Context context) {
		if (instance == null) {
			// The application context is kept, so the singleton holds no reference to the activity
			// that first asked.
			instance = new ConstantManager(context.getApplicationContext());
		}
		return instance;
	}

	// A numeric android:value arrives as an Integer.
	public String getMZ_GAME_ID() {
		return String.valueOf(metaData.get("MZ_GAME_ID"));
	}

	public String getMZ_GAME_SECRET() {
		return String.valueOf(metaData.get("MZ_GAME_SECRET"));
	}
}
