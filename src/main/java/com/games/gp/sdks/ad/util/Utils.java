/*
 * Tells whether the given activity's current configuration is landscape, by its own resources
 * rather than the system's.
 */
package com.games.gp.sdks.ad.util;

import android.app.Activity;
import android.content.res.Configuration;

public class Utils {
    public static boolean islandspace(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
