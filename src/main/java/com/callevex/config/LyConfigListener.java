/*
 * Receives an online configuration JSON object and copies each top-level key, as a string, into
 * the private preferences file ly_online_config. It then asks Configure to initialise remote
 * config and refresh its parameters.
 */
package com.callevex.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.callevex.sdk.Configure;

import org.apache.onlineconfig.OnlineCfgListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LyConfigListener extends OnlineCfgListener {
    private final ConfigCallback callback;
    private final Context context;

    LyConfigListener(ConfigCallback listener, Context context){
        callback = listener;
        this.context = context;
    }

    @Override
    public void onDataReceived(JSONObject json) {
        // The callback is told first, before anything is written, so it cannot rely on the stored
        // values yet.
        if (callback!=null)
            callback.finish();

        
        SharedPreferences.Editor edit = null;
        if (json!=null){
            edit = context.getSharedPreferences("ly_online_config", Context.MODE_PRIVATE).edit();
            JSONArray names = json.names();
            // An object with no keys gives null names and zero iterations, so an empty edit is
            // committed.
            int length = names == null ? 0 : names.length();
            String key;
            for (int i = 0; i < length; i++) {
                try {
                    key = names.getString(i);
                    edit.putString(key, json.getString(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            edit.commit();
        }
        Log.e("", ">>>>>>json:"+(json!=null));
        // Runs even when json is null.
        Configure.initRemoteConfig(context);
        Configure.refreshConfigParam(context);
    }

}
