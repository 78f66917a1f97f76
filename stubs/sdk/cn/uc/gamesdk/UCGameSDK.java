package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.Arrays;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Stand-in for the channel game SDK (sign-in, billing and float button are not rebuilt): only what
 * SDKPay calls. It logs each call under the tag "UCGameSDK" and answers at once, with no UI.
 */
public class UCGameSDK {
	private static final UCGameSDK sdk = new UCGameSDK();
	private boolean inited, floatButton;
	private String sid = "";
	private UCCallbackListener<String> logoutListener;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	private static void log(String call, Object... args) {
		Log.d("UCGameSDK", call + " " + Arrays.toString(args));
	}

	private static <T> void answer(String call, UCCallbackListener<T> listener, int code, T msg) {
		log(call + " answers", code);
		listener.callback(code, msg);
	}

	private static void check(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}

	public void setOrientation(UCOrientation orientation) {
		log("setOrientation", orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType faceType) {
		log("setLoginUISwitch", faceType);
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		log("setLogoutNotifyListener");
		logoutListener = listener;
	}

	/** Answers -100 when the device has no active network, else 0. */
	public void initSDK(Context context, UCLogLevel level, boolean debugMode, GameParamInfo gpi,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		log("initSDK", level, debugMode, gpi);
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		inited = info != null && info.isConnected();
		answer("initSDK", listener, inited ? 0 : -100, inited ? "init ok" : "no network");
	}

	public void login(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		login(context, listener, null, null);
	}

	/** Answers -10 before a successful init, else 0 with a new sid. */
	public void login(Context context, UCCallbackListener<String> listener, IGameUserLogin gameUserLogin,
			String gameAccountTitle) throws UCCallbackListenerNullException {
		check(listener);
		log("login", gameAccountTitle);
		if (!inited) {
			answer("login", listener, -10, "not initialised");
			return;
		}
		// Signs in at once with a random sid and shows no login screen, unlike the real SDK, which
		// waits for the user to sign in.
		sid = UUID.randomUUID().toString();
		answer("login", listener, 0, sid);
	}

	public String getSid() {
		return sid;
	}

	/** Clears the sid and tells the logout listener 0. */
	public void logout() throws UCCallbackListenerNullException {
		check(logoutListener);
		log("logout");
		sid = "";
		answer("logout", logoutListener, 0, "logout");
	}

	public void enterUserCenter(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		// Never calls the listener and opens nothing, unlike the real SDK, which shows its user
		// centre.
		log("enterUserCenter");
	}

	/** Billing is not rebuilt: every order answers unpaid. */
	public void pay(Context context, PaymentInfo paymentInfo, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		log("pay", paymentInfo);
		// Answers -500 at once with a null order and shows no payment screen, unlike the real SDK,
		// which lets the user pay first.
		answer("pay", listener, -500, null);
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		log("createFloatButton");
		floatButton = true;
	}

	public void showFloatButton(Activity activity, int x, int y, boolean visible) throws UCFloatButtonCreateException {
		if (!floatButton) {
			throw new UCFloatButtonCreateException();
		}
		log("showFloatButton", x, y, visible);
	}

	public void destoryFloatButton(Activity activity) {
		log("destoryFloatButton");
		floatButton = false;
	}

	public void notifyZone(String zoneName, String roleId, String roleName) {
		log("notifyZone", zoneName, roleId, roleName);
	}

	public void submitExtendData(String type, JSONObject data) {
		log("submitExtendData", type, data);
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		log("exitSDK");
		answer("exitSDK", listener, -702, "exit");
	}
}
