/*
 * Hooks for an ad's lifecycle, one per value of RecordAd.Action.
 */
package com.callevex.manager;

public interface RecordAdCallback {
	void onReq();

	void onReady();

	void onShow();

	void onClick();

	void onFail();
}
