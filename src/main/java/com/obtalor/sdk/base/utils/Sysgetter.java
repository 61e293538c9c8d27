/*
 * Tells whether the system-wide configuration is landscape, which may differ from any single
 * activity's.
 */
package com.obtalor.sdk.base.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

public class Sysgetter {
    public static boolean isLandScape() {
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
