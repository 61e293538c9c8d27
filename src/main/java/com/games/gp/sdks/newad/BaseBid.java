/*
 * Holds the shared part of an ad bidder: initSDK stores the activity and listener and then hands
 * the keys to the subclass's doInitSDK, and subclasses report every outcome through the protected
 * send methods, which forward straight to that listener. Calls must start with initSDK, since the
 * send methods use the stored listener and throw NullPointerException before it is set. A later
 * initSDK replaces both the activity and the listener.
 */
package com.games.gp.sdks.newad;

import android.app.Activity;

import com.games.gp.sdks.ad.models.PushType;

/**
 * One ad network in the bidding: its caller inits it, loads and shows ads through it and gets
 * every result through its listener.
 */
public abstract class BaseBid {

    public interface BidListener {
        void onInitResult(boolean success);

        void onLoadResult(boolean success, int code, String msg, BiddingItem item);

        void onPlayResult(boolean success, String msg, BiddingItem item);

        void onCloseEvent(BiddingItem item);

        void onDisplayEvent(BiddingItem item);
    }

    private Activity activity;
    private BidListener listener;

    public Activity getActivity() {
        return activity;
    }

    public void initSDK(Activity activity, String appid, String sec, String ext, BidListener listener) {
        // Both fields are set before doInitSDK so a subclass that reports synchronously from it
        // already reaches the listener.
        this.activity = activity;
        this.listener = listener;
        doInitSDK(appid, sec, ext);
    }

    public abstract void doInitSDK(String appid, String sec, String ext);

    public abstract boolean hasType(PushType type);

    public abstract void loadAd(BiddingItem item);

    public abstract void showAd(BiddingItem item);

    protected void sendInitResult(boolean success) {
        listener.onInitResult(success);
    }

    protected void sendLoadResult(boolean success, int code, String msg, BiddingItem item) {
        listener.onLoadResult(success, code, msg, item);
    }

    protected void sendPlayResult(boolean success, String msg, BiddingItem item) {
        listener.onPlayResult(success, msg, item);
    }

    protected void sendCloseEvent(BiddingItem item) {
        listener.onCloseEvent(item);
    }

    protected void sendDisplayEvent(BiddingItem item) {
        listener.onDisplayEvent(item);
    }
}
