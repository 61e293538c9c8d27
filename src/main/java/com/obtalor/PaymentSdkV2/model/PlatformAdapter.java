/*
 * Defines what a payment channel must supply (login, real-name, exit, pay and its order URL) and
 * implements the shared payment path. startPay sends the order request on a pool thread, then
 * posts the result to the main thread, where either the channel's pay runs with the new order or
 * the callback gets the failure code. The order body uses the game id that PaymentJoy.init stored
 * and the channel's own name, so that init must come first. The activity is shared through
 * setActivity and read by subclasses.
 */
package com.obtalor.PaymentSdkV2.model;

import android.app.Activity;

import com.obtalor.PaymentSdkV2.ChannelRealNameResult;
import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.PaymentSdkV2.PaymentJoy;
import com.obtalor.PaymentSdkV2.channelLogin.ChannelLoginResult;
import com.obtalor.sdk.base.GHandler;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.inf.GAction;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * One payment channel: the game's payment side talks to the channel through this.
 */
public abstract class PlatformAdapter {
    private Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract void onCreate(PaymentCallback callback);

    public abstract String getChannelUserName();

    public abstract String getOrderUrl(PayParam param);

    protected abstract void pay(PayParam param, OrderItem orderItem, PaymentCallback callback);

    public abstract void exitGame(PaymentCallback callback);

    public abstract boolean hasChannelPreventAddition();

    public abstract boolean hasChannelLogin();

    public abstract String getPlatName();

    public abstract void showChannelLogin(GAction<ChannelLoginResult> callback);

    public abstract boolean hasChannelCertification();

    public abstract boolean canShowChannelRealName();

    public abstract void showChannelRealName(String username, GAction<ChannelRealNameResult> resultGAction);

    public abstract void getRealNameResult(String username, GAction<ChannelRealNameResult> resultGAction);

    /**
     * Asks the order server for an order off the main thread, then pays it on the main thread.
     * Without an order the callback gets 101.
     */
    public void startPay(final PayParam param, final PaymentCallback callback) {
        ThreadPool.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread because requestOrder does blocking network I/O; a null
                // result means some step failed.
                final OrderItem orderItem = requestOrder(param);
                // A zero delay still posts to the main looper, so the callback and pay always run
                // on the main thread after the current message.
                GHandler.waitForSecondMillis(new Runnable() {
                    @Override
                    public void run() {
                        if (orderItem == null) {
                            callback.onCallback(101, "下单失败", null);
                        } else {
                            pay(param, orderItem, callback);
                        }
                    }
                }, 0);
            }
        });
    }

    private OrderItem requestOrder(PayParam param) {
        try {
            // The body is JSON; for platId gem_60, price 600 and chargeName 60 gems it carries
            // those three plus gameid and platName.
            JSONObject body = new JSONObject();
            body.put("gameid", PaymentJoy.getgameid());
            body.put("platName", getPlatName());
            body.put("platId", param.platId);
            body.put("price", param.price);
            body.put("chargeName", param.chargeName);
            HttpURLConnection conn = (HttpURLConnection) new URL(getOrderUrl(param)).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream os = conn.getOutputStream();
            os.write(body.toString().getBytes("UTF-8"));
            os.close();
            // The \A delimiter makes next() return the whole response as one token; a non-success
            // status makes getInputStream throw, which lands in the catch and gives null.
            Scanner answer = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A");
            OrderItem orderItem = new OrderItem();
            // The response must be a JSON object with a string orderId, or parsing throws and the
            // order counts as failed.
            orderItem.orderId = new JSONObject(answer.next()).getString("orderId");
            answer.close();
            conn.disconnect();
            return orderItem;
        } catch (Exception e) {
            GLog.i("order failed: " + e);
            return null;
        }
    }
}
