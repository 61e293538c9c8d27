/*
 * Runs the PlatformBAIDU channel through PaymentJoy with a stub order server, checking init,
 * login, pay and exit result codes. Init results go to initCodes and pay and exit results to
 * codes, so tests can tell which callback got each code. DKPlatform is a shared instance whose
 * next init, login and pay outcomes the tests set, and whose last pay info shows whether a payment
 * reached the channel.
 */
package com.obtalor.PaymentSdkV2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bridetra.platform.single.DKPlatform;
import com.bridetra.platform.single.item.GamePropsInfo;
import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.PaymentSdkV2.PaymentJoy;
import com.obtalor.PaymentSdkV2.channelLogin.ChannelLoginResult;
import com.obtalor.sdk.inf.GAction;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PlatformBAIDUTest {
    private final List<Integer> initCodes = new ArrayList<Integer>();
    private final List<Integer> codes = new ArrayList<Integer>();
    private final PaymentCallback recorder = new PaymentCallback() {
        @Override
        public void onCallback(int code, String msg, String data) {
            codes.add(code);
        }
    };
    private PlatformBAIDU adapter;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void init(String gameId) {
        start(gameId);
        // init expects exactly one success code, while start leaves the codes to the caller, as
        // the failed-init test needs.
        assertEquals("[100]", initCodes.toString());
    }

    /** Starts the channel as the game does, past the 2 s init delay. */
    private void start(String gameId) {
        adapter = new PlatformBAIDU();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentJoy.init(activity, gameId, adapter, new PaymentCallback() {
            @Override
            public void onCallback(int code, String msg, String data) {
                initCodes.add(code);
            }
        });
        // Advancing the main looper 2 s lets the delayed init result arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private ChannelLoginResult login() {
        final ChannelLoginResult[] result = new ChannelLoginResult[1];
        adapter.showChannelLogin(new GAction<ChannelLoginResult>() {
            @Override
            public void onResult(ChannelLoginResult data) {
                result[0] = data;
            }
        });
        // Read right after the call, so this only sees a result the channel gives synchronously;
        // otherwise it is null.
        return result[0];
    }

    /**
     * Pays once through the order server and waits for the answer on the main thread. With the
     * server gone the JVM tries a direct connection, whose name lookup can take a resolver timeout.
     */
    private int pay() throws InterruptedException {
        PayParam param = new PayParam();
        param.platId = "gem_60";
        param.price = 600;
        param.chargeName = "60 gems";
        int before = codes.size();
        adapter.startPay(param, recorder);
        // Polls up to 3000 × 10 ms = 30 s, idling the main looper each round so the posted pay
        // step runs; the code read is the first one added after startPay.
        for (int i = 0; i < 3000 && codes.size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no code came in time, get throws and the test fails.
        return codes.get(before);
    }

    @Test
    public void loginGivesUserAndChannelFlags() {
        init("301");
        ChannelLoginResult result = login();
        assertTrue(result.isSuccess);
        assertFalse(result.username.isEmpty());
        assertEquals(result.username, adapter.getChannelUserName());
        assertTrue(adapter.hasChannelLogin());
        assertEquals("baidu", adapter.getPlatName());
    }

    @Test
    public void failedLoginIsReportedToBothCallbacks() {
        init("301");
        DKPlatform.getInstance().failNextLogin();
        assertFalse(login().isSuccess);
        // The failed login code also goes to the init callback, after its first 100.
        assertEquals("[100, 101]", initCodes.toString());
    }

    @Test
    public void failedInitStillAnswersLogin() {
        DKPlatform.getInstance().failNextInit();
        start("301");
        // A failed init gives 101, yet login must still answer.
        assertEquals("[101]", initCodes.toString());
        assertNotNull(login());
    }

    @Test
    public void payAnswersByTheChannelStatus() throws Exception {
        init("301");
        // Before any pay status is set, the test expects failure.
        assertEquals(101, pay());
        DKPlatform.getInstance().setNextPayStatus(DKPlatform.PAY_PAID);
        assertEquals(100, pay());
        DKPlatform.getInstance().setNextPayStatus(DKPlatform.PAY_CANCELLED);
        assertEquals(102, pay());
        // The channel got the order id from the stub server as its user data.
        assertTrue(DKPlatform.getInstance().getLastPayInfo().userData.matches("ORDER\\d+"));
    }

    @Test
    public void game307MarksTheOrder() throws Exception {
        init("307");
        pay();
        // For game id 307 the user data carries a |1 suffix after the order id.
        assertTrue(DKPlatform.getInstance().getLastPayInfo().userData.matches("ORDER\\d+\\|1"));
    }

    @Test
    public void payWithoutOrderServerFails() throws Exception {
        init("301");
        server.stop();
        GamePropsInfo lastPaid = DKPlatform.getInstance().getLastPayInfo();
        assertEquals(101, pay());
        // assertSame proves the channel was never asked to pay: without an order, startPay answers
        // 101 itself.
        assertSame(lastPaid, DKPlatform.getInstance().getLastPayInfo());
    }

    @Test
    public void exitAnswers100() {
        init("301");
        adapter.exitGame(recorder);
        // Exit answers 100 through the callback it is given.
        assertEquals("[100]", codes.toString());
    }
}
