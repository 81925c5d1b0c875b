/*
 * Robolectric tests of the online-config path, run end to end through GameMain. answer writes a
 * JSON file and points UmengOnlineConfig.URL_PROPERTY at it as a file URI. The activity is then
 * launched, and Host.awaitOnlineConfig waits until both SDKs have logged their finish. The tests
 * check what was stored in the um_online_config and ly_online_config prefs and which banner id the
 * ad SDK uses. The property is cleared after each test, so one test's answer does not reach the
 * next.
 */
package com.callevex.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.callevex.sdk.MySDK;
import com.game.main.GameMain;
import com.game.main.Host;
import com.umeng.onlineconfig.UmengOnlineConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class OnlineConfigTest {

	@After
	public void unset() {
		System.clearProperty(UmengOnlineConfig.URL_PROPERTY);
	}

	@Test
	public void onlineParamsAreStoredAndChangeTheBannerId() throws Exception {
		answer("{\"meizu_bid\": \"mz_banner_new\"}");

		GameMain activity = Host.launchGranted();
		Host.awaitOnlineConfig();
		assertEquals("mz_banner_new", stored(activity, "um_online_config"));
		assertEquals("mz_banner_new", stored(activity, "ly_online_config"));
		MySDK.getSDK().getAdSdk().showBanner(activity.getGameView());
		// The banner load logs the online id, so the online value has replaced the asset's
		// mz_banner_1.
		assertEquals(1, Host.logged("loadBannerMeizu mz_banner_new"));
	}

	@Test
	public void withNoSettingNothingIsStoredAndTheAssetStands() throws Exception {
		GameMain activity = Host.launch();
		Host.awaitOnlineConfig();
		// Both SDKs still answer when no URL is set, as the two finish logs show, yet neither pref
		// file gets a key.
		assertEquals(2, Host.logged("online config answered"));
		assertTrue(activity.getSharedPreferences("um_online_config", Context.MODE_PRIVATE).getAll().isEmpty());
		assertTrue(activity.getSharedPreferences("ly_online_config", Context.MODE_PRIVATE).getAll().isEmpty());
		assertEquals("mz_banner_1", MySDK.getIdModel("meizu").getBid());
	}

	@Test
	public void anEmptyAnswerIsTakenAsNoParams() throws Exception {
		answer("{}");

		Host.launch();
		Host.awaitOnlineConfig();
		// The empty object is logged as received from the um online side but adds no key, so the
		// asset's banner id stands.
		assertEquals(1, Host.logged("online params from um online {}"));
		assertEquals("mz_banner_1", MySDK.getIdModel("meizu").getBid());
	}

	private static void answer(String params) throws Exception {
		File json = File.createTempFile("online", ".json");
		json.deleteOnExit();
		Files.write(json.toPath(), params.getBytes("UTF-8"));
		System.setProperty(UmengOnlineConfig.URL_PROPERTY, json.toURI().toString());
	}

	private static String stored(Context context, String prefs) {
		return context.getSharedPreferences(prefs, Context.MODE_PRIVATE).getString("meizu_bid", null);
	}
}
