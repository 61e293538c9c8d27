package com.bridetra.platform.single.util;

import android.util.Log;

/**
 * 日志工具: U.a(tag) gives a logger for that tag.
 */
public class U {
	private final String tag;

	private U(String tag) {
		this.tag = tag;
	}

	public static U a(String tag) {
		return new U(tag);
	}

	public void c(String msg) {
		Log.i(tag, msg);
	}

	public void e(String msg) {
		Log.e(tag, msg);
	}
}
