package com.game.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.onlineconfig.UmengOnlineConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;

/**
 * The start (see README): launches GameMain in Robolectric as its host would and prints the
 * app's log. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRunner {

	@Test
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		System.setProperty(UmengOnlineConfig.URL_PROPERTY, new File("stubs/online_config.json").toURI().toString());
		GameMain activity = Host.launchGranted();
		Host.awaitOnlineConfig();
		System.out.println("splash views in the game view: " + activity.getGameView().getChildCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		System.out.println("splash views in the game view 6 s later: " + activity.getGameView().getChildCount());
	}
}
