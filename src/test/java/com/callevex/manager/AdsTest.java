/*
 * Robolectric tests of the ad SDKs that MySDK hands out. Each test launches GameMain through Host
 * and reads back the counts that RecordAd keeps in its prefs. They cover the bottom banner, the
 * spot that loads before it shows, the video spot chosen by spot_type, and the splash that removes
 * itself after five seconds. They also cover the rewarded video, an empty ad id, and loaders that
 * ask for permissions first.
 */
package com.callevex.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.video.common.VideoADListener;
import com.callevex.video.meizu.MeizuVideoContainer;
import com.game.main.GameMain;
import com.game.main.Host;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void bannerShowsAtTheBottomAndCloses() {
		GameMain activity = Host.launchGranted();
		ISdk sdk = MySDK.getSDK().getAdSdk();
		sdk.showBanner(activity.getGameView());
		Host.idle();
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		// The banner is expected as the last child of the window's decor view, not inside the game
		// view that was passed in.
		FrameLayout banner = (FrameLayout) decor.getChildAt(decor.getChildCount() - 1);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertEquals(1, banner.getChildCount());
		assertEquals(1, Host.recorded(activity, "Banner_req"));
		assertEquals(1, Host.recorded(activity, "Banner_show"));

		sdk.closeBanner(activity.getGameView());
		// Closing is checked by the banner container losing its one child.
		assertEquals(0, banner.getChildCount());
	}

	@Test
	public void spotLoadsThenShowsAndShowsUnloadedOnceReady() {
		GameMain activity = Host.launchGranted();
		ISdk sdk = MySDK.getSDK().getAdSdk();
		sdk.loadSpot();
		Host.idle();
		assertEquals(1, Host.recorded(activity, "Spot_ready"));
		sdk.showSpot(activity.getGameView());
		Host.idle();
		assertEquals(1, Host.recorded(activity, "Spot_req"));
		assertEquals(1, Host.recorded(activity, "Spot_show"));

		// The first spot has been used, so the second show is expected to load again, and both
		// ready and show reach 2.
		sdk.showSpot(activity.getGameView());
		Host.idle();
		assertEquals(2, Host.recorded(activity, "Spot_ready"));
		assertEquals(2, Host.recorded(activity, "Spot_show"));
	}

	@Test
	public void videoSpotIsChosenByConfigAndShows() {
		Context context = RuntimeEnvironment.getApplication();
		// spot_type=video is written where Configure.initRemoteConfig reads the online params,
		// before launch, so MySDK.init picks MeizuSdkV.
		context.getSharedPreferences("ly_online_config", Context.MODE_PRIVATE).edit().putString("spot_type", "video").commit();
		GameMain activity = Host.launchGranted();
		ISdk sdk = MySDK.getSDK().getAdSdk();
		assertTrue(sdk instanceof MeizuSdkV);
		sdk.loadSpot();
		Host.idle();
		sdk.showSpot(activity.getGameView());
		Host.idle();
		assertEquals(1, Host.recorded(activity, "Spot_req"));
		assertEquals(1, Host.recorded(activity, "Spot_ready"));
		assertEquals(1, Host.recorded(activity, "Spot_show"));
	}

	@Test
	public void splashShowsAndGoesFiveSecondsAfter() {
		GameMain activity = Host.launchGranted();
		// A fresh FrameLayout keeps the splash from launch, which sits in the game view, out of
		// these child counts.
		FrameLayout view = new FrameLayout(activity);
		MySDK.getSDK().getAdSdk().showSplash(view);
		Host.idle();
		assertEquals(1, ((ViewGroup) view.getChildAt(0)).getChildCount());
		// Host.idle moved no clock, so at 4900 ms the splash is still there; 200 ms more passes
		// 5000 ms and removes it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertEquals(1, view.getChildCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(0, view.getChildCount());
	}

	@Test
	public void rewardedVideoRewardsOnCompletion() {
		GameMain activity = Host.launchGranted();
		final List<String> events = new ArrayList<String>();
		MeizuVideoContainer video = new MeizuVideoContainer();
		video.loadVideoAD(activity, new VideoADListener() {
			@Override
			public void onReady() {
				events.add("ready");
			}

			@Override
			public void onReward() {
				events.add("reward");
			}

			@Override
			public void onNoReward() {
				events.add("noReward");
			}
		});
		video.show();
		Host.idle();
		video.show();
		Host.idle();
		// Two shows with looper runs between them are expected to give two ready calls and one
		// reward, and Award_show counts once.
		assertEquals("[ready, ready, reward]", events.toString());
		assertEquals(1, Host.recorded(activity, "Award_show"));
	}

	@Test
	public void emptyIdIsRecordedAsFail() throws Exception {
		GameMain activity = Host.launchGranted();
		// The empty id goes in by the same path as an online answer, and Configure merges it over
		// the asset, so the Meizu banner id read afterwards is empty.
		Configure.initOnlineParamData(activity, new JSONObject().put("meizu_bid", ""), "test");
		MySDK.getSDK().getAdSdk().showBanner(activity.getGameView());
		Host.idle();
		// An empty id counts as one fail and no show.
		assertEquals(1, Host.recorded(activity, "Banner_fail"));
		assertEquals(0, Host.recorded(activity, "Banner_show"));
	}

	@Test
	public void withoutPermissionsLoadersAskAndRecordNothing() {
		GameMain activity = Host.launch();
		MySDK.getSDK().getAdSdk().showBanner(activity.getGameView());
		Host.idle();
		// Without grants the loader requests two permissions, and the record prefs stay empty, so
		// nothing is counted before permission.
		assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
		assertTrue(activity.getSharedPreferences(RecordAd.PREFS, Context.MODE_PRIVATE).getAll().isEmpty());
	}
}
