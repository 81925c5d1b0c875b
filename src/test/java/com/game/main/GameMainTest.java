/*
 * Robolectric tests of GameMain's start, its pay and its exit dialog. Purchases are answered
 * through the ICall below, which writes success, code, price and channel into calls.
 * MzGameCenterPlatform's static resultCode is set by reflection to choose the pay result. It is
 * reset to CODE_UNPAID after each test, so the next test starts unpaid.
 */
package com.game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.callevex.manager.MeizuSdk;
import com.callevex.sdk.MySDK;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.zl.properties.ICall;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {
	private final List<String> calls = new ArrayList<String>();
	private final ICall call = new ICall() {
		@Override
		public void call(Activity activity, boolean success, String code, int price, String extra1, String extra2, String extra3, String channel) {
			// price arrives in yuan: item 0 is 600 fen in pays.json and is answered with 6.
			calls.add(success + " " + code + " " + price + " " + channel);
		}
	};

	@After
	public void unpaid() throws Exception {
		setPayResult(MzGameCenterPlatform.CODE_UNPAID);
	}

	@Test
	public void launchLoadsConfigStartsAdsAndPayAndShowsSplashOncePermitted() {
		GameMain activity = Host.launch();
		assertEquals(1, Host.logged("online config asked for"));
		assertTrue(MySDK.getSDK().getAdSdk() instanceof MeizuSdk);
		assertEquals(600, activity.getPay().getPrice(0));
		assertEquals("mz_gold_100", activity.getPay().getPayCode(0));
		// Before any grant, launch requests permissions with code 0 and shows no splash.
		assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);
		assertEquals(0, activity.getGameView().getChildCount());

		// Feeding back the grants goes through BaseMain.onRequestPermissionsResult, which shows
		// the splash as the game view's only child.
		activity = Host.launchGranted();
		FrameLayout splash = (FrameLayout) activity.getGameView().getChildAt(0);
		assertEquals(1, splash.getChildCount());
		assertEquals(1, Host.recorded(activity, "Splash_show"));
	}

	@Test
	public void buyIsAnsweredUnpaidByTheStandIn() {
		GameMain activity = Host.launch();
		activity.getPay().action(0, call);
		Host.idle();
		// Unpaid yields failure with code 1 and price 6; the order logs 600 fen as amount=6.00 and
		// item 0's product id.
		assertEquals("[false 1 6 mz]", calls.toString());
		assertEquals(1, Host.logged("amount=6.00"));
		assertEquals(1, Host.logged("productId=mz_gold_100"));
		assertEquals(1, Host.logged("orderAppid=1000001"));
	}

	@Test
	public void payResultCodesMapToTheGamesCall() throws Exception {
		GameMain activity = Host.launch();
		for (int code : new int[]{0, -1, 2, 5, 6, 7}) {
			setPayResult(code);
			activity.getPay().action(1, call);
			Host.idle();
		}
		// Item 1 costs 25 yuan. Codes 0 and -1 count as success and 2 and 7 as failure, while 5
		// and 6 produce no call, so six attempts leave four entries.
		assertEquals("[true 0 25 mz, true -1 25 mz, false 2 25 mz, false 7 25 mz]", calls.toString());
	}

	@Test
	public void backAsksToExitAndOkFinishes() {
		GameMain activity = Host.launch();
		// Back is expected to open the exit dialog, and Cancel leaves the activity running.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.idle();
		assertFalse(activity.isFinishing());

		// exitGame, which goes through the pay's exit, is expected to raise the dialog too, and OK
		// finishes the activity.
		activity.exitGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertTrue(activity.isFinishing());
	}

	private static void setPayResult(int code) throws Exception {
		// setAccessible lets the field be written, and null is passed as the instance because the
		// field is static.
		Field resultCode = MzGameCenterPlatform.class.getDeclaredField("resultCode");
		resultCode.setAccessible(true);
		resultCode.setInt(null, code);
	}
}
