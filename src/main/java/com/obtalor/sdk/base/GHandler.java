/*
 * Posts work to the main thread through one Handler bound to the main looper, created when the
 * class loads.
 */
package com.obtalor.sdk.base;

import android.os.Handler;
import android.os.Looper;

public class GHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the runnable on the main thread after the given milliseconds. */
    public static void waitForSecondMillis(Runnable runnable, long millis) {
        MAIN.postDelayed(runnable, millis);
    }
}
