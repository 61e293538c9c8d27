/*
 * Starts a payment channel and keeps the game id in one static field that order requests read
 * later, so init must run before any payment; a second init overwrites it.
 */
package com.obtalor.PaymentSdkV2;

import android.app.Activity;

import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.PaymentSdkV2.model.PlatformAdapter;

public class PaymentJoy {
    private static String gameid;

    /** Keeps the game id, hands the adapter its activity and starts it. */
    public static void init(Activity activity, String gameid, PlatformAdapter adapter, PaymentCallback callback) {
        PaymentJoy.gameid = gameid;
        // The activity is set first so the adapter already has it inside onCreate.
        adapter.setActivity(activity);
        adapter.onCreate(callback);
    }

    public static String getgameid() {
        return gameid;
    }
}
