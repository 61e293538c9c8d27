/*
 * Writes info and debug lines to the Android log under one fixed tag.
 */
package com.obtalor.sdk.base;

import android.util.Log;

public class GLog {
    public static final String TAG = "GSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
