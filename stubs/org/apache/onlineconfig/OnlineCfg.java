// Stand-in for the second online-config SDK (not the real SDK): it fetches as the Umeng stand-in
// does, from the same setting, and hands the params to its own listener.
package org.apache.onlineconfig;

import android.content.Context;

import com.umeng.onlineconfig.UmengOnlineConfig;
import com.umeng.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

public class OnlineCfg {

	public static void update(Context context, final OnlineCfgListener listener) {
		UmengOnlineConfig.update(context, new UmengOnlineConfigureListener() {
			@Override
			public void onDataReceived(JSONObject json) {
				listener.onDataReceived(json);
			}
		});
	}
}
