package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * An ad SDK as the game calls it.
 */
public interface ISdk {
	void init(Activity activity);

	void onDestory();

	void showBanner(ViewGroup views);

	void closeBanner(ViewGroup views);

	void loadSpot();

	void showSpot(ViewGroup views);

	void showSplash(ViewGroup views);
}
