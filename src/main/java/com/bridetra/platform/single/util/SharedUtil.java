/*
 * Reads and writes strings and ints in one private preferences file; each getInstance call wraps
 * that same file, so separate instances share the data.
 */
package com.bridetra.platform.single.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's one preferences file.
 */
public class SharedUtil {
	public static final String FILE_NAME = "singlesdk";

	private final SharedPreferences sp;

	private SharedUtil(Context context) {
		sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
	}

	public static SharedUtil getInstance(Context context) {
		// Using the application context keeps the wrapper from holding the caller's activity.
		return new SharedUtil(context.getApplicationContext());
	}

	public String getString(String key) {
		return sp.getString(key, "");
	}

	public int getInt(String key, int defValue) {
		return sp.getInt(key, defValue);
	}

	public void removeKey(String key) {
		// apply changes the in-memory values at once and writes to disk in the background, so a
		// read right after a save sees the new value.
		sp.edit().remove(key).apply();
	}

	public void saveString(String key, String value) {
		sp.edit().putString(key, value).apply();
	}

	public void saveInt(String key, int value) {
		sp.edit().putInt(key, value).apply();
	}
}
