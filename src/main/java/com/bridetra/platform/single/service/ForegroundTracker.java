/*
 * Tracks whether any activity is visible by counting lifecycle start and stop callbacks, and uses
 * that count to run the play-time service only while the app is in the foreground. Each start may
 * launch PreventAddicteService through ServiceController, and a stop that leaves no started
 * activity stops it. The instance must be registered as activity lifecycle callbacks to receive
 * these calls; the other callbacks only pass to an empty logging method.
 */
package com.bridetra.platform.single.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bridetra.platform.single.util.LogUtil;
import com.bridetra.platform.single.util.ServiceUtil;

public class ForegroundTracker implements
        Application.ActivityLifecycleCallbacks {
    private int startedCount;
    private int stoppedCount;

    // 生命周期日志,当前不输出
    private void logLifecycle(Activity activity, String event) {
    }

    /**
     * Foreground means more starts than stops have been counted; for example, two starts and one
     * stop give true, and a second stop then gives false.
     */
    public boolean isInForeground() {
        LogUtil.getLogger("dkplatform").i("程序在前台吗？"+(startedCount > stoppedCount));
        return startedCount > stoppedCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        logLifecycle(activity, "onActivityCreated");

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        logLifecycle(activity, "onActivityDestroyed");

    }

    @Override
    public void onActivityPaused(Activity activity) {
        logLifecycle(activity, "onActivityPaused");

    }

    @Override
    public void onActivityResumed(Activity activity) {
        logLifecycle(activity, "onActivityResumed");

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        logLifecycle(activity, "onActivitySaveInstanceState");

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++startedCount;     // 统计启动的Activity数量
        logLifecycle(activity, "onActivityStarted");
        // The service is started only when ServiceUtil does not list it as running.
        if( !ServiceUtil.isServiceRunning(activity, PreventAddicteService.class.getName()) ){
        	ServiceController.getInstance().startService(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stoppedCount;
        logLifecycle(activity, "onActivityStopped");
        if(!isInForeground()){
        	ServiceController.getInstance().stopService(activity);
        }
    }
}
