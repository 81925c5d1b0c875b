package com.callevex.config;

import android.content.Context;

import com.ly.common.utils.LogUtils;
import com.umeng.onlineconfig.UmengOnlineConfig;

import org.apache.onlineconfig.OnlineCfg;

/**
 * Asks both online-config SDKs for their params; their listeners store them and hand them to
 * Configure.
 */
public class OnlineConfig {

	public static void init(Context context, ConfigCallback callback) {
		LogUtils.log("online config asked for");
		UmengOnlineConfig.update(context, new UmConfigListener(callback, context));
		OnlineCfg.update(context, new LyConfigListener(callback, context));
	}
}
