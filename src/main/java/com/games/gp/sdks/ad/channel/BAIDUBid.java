/*
 * Adapts one ad SDK to the BaseBid hooks for interstitial, video, splash and native template
 * placements. doInitSDK initializes the SDK and reports readiness through sendInitResult, and
 * loadAd and showAd dispatch on the item's PushType. SDK callbacks become sendLoadResult,
 * sendDisplayEvent, sendPlayResult and sendCloseEvent calls. Only video is fetched at load time,
 * with its ViewEntity kept under item.appUnit for showVideo. The other formats report a successful
 * load at once and request the ad only when shown, so their failures arrive as load failures from
 * the show callbacks. Splash and native views live in FrameLayout fields added to the activity's
 * content.
 */
package com.games.gp.sdks.ad.channel;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bridetra.alone.ssp.BrideTraAdSDK;
import com.bridetra.alone.ssp.data.NativeADInfo;
import com.bridetra.alone.ssp.entity.ViewEntity;
import com.bridetra.alone.ssp.listener.CallBackListener;
import com.bridetra.alone.ssp.listener.InitListener;
import com.bridetra.alone.ssp.listener.TimeOutListener;
import com.games.gp.sdks.Logger;
import com.games.gp.sdks.ad.models.PushType;
import com.games.gp.sdks.ad.util.Utils;
import com.games.gp.sdks.newad.BaseBid;
import com.games.gp.sdks.newad.BiddingItem;

/**
 * 百度
 */
public class BAIDUBid extends BaseBid {

    /**
     * Built eagerly, so every getInstance caller shares the container fields below.
     */
    private static BAIDUBid Instance = new BAIDUBid();

    public static BAIDUBid getInstance() {
        return Instance;
    }

    /**
     * Holds the splash view while it is shown; it is detached on failure, and detached and cleared
     * on close.
     */
    private FrameLayout container;
    /**
     * Holds the native template view; it is emptied and set to null on close.
     */
    private FrameLayout adNative;

    @Override
    public void doInitSDK(String appid, String sec, String ext) {
        // The application-level setup and the online flag run right away, while the SDK's init
        // call waits 1000 ms on the main thread.
        BrideTraAdSDK.getInstance().initApplication(getActivity().getApplication());
        BrideTraAdSDK.getInstance().setOnline(true, getActivity());
        BrideTraAdSDK.getInstance().setDebug(false);
        Handler handlerAfter = new Handler(Looper.getMainLooper());
        handlerAfter.postDelayed(new Runnable() {
            @Override
            public void run() {
                BrideTraAdSDK.getInstance().init(getActivity(), new InitListener() {
                    @Override
                    public void onBack(int code, String desc) {
                        // Only code 0 counts as a successful init; any other code reports failure,
                        // and its description is ignored.
                        if (code == 0) {
                            sendInitResult(true);
                        } else {
                            sendInitResult(false);
                        }
                    }
                });
            }
        }, 1000);
    }


