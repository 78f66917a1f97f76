package org.velnelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import cn.uc.gamesdk.UCGameSDK;

import com.lanrodex.wxgj.uc.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import renvolia.example.UCSdkConfig;

/** Each job of SDKPay, driven from the started game activity; the stand-ins' logs are read back. */
@RunWith(RobolectricTestRunner.class)
public class SDKPayTest {
	private ActivityController<GameActivity> game;

	@Before
	public void startGame() {
		// Cleared so each test starts uninitialised; the ids 1, 2 and 3 come back as "cpId=1
		// gameId=2 serverId=3" in the initSDK line and as serverId 3 in a payment.
		SDKPay.isInit = false;
		UCSdkConfig.cpId = 1;
		UCSdkConfig.gameId = 2;
		UCSdkConfig.serverId = 3;
		// setup() runs onCreate, onStart and onResume, so setContext and sdkResume have both run
		// before any test body.
		game = Robolectric.buildActivity(GameActivity.class).setup();
	}

	/** Everything logged under the tag, a line each. */
	private static String log(String tag) {
		StringBuilder lines = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.append(item.msg).append('\n');
		}
		return lines.toString();
	}

	private static String sdk() {
		return log("UCGameSDK");
	}

	private static String game() {
		return log("GameCommJNI");
	}

	@Test
	public void startInitialisesTheSdk() {
		// Robolectric reports a connected network by default, so the stub's initSDK answers 0; the
		// order of the calls before it is part of the check.
		assertTrue(sdk().contains("setOrientation [PORTRAIT]\nsetLogoutNotifyListener []\n"
				+ "setLoginUISwitch [USE_WIDGET]\n"
				+ "initSDK [DEBUG, false, cpId=1 gameId=2 serverId=3 FeatureSwitch(true, true)]\n"
				+ "initSDK answers [0]\n"));
		assertTrue(SDKPay.isInit);
	}

	@Test
	public void noNetworkAsksForSettingsAndLoginFails() {
		ConnectivityManager cm = (ConnectivityManager) game.get().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// With no active network the stub's initSDK answers -100, after which the dialog below
		// must appear.
		shadowOf(cm).setActiveNetworkInfo(null);
		SDKPay.isInit = false;
		SDKPay.ucSdkInit();
		assertTrue(sdk().contains("initSDK answers [-100]"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("网络未连接,请设置网络", shadowOf(dialog).getMessage());
		assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		// The button's click reaches its handler through the main looper, so the looper is idled
		// before the started settings activity is checked.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(game.get()).getNextStartedActivity().getAction());

		// The stub's inited is still false, so a login would answer -10; the game must get 7 and
		// never the success state 6.
		SDKPay.toMessageUI(SDKPay.SDK_STATE_LOGIN);
		ShadowLooper.idleMainLooper();
		assertTrue(game().contains("toMessageUI 7"));
		assertFalse(game().contains("toMessageUI 6"));

		shadowOf(cm).setActiveNetworkInfo(network);
		SDKPay.ucNetworkAndInitUCGameSDK();
		assertTrue(SDKPay.isInit);
	}

	@Test
	public void loginShowsTheFloatButton() {
		SDKPay.ucSdkInit();
		ShadowLooper.idleMainLooper();
		// The stub's sid starts empty and only a login answered 0 fills it with a random UUID, so
		// a non-empty sid shows that login succeeded.
		assertNotEquals("", SDKPay.getSDKID());
		assertEquals(UCGameSDK.defaultSDK().getSid(), SDKPay.getSDKID());
		assertEquals("toMessageUI 6\n", game());
		assertTrue(sdk().contains("login answers [0]\ncreateFloatButton []\nshowFloatButton [100, 50, true]\n"));
	}

	@Test
	public void sdkLogoutTellsTheGame() throws Exception {
		// Calls the stub directly, and it answers 0 to the logout listener that SDKPay registered
		// during init.
		UCGameSDK.defaultSDK().logout();
		assertEquals("toMessageUI 12\n", game());
	}

	@Test
	public void payGoesToTheSdk() {
		// "600,abc" gives amount 600 and custom info abc, with serverId 3 from UCSdkConfig; the
		// stub answers -500 to every payment.
		SDKPay.paymentinfo("600,abc");
		ShadowLooper.idleMainLooper();
		assertTrue(sdk().contains("pay [amount=600 customInfo=abc serverId=3]\npay answers [-500]\n"));
	}

	@Test
	public void payInfoWithoutTwoFieldsOrAnIntegerAmountThrows() {
		SDKPay.paymentinfo("600");
		// The parsing runs in a main-looper task, so its exception comes out of idling; a single
		// field leaves no index 1, and "x" is not an integer.
		assertThrows(ArrayIndexOutOfBoundsException.class, ShadowLooper::idleMainLooper);
		SDKPay.paymentinfo("x,abc");
		assertThrows(NumberFormatException.class, ShadowLooper::idleMainLooper);
		assertFalse(sdk().contains("pay ["));
	}

	@Test
	public void userCentreOpens() {
		SDKPay.ucSdkEnterUserCenter();
		assertTrue(sdk().contains("enterUserCenter []"));
	}

	@Test
	public void roleDataIsSubmitted() {
		// Only zoneId is parsed, so it is sent as the JSON number 3, while the level stays the
		// string "10".
		SDKPay.submitExtendData("r1,Hero,10,3,Zone3");
		assertTrue(sdk().contains("notifyZone [Zone3, r1, Hero]\nsubmitExtendData [loginGameRole, "
				+ "{\"roleId\":\"r1\",\"roleName\":\"Hero\",\"roleLevel\":\"10\",\"zoneId\":3,\"zoneName\":\"Zone3\"}]"));
	}

	@Test
	public void roleDataWithoutAnIntegerZoneIdIsNotSubmitted() {
		// A non-integer zone id still lets notifyZone through but stops submitExtendData, and no
		// exception reaches the test.
		SDKPay.submitExtendData("r1,Hero,10,x,Zone3");
		assertTrue(sdk().contains("notifyZone [Zone3, r1, Hero]"));
		assertFalse(sdk().contains("submitExtendData"));
	}

	@Test
	public void pauseSendsHeartbeats() throws Exception {
		game.pause();
		// The wait is real time and exactly one beat is expected, so changing the heartbeat's
		// delay or period breaks this test.
		Thread.sleep(1500);
		game.resume();
		assertEquals("nativeSendHeart\n", game());
	}

	@Test
	public void resumeStopsHeartbeats() throws Exception {
		game.pause().resume();
		Thread.sleep(1500);
		assertEquals("", game());
	}

	@Test
	public void destroyRemovesTheFloatButton() {
		// The log must end with two destoryFloatButton calls in a row, because the stub accepts a
		// second call when no button exists.
		game.pause().stop().destroy();
		SDKPay.sdkResume();
		SDKPay.toMessageUI(SDKPay.SDK_STATE_DESTORY);
		ShadowLooper.idleMainLooper();
		assertTrue(sdk().endsWith("destoryFloatButton []\ndestoryFloatButton []\n"));
	}

	@Test
	public void exitTellsTheGame() {
		SDKPay.sdkExit();
		assertEquals("toMessageUI 11\n", game());
	}

	@Test
	public void systemFunctionIsLogged() {
		SDKPay.sdkSystemFunction("vibrate");
		assertTrue(log("cocos2d-x debug info").contains("vibrate"));
	}

	@Test
	public void sessionIdIsReturned() {
		SDKPay.sessionid = "s1";
		assertEquals("s1", SDKPay.getSessionID());
	}
}
