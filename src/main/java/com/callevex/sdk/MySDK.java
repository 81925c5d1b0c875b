package com.callevex.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.callevex.manager.ISdk;
import com.callevex.manager.MeizuSdk;
import com.callevex.manager.MeizuSdkV;
import com.ly.common.utils.LogUtils;

/**
 * The ad SDK that the config chose: MeizuSdkV when spot_type is video, else MeizuSdk.
 */
public class MySDK {
	private static final MySDK instance = new MySDK();
	private ISdk sdk;

	public static MySDK getSDK() {
		return instance;
	}

	public static IdModel getIdModel(String platform) {
		return new IdModel(platform);
	}

	public void init(Activity activity) {
		if ("video".equals(Configure.getParam("spot_type"))) {
			sdk = MeizuSdkV.getInstance();
		} else {
			sdk = MeizuSdk.getInstance();
		}
		sdk.init(activity);
		LogUtils.log("ad sdk initialised", sdk.getClass().getSimpleName());
	}

	public ISdk getAdSdk() {
		return sdk;
	}

	/**
	 * Asks the player to confirm; OK finishes the activity. With showAd, a spot shows too.
	 */
	public void exitAd(final Activity activity, boolean showAd) {
		if (showAd) {
			sdk.showSpot(null);
		}
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}
}
