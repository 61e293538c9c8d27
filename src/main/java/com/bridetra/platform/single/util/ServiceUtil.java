/*
 * Checks whether a service of a given class is running by scanning the running-service list that
 * ActivityManager returns.
 */
package com.bridetra.platform.single.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 服务工具
 */
public class ServiceUtil {

	/** Whether the service of that class name is running, as ActivityManager lists it. */
	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for every listed service; the class name must match exactly,
		// package included.
		for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (className.equals(info.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
}
