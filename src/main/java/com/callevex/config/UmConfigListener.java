/*
 * Follows the same flow as the listener for ly_online_config, but stores keys in the
 * um_online_config preferences file. It then hands the received object, which may be null, to
 * Configure.initOnlineParamData with the label um online.
 */
package com.callevex.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.callevex.sdk.Configure;
import com.umeng.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UmConfigListener implements UmengOnlineConfigureListener {

    private final ConfigCallback callback;
    private final Context context;

    UmConfigListener(ConfigCallback listener, Context context){
        callback = listener;
        this.context = context;
    }

    @Override
    public void onDataReceived(JSONObject json) {
        // Notified before the preferences are written.
        if (callback!=null)
            callback.finish();

        SharedPreferences.Editor edit = null;
        if (json!=null){
            edit = context.getSharedPreferences("um_online_config", Context.MODE_PRIVATE).edit();
            JSONArray names = json.names();
            int length = names == null ? 0 : names.length();
            String key;
            for (int i = 0; i < length; i++) {
                try {
                    // A key whose value getString cannot read is logged and skipped; the remaining
                    // keys are still saved.
                    key = names.getString(i);
                    edit.putString(key, json.getString(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            edit.commit();

        }
        Log.e("", ">>>>>>json1:"+(json!=null));
        // Called for null json too, after commit has finished writing synchronously.
        Configure.initOnlineParamData(context, json,"um online");
    }
}
