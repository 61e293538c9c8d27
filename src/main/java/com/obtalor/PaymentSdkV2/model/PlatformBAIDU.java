/*
 * Connects the payment layer to the DKPlatform SDK for the "baidu" channel, covering SDK init,
 * channel login, payment and exit. onCreate schedules SDK init and opens mLatch when init answers,
 * and showChannelLogin waits on that latch before starting login, so a login asked for early is
 * held on a pool thread. Login and payment answers arrive as JSON strings whose numeric codes are
 * mapped to ChannelLoginResult objects or to PaymentCallback codes 100, 101 and 102. The listeners
 * share the stored callbacks mcallback and mLogincallback and the field bduid.
 */
package com.obtalor.PaymentSdkV2.model;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.DKPlatformSettings;
import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.item.GamePropsInfo;
import com.obtalor.PaymentSdkV2.ChannelRealNameResult;
import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.PaymentSdkV2.PaymentJoy;
import com.obtalor.PaymentSdkV2.channelLogin.ChannelLoginResult;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.utils.Sysgetter;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.inf.GAction;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class PlatformBAIDU extends PlatformAdapter {

	public void CertificationBAIDU(){
		
	}
    /**
     * Released once SDK init answers, whether it succeeded or not; until then login requests
     * wait on a pool thread. It is never reset.
     */
    private CountDownLatch mLatch = new CountDownLatch(1);
	/**
	 * Set in onCreate; the login listener calls it directly on failure, so onCreate must have run
	 * before a failed login answer arrives.
	 */
	private PaymentCallback mcallback;
	@Override
	public void onCreate(final PaymentCallback callback) {
		mcallback = callback;
		GLog.i("baidu oncreate：1");
		// Init is handed to GHandler.waitForSecondMillis with 2000 rather than started at once, so
		// mLatch stays closed at least until that runnable runs.
		GHandler.waitForSecondMillis(new Runnable() {
			@Override
			public void run() {
				DKPlatform.getInstance().init(getActivity(), Sysgetter.isLandScape(), DKPlatformSettings.SdkMode.SDK_PAY, new IDKSDKCallBack() {
					@Override
					public void onResponse(String result) {
						GLog.i("初始化结果：" + result);
						try {
							JSONObject jsonObject = new JSONObject(result);
							int mFunctionCode = jsonObject.getInt("function_code");
							// 5001 is the only code treated as success; ads init and callback 100
							// happen before the latch opens, so waiting logins start after the
							// success callback.
							if (mFunctionCode == 5001) {
								initAds();
								callback.onCallback(100, "初始化成功", null);
								mLatch.countDown();
								return;
							}
						}catch (Exception e) {
							GLog.i("baidu oncreate：3");
							e.printStackTrace();
						}
						// Reached for any code other than 5001 and for an unparsable result; waiting
						// logins go on and get the SDK's own answer.
						mLatch.countDown();
						callback.onCallback(101, "初始化失败", null);
					}
				});
			}
		}, 2000);				
	}
	/**
	 * Overwritten by every login answer before its code is checked, so after a failed login it
	 * holds that answer's bd_uid, or "" when the field is absent, since optString returns an empty
	 * string.
	 */
	private String bduid = "";
	@Override
	public String getChannelUserName() {
		return bduid;
	}
	/**
	 * 渠道登录相关代码
	 */
	private IDKSDKCallBack mloginlistener = new IDKSDKCallBack() {

		@Override
		public void onResponse(String result) {
			try {
				ChannelLoginResult cr = new ChannelLoginResult();
				GLog.i("login back info =" +result);
				JSONObject jsonObject = new JSONObject(result);
				int mFunctionCode = jsonObject.getInt("function_code");
				bduid = jsonObject.optString("bd_uid");
				String bdtoken = jsonObject.optString("bd_token");
				String bdoauthid = jsonObject.optString("bd_oauthid");
				// 7000 and 7007 are both success and carry bduid, bdtoken and bdoauthid as a JSON
				// string in msg; every other code is a failure reported to both mLogincallback and
				// mcallback with 101.
				if (mFunctionCode == 7000) {
					GLog.i("account login success");
					cr.isSuccess = true;
					cr.username = bduid;
					JSONObject jso = new JSONObject();
					jso.put("bduid",bduid);
					jso.put("bdtoken",bdtoken);
					jso.put("bdoauthid",bdoauthid);
					cr.msg = jso.toString();
					mLogincallback.onResult(cr);
				} else if (mFunctionCode == 7001) {
					GLog.i("account login fail");	
					cr.isSuccess = false;
					cr.msg = "登录失败";
					mLogincallback.onResult(cr);
					mcallback.onCallback(101,"登录失败",null);
				} else if (mFunctionCode == 7007) {					
					GLog.i("account quick reg success");
					JSONObject jso = new JSONObject();
					jso.put("bduid",bduid);
					jso.put("bdtoken",bdtoken);
					jso.put("bdoauthid",bdoauthid);
					cr.isSuccess = true;
					cr.username = bduid;
					cr.msg = jso.toString();
					mLogincallback.onResult(cr);
				}else{
					cr.isSuccess = false;
					cr.msg = "登录失败";
					mLogincallback.onResult(cr);
					mcallback.onCallback(101,"登录失败",null);
					GLog.i("other");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	private void loginBaidu() {
		DKPlatform.getInstance().invokeBDLogin(getActivity(), mloginlistener);
	}
	private void initbaiduLogin() {
		DKPlatform.getInstance().invokeBDInit(getActivity(), mloginlistener);
	}
	
	private void initAds() {
		DKPlatform.getInstance().bdgameInit(getActivity(), new IDKSDKCallBack() {
			@Override
			public void onResponse(String result) {
					GLog.d("bggameInit success");
			}
		});
	}
	/**
	 * Set by doLogin before the SDK calls start, so answers go to the most recent showChannelLogin
	 * caller.
	 */
	private GAction<ChannelLoginResult> mLogincallback;
	@Override
	public String getOrderUrl(PayParam param) {

		return "https://pay.vendor-api.example/single_baidu/ordernew";
	}
	private String goodsName = "";
	@Override
	protected void pay(PayParam param, OrderItem orderItem, final PaymentCallback callback) {
		String cpUserInfo = orderItem.orderId;

		// For game id "307" the order id gets "|1" appended, for example A1 becomes A1|1; other
		// games send the bare order id.
		if("307".equals(PaymentJoy.getgameid())) {
			cpUserInfo += "|1";
		}

		GLog.i("cpUserInfo###=="+ cpUserInfo);
		GamePropsInfo info = new GamePropsInfo(param.platId, param.price + "", param.chargeName, cpUserInfo);
		info.setThirdPay("qpfangshua");
		DKPlatform.getInstance().invokePayCenterActivity(
				getActivity(), info, null, null,
				new IDKSDKCallBack() {
					@Override
					public void onResponse(String data) {
						try {
							GLog.i("支付结果：" + data);
							JSONObject jsonObject = new JSONObject(data);
							int status_code = jsonObject.getInt("function_status_code");
							// Maps 3010 to 100 and 3012 to 102; for example
							// {"function_status_code":3012} yields 102, any other status yields
							// 101, and a missing field or bad JSON is caught below without any
							// callback.
							if ((status_code  == 3010)) {
								callback.onCallback(100,"支付成功", data);
							} else if((status_code == 3012)){
								callback.onCallback(102,"支付取消", data);
							} else {
								callback.onCallback(101,"支付失败", data);
							}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
				});
	}

	
	@Override
	public void exitGame(final PaymentCallback callback) {
		DKPlatform.getInstance().bdgameExit(getActivity(), new IDKSDKCallBack() {

			@Override
			public void onResponse(String result) {
				// Reports 100 whatever result string the SDK passes.
				callback.onCallback(100, "退出成功", null);
			}
		});
	}

	@Override
	public boolean hasChannelPreventAddition() {
		return false;
	}

	@Override
	public boolean hasChannelLogin() {
		return true;
	}

	@Override
	public String getPlatName() {
		return "baidu";
	}

	private void waitForInitSuccess(final GAction<Boolean> callback) {
		// Once init has answered the callback runs on the calling thread; otherwise it runs later
		// on a pool thread.
		if (mLatch.getCount() <= 0) {
			callback.onResult(true);
		} else {
			ThreadPool.getThreadPool().execute(new Runnable() {
				@Override
				public void run() {
					try {
						mLatch.await();
						callback.onResult(true);
					} catch (Exception e) {
						e.getMessage();
						// An interrupted wait reports false, but showChannelLogin ignores the
						// value and logs in either way.
						callback.onResult(false);
					}
				}
			});
		}
	}

	@Override
	public void showChannelLogin(final GAction<ChannelLoginResult> callback) {
		waitForInitSuccess(new GAction<Boolean>() {

			@Override
			public void onResult(Boolean data) {
				doLogin(callback);
			}
		});
	}

	private void doLogin(final GAction<ChannelLoginResult> callback) {
		mLogincallback = callback;
		// The SDK init and login calls both receive mloginlistener, so its handler can be invoked
		// by either call.
		initbaiduLogin();
		loginBaidu();

	}

	@Override
	public boolean hasChannelCertification() {
		return false;
	}


	@Override
	public boolean canShowChannelRealName() {
		return false;
	}
	@Override
	public void showChannelRealName(String username,GAction<ChannelRealNameResult> resultGAction) {


	}
	@Override
	public void getRealNameResult(String username,GAction<ChannelRealNameResult> resultGAction) {


	}
}
