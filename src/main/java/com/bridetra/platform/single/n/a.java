package com.bridetra.platform.single.n;

import android.content.Context;

import java.util.Calendar;

/**
 * 防沉迷限制: players who are not real-name authed may not play in the night hours.
 */
public class a {
	public static final int NIGHT_START_HOUR = 22;
	public static final int NIGHT_END_HOUR = 8;

	private static final a INSTANCE = new a();

	public static a a(Context context) {
		return INSTANCE;
	}

	/** True when the play time must be reported now: not real-name authed, in the night hours. */
	public boolean a(boolean realNameAuthed, boolean fcmAuthed) {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		return !realNameAuthed && (hour >= NIGHT_START_HOUR || hour < NIGHT_END_HOUR);
	}
}
