/*
 * Starts the app from its launcher intent under Robolectric and checks what MainActivity sets
 * going: the log lines it writes under its TAG for the payment channel and the ad init, and the
 * first service it starts.
 */
package com.obtalor.armorhero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bridetra.platform.single.service.PreventAddicteService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherSetsServiceChannelAndAdsGoing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        // Runs the work posted to the main looper that falls due within the next two seconds, so
        // work MainActivity schedules at start has run before the log and service checks read its
        // results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The joined log list is also each assertion's message, so a failed check prints every
        // line logged under the tag.
        String logs = ShadowLog.getLogsForTag(MainActivity.TAG).toString();
        assertTrue(logs, logs.contains("payment channel: 100"));
        assertTrue(logs, logs.contains("ad init: true"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PreventAddicteService.class.getName(), started.getComponent().getClassName());
    }
}
