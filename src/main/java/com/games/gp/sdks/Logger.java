/*
 * Writes info lines to the Android log under one fixed tag shared by every caller.
 */
package com.games.gp.sdks;

import android.util.Log;

public class Logger {
    public static final String TAG = "GPSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
