/*
 * Runs the BAIDUBid bidder against a real activity and records each listener call as text, so one
 * string comparison checks both which events came and their order. The bidder is one shared
 * instance, so every setUp calls initSDK again to bind the new activity and listener; Redis is
 * static too, so loaded ads stay between tests and each test uses its own unit ids.
 */
package com.games.gp.sdks.ad.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bridetra.alone.ssp.BrideTraAdSDK;
import com.games.gp.sdks.ad.models.PushType;
import com.games.gp.sdks.newad.BaseBid;
import com.games.gp.sdks.newad.BiddingItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BAIDUBidTest {
    private final List<String> events = new ArrayList<String>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BAIDUBid.getInstance().initSDK(activity, "10001", "", "", new BaseBid.BidListener() {
            @Override
            public void onInitResult(boolean success) {
                events.add("init " + success);
            }

            @Override
            public void onLoadResult(boolean success, int code, String msg, BiddingItem item) {
                events.add("load " + success);
            }

            @Override
            public void onPlayResult(boolean success, String msg, BiddingItem item) {
                events.add("play " + success + " " + msg);
            }

            @Override
            public void onCloseEvent(BiddingItem item) {
                events.add("close");
            }

            @Override
            public void onDisplayEvent(BiddingItem item) {
                events.add("display");
            }
        });
        // Init reports after a main-looper delay, so the looper is advanced one second before the
        // event is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[init true]", events.toString());
        // Cleared so each test's expected list starts after init.
        events.clear();
    }

    private static BiddingItem item(PushType type, String appUnit) {
        BiddingItem item = new BiddingItem();
        item.type = type;
        item.appUnit = appUnit;
        return item;
    }

    /** Clicks the ad view the way a player closes the ad; returns the group it was shown in. */
    private ViewGroup closeAd() {
        // The ad view is found by its tag anywhere under the decor view; clicking it is how the
        // player closes it.
        View ad = activity.getWindow().getDecorView().findViewWithTag(BrideTraAdSDK.AD_VIEW_TAG);
        ViewGroup shownIn = (ViewGroup) ad.getParent();
        ad.performClick();
        return shownIn;
    }

    @Test
    public void videoLoadsThenPlaysUntilClosed() {
        BiddingItem video = item(PushType.Video, "2001");
        BAIDUBid.getInstance().loadAd(video);
        assertEquals("[load true]", events.toString());
        // A loaded ad is kept in Redis under its unit id.
        assertNotNull(Redis.getKey("2001"));

        BAIDUBid.getInstance().showAd(video);
        // Closing removes the ad view, so the group it was shown in ends empty, and play success
        // is reported only together with the close.
        assertEquals(0, closeAd().getChildCount());
        assertEquals("[load true, play true , close]", events.toString());
    }

    @Test
    public void videoNeverLoadedFailsToPlay() {
        BAIDUBid.getInstance().showAd(item(PushType.Video, "2999"));
        // Unit 2999 was never loaded, so play fails at once with no display or close event.
        assertEquals("[play false viewEntity is null]", events.toString());
    }

    @Test
    public void interstitialSplashAndNativeShowUntilClosed() {
        // The three non-video types share one path: display on show, then play success and close
        // when clicked; type.name() labels whichever type fails.
        for (PushType type : new PushType[] {PushType.AD, PushType.OpenAD, PushType.NativeTemplate}) {
            events.clear();
            BiddingItem item = item(type, "3001");
            BAIDUBid.getInstance().loadAd(item);
            BAIDUBid.getInstance().showAd(item);
            assertEquals(type.name(), "[load true, display]", events.toString());
            assertEquals(type.name(), 0, closeAd().getChildCount());
            assertEquals(type.name(), "[load true, display, play true , close]", events.toString());
        }
    }
}
