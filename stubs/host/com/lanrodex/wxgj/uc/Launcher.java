package com.lanrodex.wxgj.uc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Stand-in for the Android host's part of the start: it starts the game's activity under Robolectric,
 * runs the main looper and prints the log. Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() {
		ShadowLog.stream = System.out;
		// Only create, start and resume run; unlike on a device, no pause or destroy follows.
		Robolectric.buildActivity(GameActivity.class).setup();
		ShadowLooper.idleMainLooper();
	}
}
