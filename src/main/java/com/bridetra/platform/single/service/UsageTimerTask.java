/*
 * Runs on the timer thread once per tick of PreventAddicteService's timer. It adds the tick to the
 * service's used time and saves it, then reports through PlayTimeReporter when either the limiter
 * or the daily allowance calls for it.
 */
package com.bridetra.platform.single.service;

import com.bridetra.platform.single.g.PlayTimeReporter;

import java.util.TimerTask;

class UsageTimerTask extends TimerTask {
    final PreventAddicteService service;

    UsageTimerTask(PreventAddicteService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.usedTime += PreventAddicteService.TICK_SECONDS;
        service.prefs.saveInt(PreventAddicteService.USED_TIME_KEY, service.usedTime);

        int fcmAuthState = service.prefs.getInt("fcmauthstate", 0);
        int realNameState = service.prefs.getInt("isRealNameAuth1", 0);

        boolean fcmAuthed = fcmAuthState != 0 || realNameState != 0;
        boolean realNameAuthed = realNameState == 2;

        // 由limiter判定是否需要立即上报用时
        if (service.limiter.shouldReportNow(realNameAuthed, fcmAuthed)) {
            int overtype;
            if (!fcmAuthed) overtype = 3;
            else overtype = 2;
            PlayTimeReporter.getInstance().report(service.usedTime, overtype);
            // Returning here skips the allowance check for this tick.
            return;
        }

        // 游戏时间用完且未通过实名认证时上报
        if (service.usedTime > service.availableTime) {
            int overtype = 1;
            if (!fcmAuthed) {
                overtype = 3;
            }
            if (!realNameAuthed) {
                PlayTimeReporter.getInstance().report(service.usedTime, overtype);
            }
        }
    }
}
