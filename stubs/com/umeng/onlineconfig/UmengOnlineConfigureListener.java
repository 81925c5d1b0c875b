// Stand-in for the Umeng online-config SDK (not the real SDK): told the params, or null.
package com.umeng.onlineconfig;

import org.json.JSONObject;

public interface UmengOnlineConfigureListener {
	void onDataReceived(JSONObject json);
}
