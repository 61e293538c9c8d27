/*
 * Background service that counts today's play time in seconds and persists it through SharedUtil.
 * onCreate loads the daily allowance and today's used time. onStartCommand schedules a
 * UsageTimerTask on a Timer every five seconds, and that task adds to usedTime, saves it and
 * decides whether to report. onDestroy cancels both the timer and the task.
 */
package com.bridetra.platform.single.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bridetra.platform.single.n.PlayTimeLimiter;
import com.bridetra.platform.single.util.SharedUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class PreventAddicteService extends Service {
    public static final int TICK_SECONDS = 5;
    /**
     * Must stay equal to TICK_SECONDS times 1000, because the task adds TICK_SECONDS on each run
     * of this period.
     */
    public static final int TICK_MILLIS = 5000;
    public static final String USED_TIME_KEY = "sp_used_time";
    public static final String DATE_KEY = "prevtadtdate";
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    SharedUtil prefs;
    PlayTimeLimiter limiter;
    int usedTime = 0;
    int availableTime = 0;
    private Timer timer;
    TimerTask task = new UsageTimerTask(this);

    //得到游戏用时
    public int getUsedTime() {
        int usedTime = 0;
        String markDate = prefs.getString(DATE_KEY);
        String currentDate = dateFormat.format(new Date());
        // A stored date other than today's, or no stored date, resets the count: both keys are
        // removed, today's date is saved and 0 is returned.
        if (currentDate.equals(markDate)) {
            usedTime = prefs.getInt(USED_TIME_KEY, 0);
        } else {
            //如果不是同一天,则重新开始计时
            prefs.removeKey(DATE_KEY);
            prefs.removeKey(USED_TIME_KEY);

            prefs.saveString(DATE_KEY, currentDate);
        }
        return usedTime;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        prefs = SharedUtil.getInstance(this);
        limiter = PlayTimeLimiter.getInstance(this);

        // Defaults to 90 * 60 = 5400 seconds when the key is absent.
        availableTime = prefs.getInt("avaliableTime", 90 * 60);
        usedTime = getUsedTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        task.cancel();
        timer.cancel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (timer == null) {
            timer = new Timer();
        } else {
            // 已取消的Timer和TimerTask不能再次调度,需重新创建
            timer.cancel();
            task.cancel();
            timer = new Timer();
            task = new UsageTimerTask(this);
        }
        // The first run comes one period after the start and then repeats at that period on the
        // timer's own thread.
        timer.schedule(task, TICK_MILLIS, TICK_MILLIS);
        return super.onStartCommand(intent, flags, startId);
    }

}
