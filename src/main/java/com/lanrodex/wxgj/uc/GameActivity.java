/*
 * Hands SDKPay this activity as its context once it is created, and forwards resume, pause and
 * destroy to it; SDKPay hears of destruction before the superclass's onDestroy runs, while the
 * activity is still whole.
 */
package com.lanrodex.wxgj.uc;

import android.app.Activity;
import android.os.Bundle;

import org.velnelin.SDKPay;

/**
 * The game's activity: it sets SDKPay going and passes on its lifecycle. The game's view is the engine's.
 */
public class GameActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKPay.setContext(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKPay.sdkResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKPay.sdkPause();
	}

	@Override
	protected void onDestroy() {
		SDKPay.sdkDestroy();
		super.onDestroy();
	}
}
