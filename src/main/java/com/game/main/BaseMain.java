package com.game.main;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.callevex.config.ConfigCallback;
import com.callevex.config.OnlineConfig;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.ly.common.utils.LogUtils;

/**
 * Hosts the game in a plain FrameLayout: loads the config, asks for the online config, starts
 * the ad SDK and the pay, and shows the splash.
 */
public abstract class BaseMain extends Activity {
	private FrameLayout gameView;
	private IPay pay;

	public abstract boolean isOpen();

	public abstract IPay getPay2();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gameView = new FrameLayout(this);
		setContentView(gameView);
		Configure.initRemoteConfig(this);
		Configure.refreshConfigParam(this);
		OnlineConfig.init(this, new ConfigCallback() {
			@Override
			public void finish() {
				LogUtils.log("online config answered");
			}
		});
		MySDK.getSDK().init(this);
		pay = getPay2();
		pay.init();
		MySDK.getSDK().getAdSdk().showSplash(gameView);
	}

	// The ad loaders ask for their permissions and return: once granted, the splash is shown.
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return;
			}
		}
		if (grantResults.length > 0) {
			MySDK.getSDK().getAdSdk().showSplash(gameView);
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		pay.onAttachedToWindow();
	}

	@Override
	protected void onDestroy() {
		MySDK.getSDK().getAdSdk().onDestory();
		super.onDestroy();
	}

	public void exitGame() {
		pay.exit(null);
	}

	public IPay getPay() {
		return pay;
	}

	public FrameLayout getGameView() {
		return gameView;
	}
}
