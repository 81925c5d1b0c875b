// Stand-in for the Umeng online-config SDK (not the real SDK): no config server is reached. The
// params are a JSON object read, off the main thread, from the URL in the system property
// onlineconfig.url (a file: URL or one on localhost); the listener gets it on the main thread,
// or null when none is set or it can't be read.
package com.umeng.onlineconfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class UmengOnlineConfig {
	public static final String URL_PROPERTY = "onlineconfig.url";

	public static void update(Context context, final UmengOnlineConfigureListener listener) {
		final String url = System.getProperty(URL_PROPERTY);
		new Thread(new Runnable() {
			@Override
			public void run() {
				JSONObject json = null;
				if (url != null) {
					try (InputStream in = new URL(url).openStream()) {
						json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
					} catch (Exception e) {
						Log.w("OnlineConfig", "stand-in: " + url + " not read: " + e);
					}
				}
				final JSONObject params = json;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						listener.onDataReceived(params);
					}
				});
			}
		}).start();
	}
}
