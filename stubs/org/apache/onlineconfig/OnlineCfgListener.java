// Stand-in for the second online-config SDK (not the real SDK): told the params, or null.
package org.apache.onlineconfig;

import org.json.JSONObject;

public abstract class OnlineCfgListener {
	public abstract void onDataReceived(JSONObject json);
}
