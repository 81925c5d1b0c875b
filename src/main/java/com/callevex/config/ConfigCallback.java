package com.callevex.config;

/**
 * Told when an online-config SDK has answered.
 */
public interface ConfigCallback {
	void finish();
}
