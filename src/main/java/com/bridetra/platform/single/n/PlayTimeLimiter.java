/*
 * Decides from the device's local hour and the real-name flag whether play time must be reported
 * now; one shared instance serves every caller.
 */
package com.bridetra.platform.single.n;

import android.content.Context;

import java.util.Calendar;

/**
 * 防沉迷限制: players who are not real-name authed may not play in the night hours.
 */
public class PlayTimeLimiter {
	public static final int NIGHT_START_HOUR = 22;
	public static final int NIGHT_END_HOUR = 8;

	private static final PlayTimeLimiter INSTANCE = new PlayTimeLimiter();

	public static PlayTimeLimiter getInstance(Context context) {
		return INSTANCE;
	}

	/** True when the play time must be reported now: not real-name authed, in the night hours. */
	public boolean shouldReportNow(boolean realNameAuthed, boolean fcmAuthed) {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// The night window wraps past midnight, so it is two ranges: hour 23 or 7 gives true, hour
		// 8 or 21 gives false.
		return !realNameAuthed && (hour >= NIGHT_START_HOUR || hour < NIGHT_END_HOUR);
	}
}
