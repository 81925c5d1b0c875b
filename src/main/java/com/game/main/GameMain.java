/*
 * An Activity on BaseMain that reports isOpen as false, supplies PayMz as its second payment
 * handler, and turns the back key into exitGame.
 */
package com.game.main;

import android.os.Bundle;
import android.view.KeyEvent;

public class GameMain extends BaseMain {

	@Override
	public boolean isOpen() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public IPay getPay2() {
		return new PayMz(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.exitGame();
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}
}
