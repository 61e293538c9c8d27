/*
 * Checks that a crash on any thread makes CrashHandler write a log file under external storage and
 * then pass the throwable on to the handler set before it. setUp installs a recording default
 * handler before init, so CrashHandler sees it as the previous one; tearDown puts back the handler
 * the test began with. crash() throws on a real thread so the default-handler path is taken.
 */
package com.bridetra.platform.single.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    /**
     * Captured when the test object is built, before setUp replaces it.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
    private Throwable passedOn;

    @Before
    public void setUp() {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                passedOn = e;
            }
        });
        CrashHandler.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    private IllegalStateException crash() throws InterruptedException {
        final IllegalStateException crash = new IllegalStateException("boom", new RuntimeException("cause"));
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                throw crash;
            }
        });
        thread.start();
        // join makes the handler's write to passedOn visible before the assertions read it.
        thread.join();
        return crash;
    }

    @Test
    public void crashWritesLogThenGoesToPreviousHandler() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        IllegalStateException crash = crash();

        assertEquals(crash, passedOn);
        File[] logs = new File(Environment.getExternalStorageDirectory() + CrashHandler.CRASH_LOG_DIR).listFiles();
        assertEquals(1, logs.length);
        // Groups 1 to 4 are the year, month, day and hour in the name and group 5 the millisecond
        // timestamp; the minute and second fields are matched but not checked.
        Matcher name = Pattern.compile("crash-(\\d+)-(\\d+)-(\\d+)-(\\d+)-\\d+-\\d+-(\\d+)\\.log").matcher(logs[0].getName());
        assertTrue(logs[0].getName(), name.matches());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(Long.parseLong(name.group(5)));
        assertEquals(at.get(Calendar.YEAR), Integer.parseInt(name.group(1)));
        // Calendar months count from zero, so MONTH 0 must appear as 1 in the name.
        assertEquals(at.get(Calendar.MONTH) + 1, Integer.parseInt(name.group(2)));
        assertEquals(at.get(Calendar.DATE), Integer.parseInt(name.group(3)));
        assertEquals(at.get(Calendar.HOUR_OF_DAY), Integer.parseInt(name.group(4)));
        String log = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
        // The log must hold the cause chain, not just the top exception.
        assertTrue(log, log.contains("IllegalStateException: boom") && log.contains("RuntimeException: cause"));
    }

    @Test
    public void withoutStorageNothingIsWrittenAndCrashGoesOn() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        IllegalStateException crash = crash();

        assertEquals(crash, passedOn);
        // With storage unmounted even the directory must not be created.
        assertFalse(new File(Environment.getExternalStorageDirectory() + CrashHandler.CRASH_LOG_DIR).exists());
    }
}
