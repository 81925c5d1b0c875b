// Stand-in for the Meizu game SDK (not the real SDK): the pay result listener.
package com.meizu.gamesdk.model.callback;

import android.os.Bundle;

public interface MzPayListener {
	void onPayResult(int code, Bundle info, String message);
}
