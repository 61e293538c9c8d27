// Stand-in for the ad service, which is not part of this project. Init answers 0. Each show adds
// one plain view tagged AD_VIEW_TAG, to the container it is given (which its caller empties) or
// else to the activity, and answers success; a click on that view closes the ad (onClick(1)) and
// takes a view that it put on the activity away again. A cached video plays through the listener
// given to cacheVideo: onComplete, then the close when its view is clicked.
package com.bridetra.alone.ssp;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridetra.alone.ssp.data.NativeADInfo;
import com.bridetra.alone.ssp.entity.ViewEntity;
import com.bridetra.alone.ssp.listener.CallBackListener;
import com.bridetra.alone.ssp.listener.InitListener;
import com.bridetra.alone.ssp.listener.TimeOutListener;

import java.util.HashMap;
import java.util.Map;

public class BrideTraAdSDK {
    public static final String AD_VIEW_TAG = "ad";

    private static final BrideTraAdSDK INSTANCE = new BrideTraAdSDK();

    private final Map<ViewEntity, CallBackListener> cachedVideos = new HashMap<ViewEntity, CallBackListener>();

    public static BrideTraAdSDK getInstance() {
        return INSTANCE;
    }

    public void initApplication(Application application) {
    }

    public void setOnline(boolean online, Activity activity) {
    }

    public void setDebug(boolean debug) {
    }

    public void init(Activity activity, InitListener listener) {
        listener.onBack(0, "success");
    }

    public void cacheVideo(Activity activity, ViewEntity entity, CallBackListener listener) {
        cachedVideos.put(entity, listener);
        listener.onReady();
    }

    public void showVideoImmediate(Activity activity, ViewEntity entity) {
        final CallBackListener listener = cachedVideos.remove(entity);
        if (listener == null) {
            return;
        }
        listener.onComplete();
        addAdView(activity, null, new Runnable() {
            @Override
            public void run() {
                listener.onClick(1);
            }
        });
    }

    public void showBlockView(Activity activity, ViewEntity entity, TimeOutListener listener) {
        show(activity, null, listener);
    }

    public void showSplashScreenView(Activity activity, ViewEntity entity, ViewGroup container, TimeOutListener listener) {
        show(activity, container, listener);
    }

    public void showNativeView(Activity activity, ViewEntity entity, NativeADInfo info, TimeOutListener listener) {
        show(activity, info.container, listener);
    }

    private void show(Activity activity, ViewGroup container, final TimeOutListener listener) {
        addAdView(activity, container, new Runnable() {
            @Override
            public void run() {
                listener.onClick(1);
            }
        });
        listener.onSuccess("");
    }

    private void addAdView(Activity activity, final ViewGroup container, final Runnable close) {
        TextView view = new TextView(activity);
        view.setTag(AD_VIEW_TAG);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (container == null) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                close.run();
            }
        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (container == null) {
            activity.addContentView(view, params);
        } else {
            container.addView(view, params);
        }
    }
}
