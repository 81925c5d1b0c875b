/*
 * Test helpers that start GameMain under Robolectric and act for the user granting permissions.
 * They also run the paused main looper and count log lines and RecordAd entries. launchGranted
 * grants PERMISSIONS on the shadow application, then calls onRequestPermissionsResult itself with
 * both results granted and runs the looper. That shows the splash through BaseMain.
 */
package com.game.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.callevex.manager.RecordAd;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * What the host does for GameMain in the tests: starts it, taps Allow, runs its main looper.
 */
public class Host {
	static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

	public static GameMain launch() {
		return Robolectric.buildActivity(GameMain.class).setup().get();
	}

	public static GameMain launchGranted() {
		GameMain activity = launch();
		shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
		activity.onRequestPermissionsResult(0, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		idle();
		return activity;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until both online-config SDKs have answered. */
	public static void awaitOnlineConfig() throws InterruptedException {
		// Polls at most 500 times with a 10 ms sleep, about 5 s, until the finish log has been
		// seen twice, once per SDK; each idle lets callbacks posted to the main looper run.
		for (int i = 0; i < 500 && logged("online config answered") < 2; i++) {
			Thread.sleep(10);
			idle();
		}
	}

	public static int logged(String text) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// This matches substrings across every captured log line, so a text counts wherever it
			// appears within a longer message.
			if (item.msg.contains(text)) {
				count++;
			}
		}
		return count;
	}

	public static int recorded(Context context, String key) {
		return context.getSharedPreferences(RecordAd.PREFS, Context.MODE_PRIVATE).getInt(key, 0);
	}
}
