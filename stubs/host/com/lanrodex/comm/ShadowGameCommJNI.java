package com.lanrodex.comm;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library (the cocos2d-x game is not rebuilt): a Robolectric shadow
 * that loads no library and logs each call under the tag "GameCommJNI".
 */
@Implements(GameCommJNI.class)
public class ShadowGameCommJNI {
	/**
	 * Left empty so no native library loads, unlike GameCommJNI's initializer, which loads "game".
	 */
	@Implementation
	protected static void __staticInitializer__() {
	}

	@Implementation
	protected static void toMessageUI(int state) {
		Log.d("GameCommJNI", "toMessageUI " + state);
	}

	@Implementation
	protected static void nativeSendHeart() {
		Log.d("GameCommJNI", "nativeSendHeart");
	}
}
