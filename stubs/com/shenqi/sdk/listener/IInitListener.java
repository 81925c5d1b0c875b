// Stand-in for the Shenqi ad SDK (not the real SDK): told how the init went, 0 for success.
package com.shenqi.sdk.listener;

public interface IInitListener {
	void onInit(int code, String message);
}
