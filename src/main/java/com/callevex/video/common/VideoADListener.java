/*
 * What a rewarded video reports: that it is ready, and whether the player earned the reward.
 */
package com.callevex.video.common;

public interface VideoADListener {
	void onReady();

	void onReward();

	void onNoReward();
}