    @Override
    public boolean hasType(PushType type) {
        // Each listed type breaks out to return true, so these four formats are accepted and any
        // other type is refused.
        switch (type) {
            case AD: {
            }
            break;
            case Video: {

            }
            break;
            case OpenAD: {

            }
            break;
            case NativeTemplate: {
            }
            break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void loadAd(BiddingItem item) {
        switch (item.type) {
            case AD: {
                loadInterstitial(item);
            }
            break;
            case Video: {
                loadVideo(item);
            }
            break;
            case OpenAD: {
                loadOpenAd(item);
            }
            break;
            case NativeTemplate: {
                loadNativeTemplate(item);
            }
            break;
            default:
                break;
        }
    }

    /**
     * No request is made here; the load is reported as successful, and the ad is fetched in
     * showInterstitial.
     */
    private void loadInterstitial(BiddingItem item) {
        sendLoadResult(true, 1, "", item);
    }

    private void loadVideo(final BiddingItem item) {
        final ViewEntity viewEntity = new ViewEntity();
        viewEntity.setType(4);
        if (Utils.islandspace(getActivity()))
            viewEntity.setDirection(2);
        else
            viewEntity.setDirection(1);
        // appUnit must be a decimal integer string, or parseInt throws NumberFormatException
        // before any SDK call.
        viewEntity.setSeatId(Integer.parseInt(item.appUnit));
        // Caches the video without showing it; the ViewEntity is stored only once the SDK reports
        // it ready, so showVideo finds nothing after a failed or pending cache.
        BrideTraAdSDK.getInstance().cacheVideo(getActivity(), viewEntity, new CallBackListener() {
            @Override
            public void onReady() {
                sendLoadResult(true, 1, "", item);
                Redis.setKey(item.appUnit, viewEntity);
            }

            @Override
            public void onComplete() {
                Logger.i("onComplete");
            }

            @Override
            public void onClick(int i) {
                // A code of 1, logged as a close, reports a completed play and then the close
                // event; any other code is only logged.
                if (i == 1) {
                    sendPlayResult(true, "", item);
                    sendCloseEvent(item);
                }
                Logger.i("onClick=" + (i == 1 ? "关闭" : "点击广告"));
            }

            @Override
            public void onFailMsg(String s) {
                Logger.i("onFailMsg =" + s);
                sendLoadResult(false, 0, s, item);
            }
        });
    }

    private void loadOpenAd(BiddingItem item) {
        sendLoadResult(true, 1, "", item);
    }

    private void loadNativeTemplate(BiddingItem item) {
        sendLoadResult(true, 1, "", item);
    }


    @Override
    public void showAd(BiddingItem item) {
        switch (item.type) {
            case AD: {
                showInterstitial(item);
            }
            break;
            case Video: {
                showVideo(item);
            }
            break;
            case OpenAD: {
                showOpenAd(item);
            }
            break;
            case NativeTemplate: {
                showNativeTemplate(item);
            }
            break;
            default:
                break;
        }
    }

    private void showInterstitial(final BiddingItem item) {
        final ViewEntity viewEntity = new ViewEntity();
        viewEntity.setType(1);
        if (Utils.islandspace(getActivity()))
            viewEntity.setDirection(2);
        else
            viewEntity.setDirection(1);
        viewEntity.setSeatId(Integer.parseInt(item.appUnit));
        BrideTraAdSDK.getInstance().showBlockView(getActivity(), viewEntity, new TimeOutListener() {
            @Override
            public void onSuccess(String s) {
                sendDisplayEvent(item);
            }

            @Override
            public void onFailed(int i) {
                // The failure is reported as a load failure with the SDK's code, because loading
                // for this format happens at show time.
                sendLoadResult(false, i, "onFailed", item);
            }

            @Override
            public void onClick(int i) {
                // Code 1 reports a completed play and the close event, code 2 is only logged as a
                // click, and other codes are ignored.
                if (i == 1) {
                    Logger.i("ad close ");
                    sendPlayResult(true, "", item);
                    sendCloseEvent(item);
                } else if (i == 2) {
                    Logger.i("ad click");
                }
            }
        });
    }


    private void showVideo(BiddingItem item) {
        ViewEntity viewEntity = (ViewEntity) Redis.getKey(item.appUnit);
        // When nothing is stored under appUnit, for example because the cache never became ready,
        // the show ends as a play failure without calling the SDK.
        if (viewEntity == null) {
            sendPlayResult(false, "viewEntity is null", item);
            return;
        }
        // Play and close events for this video come from the listener passed to cacheVideo in
        // loadVideo.
        BrideTraAdSDK.getInstance().showVideoImmediate(getActivity(), viewEntity);
    }

    private void showOpenAd(final BiddingItem item) {
        ViewEntity viewEntity = new ViewEntity();
        viewEntity.setType(2);
        if (Utils.islandspace(getActivity())) {
            viewEntity.setDirection(2);
        } else
            viewEntity.setDirection(1);
        viewEntity.setSeatId(Integer.parseInt(item.appUnit));
        // Each splash show creates a new container, replacing any earlier reference in the field,
        // and attaches it full-size to the activity's content before the SDK fills it.
        container = new FrameLayout(getActivity());
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getActivity().addContentView(container, params);
        params.weight = 1;
        BrideTraAdSDK.getInstance().showSplashScreenView(getActivity(), viewEntity, container, new TimeOutListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i("openad onsuc");
                sendDisplayEvent(item);
            }

            @Override
            public void onFailed(int i) {
                Logger.i("openad onFailed code=" + i);
                // After the failure is reported, the container is detached from its parent, so a
                // failed splash leaves no view of its own attached.
                sendLoadResult(false, i, "onFailed", item);
                ((ViewGroup) container.getParent()).removeView(container);
            }

            @Override
            public void onClick(int i) {
                Logger.i("openad onClick ");
                if (i == 1) {
                    sendPlayResult(true, "", item);
                    sendCloseEvent(item);
                    // On close (code 1), as on a failure, the container leaves the activity.
                    container.removeAllViews();
                    ((ViewGroup) container.getParent()).removeView(container);
                    container = null;
                }
            }
        });
    }

    private void showNativeTemplate(final BiddingItem item) {
        final ViewEntity viewEntity = new ViewEntity();
        viewEntity.setType(3);
        if (Utils.islandspace(getActivity()))
            viewEntity.setDirection(2);
        else
            viewEntity.setDirection(1);
        viewEntity.setSeatId(Integer.parseInt(item.appUnit));
        adNative = new FrameLayout(getActivity());
        // A fixed 500 by 500 pixel frame is added to the content view, and the margin and size
        // values below are passed along with it as the container.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(500, 500);
        getActivity().addContentView(adNative, params);
        NativeADInfo nativeADInfo = new NativeADInfo();
        nativeADInfo.leftMargin = 0f;
        nativeADInfo.topMargin = 0.1f;
        nativeADInfo.width = 1f;
        nativeADInfo.height = 0.35f;
        nativeADInfo.container = adNative;
        BrideTraAdSDK.getInstance().showNativeView(getActivity(), viewEntity, nativeADInfo, new TimeOutListener() {
            @Override
            public void onSuccess(String s) {
                Logger.i("nativead onsuc");
                sendDisplayEvent(item);
            }

            @Override
            public void onFailed(int i) {
                Logger.i("nativead onFailed =" + i);
                sendLoadResult(false, i, "onFailed", item);
            }

            @Override
            public void onClick(int type) {
                Logger.i("onClick type=" + type);
                if (type == 1) {
                    sendPlayResult(true, "", item);
                    sendCloseEvent(item);
                    // On close, the views inside adNative are cleared and the field is dropped.
                    adNative.removeAllViews();
                    adNative = null;
                }
            }
        });
    }
}
