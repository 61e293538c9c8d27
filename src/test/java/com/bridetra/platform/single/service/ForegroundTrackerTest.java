/*
 * Checks that ForegroundTracker keeps PreventAddicteService running while at least one activity is
 * started, by counting starts and stops.
 */
package com.bridetra.platform.single.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackerTest {

    @Test
    public void serviceRunsWhileAnActivityIsStarted() {
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new ForegroundTracker());
        ShadowApplication shadowApp = shadowOf(app);

        // setup runs the activity through start, so the first start must launch the service.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(PreventAddicteService.class.getName(),
                shadowApp.getNextStartedService().getComponent().getClassName());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Starts went to 2, so stopping the first leaves 1 and must not stop the service.
        first.pause().stop();
        assertNull(shadowApp.getNextStoppedService());

        // The count drops to 0 here, which must stop the service.
        second.pause().stop();
        assertEquals(PreventAddicteService.class.getName(),
                shadowApp.getNextStoppedService().getComponent().getClassName());
    }
}
