// Stand-in for the channel's sign-in and billing SDK, which is not part of this project. It answers
// at once, in the JSON the adapter reads: init 5001 (5002 when a test asked for a failure); login
// 7000 with a new uid, token and oauth id (7001 when a test asked for a failure); pay unpaid (3011)
// unless a test set paid (3010) or cancelled (3012) for the next pay; exit and the game init
// answer; invokeBDInit answers nothing.
package com.bridetra.platform.single;

import android.app.Activity;
import android.content.Context;

import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.item.GamePropsInfo;

import java.util.UUID;

public class DKPlatform {
    public static final int INIT_SUCCESS = 5001;
    public static final int INIT_FAIL = 5002;
    public static final int LOGIN_SUCCESS = 7000;
    public static final int LOGIN_FAIL = 7001;
    public static final int PAY_PAID = 3010;
    public static final int PAY_UNPAID = 3011;
    public static final int PAY_CANCELLED = 3012;

    private static final DKPlatform INSTANCE = new DKPlatform();

    private int nextPayStatus = PAY_UNPAID;
    private boolean failNextLogin;
    private boolean failNextInit;
    private GamePropsInfo lastPayInfo;

    public static DKPlatform getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode, IDKSDKCallBack callback) {
        int code = failNextInit ? INIT_FAIL : INIT_SUCCESS;
        failNextInit = false;
        callback.onResponse("{\"function_code\":" + code + "}");
    }

    public void invokeBDInit(Context context, IDKSDKCallBack callback) {
    }

    public void invokeBDLogin(Context context, IDKSDKCallBack callback) {
        if (failNextLogin) {
            failNextLogin = false;
            callback.onResponse("{\"function_code\":" + LOGIN_FAIL + "}");
            return;
        }
        callback.onResponse("{\"function_code\":" + LOGIN_SUCCESS + ",\"bd_uid\":\"" + UUID.randomUUID()
                + "\",\"bd_token\":\"" + UUID.randomUUID() + "\",\"bd_oauthid\":\"" + UUID.randomUUID() + "\"}");
    }

    public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
        callback.onResponse("{}");
    }

    public void invokePayCenterActivity(Context context, GamePropsInfo info, Object extra1, Object extra2, IDKSDKCallBack callback) {
        lastPayInfo = info;
        int status = nextPayStatus;
        nextPayStatus = PAY_UNPAID;
        callback.onResponse("{\"function_status_code\":" + status + "}");
    }

    public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
        callback.onResponse("{}");
    }

    /** A test's own call: the next pay answers this status code. */
    public void setNextPayStatus(int status) {
        nextPayStatus = status;
    }

    /** A test's own call: the next init fails. */
    public void failNextInit() {
        failNextInit = true;
    }

    /** A test's own call: the next login fails. */
    public void failNextLogin() {
        failNextLogin = true;
    }

    public GamePropsInfo getLastPayInfo() {
        return lastPayInfo;
    }
}
