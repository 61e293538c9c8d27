/*
 * Wraps android.util.Log so each logger writes info and error lines under the tag it was made
 * with; every getLogger call builds a new logger.
 */
package com.bridetra.platform.single.util;

import android.util.Log;

/**
 * 日志工具: LogUtil.getLogger(tag) gives a logger for that tag.
 */
public class LogUtil {
	private final String tag;

	private LogUtil(String tag) {
		this.tag = tag;
	}

	public static LogUtil getLogger(String tag) {
		return new LogUtil(tag);
	}

	public void i(String msg) {
		Log.i(tag, msg);
	}

	public void e(String msg) {
		Log.e(tag, msg);
	}
}
