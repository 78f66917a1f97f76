/*
 * Connects the game to the UC game SDK: it starts the SDK, runs login, payment, the floating
 * button, role reporting and exit, and reports results to native code through
 * GameCommJNI.toMessageUI codes. All state is static and shared, and setContext must run first
 * because every SDK call uses the stored Activity. Login, payment and floating-button work is
 * posted to payHandler as SDK_STATE_* codes, and its handleMessage runs the matching call. Payment
 * data passes from paymentinfo to pay through payInfo. A Timer created by sdkPause sends native
 * heartbeats until sdkResume cancels it.
 */
package org.velnelin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import cn.uc.gamesdk.GameUserLoginResult;
import cn.uc.gamesdk.IGameUserLogin;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.lanrodex.comm.GameCommJNI;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import renvolia.example.APNUtil;
import renvolia.example.UCSdkConfig;

public class SDKPay{

	/**
	 * Activity used by every SDK call and UI-thread post; it is null until setContext stores it.
	 */
	private static Activity context;
	/**
	 * Comma-separated "amount,customInfo" text left by paymentinfo for pay to read later.
	 */
	public static String payInfo;
	/**
	 * Only ever holds "" here, and getSessionID returns it unchanged.
	 */
	static public String sessionid = "";
	/**
	 * Non-null only between sdkPause and sdkResume.
	 */
	public static Timer timer;
	/**
	 * Sid taken from the SDK after a successful login; it is null before that.
	 */
	public static String sdkid;
	/**
	 * Codes that toMessageUI posts as msg.what; payHandler maps each one to an SDK action.
	 */
	public static final int SDK_STATE_PAY = 10;
	public static final int SDK_STATE_LOGIN = 11;
	public static final int SDK_STATE_CREATE = 12;
	public static final int SDK_STATE_DESTORY = 13;
	
	/**
	 * The first call starts initialisation. A later call, made after the init callback set isInit,
	 * goes straight to login.
	 */
	public static void setContext(Activity ct) {
		context = ct;
		ucSdkInit();
	};

