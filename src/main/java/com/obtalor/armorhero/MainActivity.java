/*
 * Starts the game's services from the launcher activity: it registers a lifecycle tracker on the
 * application, installs the crash handler, starts the payment channel under the game id and inits
 * the ad bidder, logging every payment and ad result under one tag. All callbacks only log, so no
 * result changes what the activity does.
 */
package com.obtalor.armorhero;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bridetra.platform.single.service.CrashHandler;
import com.bridetra.platform.single.service.ForegroundTracker;
import com.games.gp.sdks.ad.channel.BAIDUBid;
import com.games.gp.sdks.newad.BaseBid;
import com.games.gp.sdks.newad.BiddingItem;
import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.PaymentSdkV2.PaymentJoy;
import com.obtalor.PaymentSdkV2.model.PlatformBAIDU;

/**
 * The launcher: sets the play-time tracking, the crash log, the payment channel and the ad bidder going.
 */
public class MainActivity extends Activity {
    public static final String TAG = "armorhero";
    public static final String GAME_ID = "301";
    public static final String AD_APP_ID = "10001";
    public static final String AD_SECRET = "";
    public static final String AD_EXT = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the application so every later activity's start and stop is counted; the
        // tracker test expects the play-time service to run while any activity is started.
        getApplication().registerActivityLifecycleCallbacks(new ForegroundTracker());
        CrashHandler.getInstance().init(this);
        // PaymentJoy.init stores the game id before the channel starts, and later order requests
        // depend on it.
        PaymentJoy.init(this, GAME_ID, new PlatformBAIDU(), new PaymentCallback() {
            @Override
            public void onCallback(int code, String msg, String data) {
                Log.i(TAG, "payment channel: " + code + " " + msg);
            }
        });
        // The bidder keeps this listener and calls it from its init, load and show paths.
        BAIDUBid.getInstance().initSDK(this, AD_APP_ID, AD_SECRET, AD_EXT, new BaseBid.BidListener() {
            @Override
            public void onInitResult(boolean success) {
                Log.i(TAG, "ad init: " + success);
            }

            @Override
            public void onLoadResult(boolean success, int code, String msg, BiddingItem item) {
                Log.i(TAG, "ad load " + item.type + ": " + success + " " + code + " " + msg);
            }

            @Override
            public void onPlayResult(boolean success, String msg, BiddingItem item) {
                Log.i(TAG, "ad play " + item.type + ": " + success + " " + msg);
            }

            @Override
            public void onCloseEvent(BiddingItem item) {
                Log.i(TAG, "ad close " + item.type);
            }

            @Override
            public void onDisplayEvent(BiddingItem item) {
                Log.i(TAG, "ad display " + item.type);
            }
        });
    }
}
