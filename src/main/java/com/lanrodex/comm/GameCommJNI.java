/*
 * Loads the "game" native library when the class initialises and declares two calls into it.
 */
package com.lanrodex.comm;

/**
 * The JNI bridge to the game's native library.
 */
public class GameCommJNI {
	static {
		System.loadLibrary("game");
	}

	public static native void toMessageUI(int state);

	public static native void nativeSendHeart();
}