	/**
	 * Codes other than the four SDK_STATE_* values are ignored.
	 */
	static Handler payHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_STATE_PAY:
				pay();
				break;
			case SDK_STATE_LOGIN:
				ucSdkLogin();
				break;
			case SDK_STATE_CREATE:
				ucSdkFloatButton();
				break;
			case SDK_STATE_DESTORY:
				// The same SDK call as sdkDestroy, run directly on the handler instead of posted
				// to the UI thread.
				UCGameSDK.defaultSDK().destoryFloatButton(context);
				break;
			}
		}
	};

	/**
	 * 网络设置
	 * 
	 */
	public static void ucNetworkAndInitUCGameSDK() {
		// 检测网络是否可用
		if (APNUtil.isNetworkAvailable(context) == false) {
			// When offline, the dialog offers system settings or ends the process. Neither button
			// calls ucSdkInit, so initialisation runs again only if something calls it anew.
			AlertDialog.Builder ab = new AlertDialog.Builder(context);
			ab.setMessage("网络未连接,请设置网络");
			ab.setPositiveButton("设置",
					new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface paramDialogInterface,
								int paramInt) {
							// 进入网络设置界面
							Intent intent = new Intent(
									Settings.ACTION_SETTINGS);
							context.startActivity(intent);
						}
					});
			ab.setNegativeButton("退出",
					new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							System.exit(0);
						}
					});
			ab.show();
		} else {
			// UC初始化
			ucSdkInit();
		}
	}

	/**
	 * Set true only by the init callback with code 0. It decides whether ucSdkInit logs in or
	 * initialises.
	 */
	public static boolean isInit = false;
	public static void ucSdkInit() {

		// Example: the first call initialises, and success sets isInit. A second call then posts
		// SDK_STATE_LOGIN, so the handler runs ucSdkLogin.
		if (isInit) {
			toMessageUI(SDK_STATE_LOGIN);
		} else {
			try {
				// 生成初始化参数并设置到sdk中
				GameParamInfo gpi = new GameParamInfo();
				gpi.setCpId(UCSdkConfig.cpId);
				gpi.setGameId(UCSdkConfig.gameId);
				gpi.setServerId(UCSdkConfig.serverId);
				FeatureSwitch featureSwitch = new FeatureSwitch(true, true);
				gpi.setFeatureSwitch(featureSwitch);

				UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);// 设置屏幕方向
				// 设置SDK注销通知接口
				UCGameSDK.defaultSDK().setLogoutNotifyListener(
						new UCCallbackListener<String>() {

							@Override
							public void callback(int code, String msg) {
								switch (code) {
								// Logout code 0 tells native code with 12. Any other code is
								// ignored.
								case 0:
									// 注销后通知游戏
									Log.d("cocos2d-x debug info", "------CCL----SDKPay---sdkResume--------1----");
									GameCommJNI.toMessageUI(12);
									Log.d("cocos2d-x debug info", "------CCL----SDKPay---sdkResume--------2----");
									break;
								}
							}
						});

				// 设置登录界面样式
				UCGameSDK.defaultSDK().setLoginUISwitch(
						UCLoginFaceType.USE_WIDGET);

				// 调用SDK初始化
				UCGameSDK.defaultSDK().initSDK(context, UCLogLevel.DEBUG,
						UCSdkConfig.debugMode, gpi,
						new UCCallbackListener<String>() {
							@Override
							public void callback(int code, String msg) {
								switch (code) {
								// Code -100 goes to the network check, which either shows the
								// dialog or calls ucSdkInit again. Because isInit is still false,
								// initialisation repeats.
								case -100:
									// 检查网络后重新初始化
									ucNetworkAndInitUCGameSDK();
									break;
								case 0:
									// 初始化成功
									isInit = true;
									break;
								}
							}
						});
			} catch (UCCallbackListenerNullException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 游戏自己账号登录时取回 sid，目前总是返回空串
	 * 
	 * @return sid
	 */
	private static String ucSdkSidFetch() {
		return "";
	}

	public static void ucSdkLogin() {
		// 为 true 时使用游戏自己的账号登录，否则使用SDK的账号登录
		boolean gameAccountEnable = false;
		try {
			String gameAccountTitle = "天天爱挂机-武侠篇";
			UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {
				@Override
				public void callback(int code, String msg) {
					// The sid is stored before native code gets 6, so getSDKID already returns it;
					// the floating button is then posted. Code -10 sends 7, and other codes do
					// nothing.
					if (code == 0) {
						// 登录成功，保存sid并创建悬浮按钮
						sdkid = UCGameSDK.defaultSDK().getSid();
						
						GameCommJNI.toMessageUI(6);
						toMessageUI(SDK_STATE_CREATE);
					}
					if( -10 == code ) {
						GameCommJNI.toMessageUI(7);
					}
				}
			};
			if (gameAccountEnable) {
				// 如果使用游戏自己的账号登录
				IGameUserLogin gameUserLoginHook = new IGameUserLogin() {
					@Override
					public GameUserLoginResult process(String userName,
							String passWord) {
						GameUserLoginResult galr = new GameUserLoginResult();
						if (userName.equalsIgnoreCase(passWord)) {
							String sid = ucSdkSidFetch();
							if (sid.length() > 0) {
								// 设置登录成功返回码
								galr.setLoginResult(0);
								// 设置sid
								galr.setSid(sid);
							} else {
								// 设置登录失败码
								galr.setLoginResult(-203);
								// 设置sid为空
								galr.setSid("");
							}
						} else {
							// 用户名和密码不匹配
							galr.setLoginResult(-201);
						}
						// 将结果返回
						return galr;
					}
				};
				UCGameSDK.defaultSDK().login(context, loginCallbackListener, gameUserLoginHook, gameAccountTitle);
			} else {
				// 如果使用SDK的账号登录
				UCGameSDK.defaultSDK().login(context, loginCallbackListener);
			}
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}

	}

	/**
	 * A new task is built on each call because a TimerTask can be scheduled only once, and each
	 * sdkPause makes a new Timer.
	 */
	public static TimerTask sendHeart() {
		return new TimerTask() {
			@Override
			public void run() {
				GameCommJNI.nativeSendHeart();
			}
		};
	}

	public static String getSDKID() {
		return sdkid;
	}

	public static String getSessionID() {
		return sessionid;
	}

	public static void ucSdkEnterUserCenter() {
		try {
			UCGameSDK.defaultSDK().enterUserCenter(context,
					new UCCallbackListener<String>() {
						@Override
						public void callback(int code, String msg) {
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * payInfo must be set before posting because pay reads it only when the handler runs.
	 */
	public static void paymentinfo(String payinfo) {
		payInfo = payinfo;
		toMessageUI(SDK_STATE_PAY);

	}

	/**
	 * UC客户端支付接口
	 */
	public static void pay() {
		// Example: "600,order42" gives amount 600 and custom info "order42". The split and
		// parseInt run outside the try, so a string with fewer than two fields, or an amount that
		// is not an integer, throws in the handler.
		String[] payInfos = payInfo.split(",");
		PaymentInfo paymentInfo = new PaymentInfo();
		// 设置自定义信息
		paymentInfo.setCustomInfo(payInfos[1]);
		// 设置服务器Id
		paymentInfo.setServerId(UCSdkConfig.serverId);
		// 设置订单金额
		paymentInfo.setAmount(Integer.parseInt(payInfos[0]));
		try {
			UCGameSDK.defaultSDK().pay(context, paymentInfo,
					new UCCallbackListener<OrderInfo>() {
						@Override
						public void callback(int code, OrderInfo msg) {
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * SDK暂停
	 */
	public static void sdkPause() {
		// The first heartbeat comes after 1000 ms, then one every 30000 ms on the timer's own
		// thread.
		timer = new Timer();
		timer.schedule(sendHeart(), 1000, 30000);
	}

	/**
	 * SDK恢复
	 */
	public static void sdkResume() {
		// Clearing the field after cancel makes a repeated sdkResume call do nothing.
		if (null != timer) {
			timer.cancel();
			timer = null;
		}
	}
	public static void sdkDestroy() {
		// Posted to the UI thread, unlike the SDK_STATE_DESTORY handler path.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSDK.defaultSDK().destoryFloatButton(context);
			}
		});
	}

	public static void submitExtendData(String ex) {
		// Expects roleId,roleName,roleLevel,zoneId,zoneName. Example "r1,Bob,5,3,S3" calls
		// notifyZone("S3","r1","Bob") and puts zoneId 3 as an int and roleLevel "5" as a string.
		// notifyZone runs outside the try, and exceptions inside it are dropped silently.
		String[] strex = ex.split(",");
		UCGameSDK.defaultSDK().notifyZone(strex[4], strex[0], strex[1]);
		try {
			JSONObject jsonExData = new JSONObject();
			jsonExData.put("roleId", strex[0]);
			jsonExData.put("roleName", strex[1]);
			jsonExData.put("roleLevel", strex[2]);
			jsonExData.put("zoneId", Integer.parseInt(strex[3]));
			jsonExData.put("zoneName", strex[4]);
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", jsonExData);
		} catch (Exception e) {
		}
	}

	public static void sdkExit() {
		// Only code -702 is passed on, as 11; other codes are ignored.
		UCGameSDK.defaultSDK().exitSDK(context, new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String msg) {
				if (-702 == code) {
					GameCommJNI.toMessageUI(11);
				}
			}
		});
	}

	private static void ucSdkLogout() {

		try {
			UCGameSDK.defaultSDK().logout();// 调用注销接口，注销成功时，接收注销状态码
		} catch (UCCallbackListenerNullException e) {
		}
	}

	/**
	 * 创建并显示悬浮按钮
	 */
	private static void ucSdkFloatButton() {
		// Reached from the handler after login, so it is posted to the UI thread. The button is
		// created before it is shown; if either exception is thrown, it is printed and the button
		// is not shown.
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					UCGameSDK.defaultSDK().createFloatButton(context,
							new UCCallbackListener<String>() {
								@Override
								public void callback(int code, String msg) {
								}
							});
					UCGameSDK.defaultSDK().showFloatButton(context, 100, 50, true);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void sdkSystemFunction(String param) {
		Log.d("cocos2d-x debug info", "------CCL----SDKPay---sdkSystemFunction------------"+param);
	}
	public static void toMessageUI(int state)
	{
		// Queues the code rather than calling directly, so SDK actions run on the handler's thread
		// in the order they were posted.
		payHandler.sendEmptyMessage(state);
	}
}
