/*
 * Drives PreventAddicteService tick by tick against a stub report server, checking how it counts
 * today's play time in preferences and when it reports. Preferences and the default time zone
 * outlive a single call, so tearDown restores the zone and each test sets the keys it needs.
 */
package com.bridetra.platform.single.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bridetra.platform.single.util.SharedUtil;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PreventAddicteServiceTest {
    private final TimeZone defaultZone = TimeZone.getDefault();
    private SharedUtil prefs;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        prefs = SharedUtil.getInstance(app);
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
        TimeZone.setDefault(defaultZone);
    }

    /** Starts the service as Android does, runs its ticks and stops it again. */
    private PreventAddicteService runTicks(int ticks) {
        ServiceController<PreventAddicteService> controller =
                Robolectric.buildService(PreventAddicteService.class).create().startCommand(0, 1);
        PreventAddicteService service = controller.get();
        for (int i = 0; i < ticks; i++) {
            // Runs the timer task directly so ticks happen without waiting real time.
            service.task.run();
        }
        controller.destroy();
        return service;
    }

    /** Moves the default time zone so that the local hour now is the given one. */
    private static void localHourNow(int hour) {
        int offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Wraps the offset into -12..11; e.g. hour 23 at 05 UTC gives 18, then (18 + 36) % 24 - 12
        // = -6, so GMT-06:00 and local hour 23.
        offset = (offset + 36) % 24 - 12;
        // %+03d always gives a sign and two digits, as in GMT-06:00 or GMT+03:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    @Test
    public void ticksAddToTodayAndNewDayRestarts() {
        prefs.saveString(PreventAddicteService.DATE_KEY, "20000101");
        prefs.saveInt(PreventAddicteService.USED_TIME_KEY, 600);

        // A stored date from another day resets the count, so two 5-unit ticks give 10, not 610.
        runTicks(2);
        assertEquals(10, prefs.getInt(PreventAddicteService.USED_TIME_KEY, -1));
        // Same day now, so the next start resumes from the saved 10 and one tick makes 15.
        assertEquals(15, runTicks(1).usedTime);
    }

    @Test
    public void overAllowanceIsReportedUnlessRealNameAuthed() {
        prefs.saveInt("avaliableTime", 0);
        runTicks(1);
        assertEquals("[usedTime=5&overtype=3]", server.reports.toString());

        // Once this flag is 2, the same overrun must not send another report.
        prefs.saveInt("isRealNameAuth1", 2);
        runTicks(1);
        assertEquals(1, server.reports.size());
    }

    @Test
    public void nightHoursAreReportedForPlayersNotRealNameAuthed() {
        prefs.saveInt("fcmauthstate", 1);
        localHourNow(12);
        runTicks(1);
        assertEquals(0, server.reports.size());

        // PlayTimeLimiter reads the hour through Calendar in the default zone, so moving the zone
        // to hour 23 puts the tick in the night window.
        localHourNow(23);
        runTicks(1);
        assertEquals(1, server.reports.size());
        assertTrue(server.reports.get(0), server.reports.get(0).endsWith("&overtype=2"));
    }
}
