/*
 * Lazily created singleton that starts and stops PreventAddicteService; startService first stops a
 * service the check reports as running, then issues a new start request.
 */
package com.bridetra.platform.single.service;

import android.content.Context;
import android.content.Intent;

import com.bridetra.platform.single.util.LogUtil;
import com.bridetra.platform.single.util.ServiceUtil;

public class ServiceController {
	
	/**
	 * volatile lets the unlocked first check in getInstance see a fully built instance, and the
	 * second check inside the lock stops two threads from each creating one.
	 */
	private static volatile ServiceController instance = null;
	
	private ServiceController(){
		
	}
	//单例模式
	public static ServiceController getInstance(){
		if(null == instance){
			synchronized (ServiceController.class) {
				if(null == instance){
					instance = new ServiceController();
				}
			}
		}
		return instance;
	}
	
	public void startService(Context context) {
		 boolean running = ServiceUtil.isServiceRunning(context, PreventAddicteService.class.getName());
		 LogUtil.getLogger("dkplatform").e("xxxx服务："+PreventAddicteService.class.getName()+"running:" + running);
		 if(running){
			 stopService(context);	// 如果防沉迷的服务在运行先停掉
		 }
		 // Exceptions thrown by the start request are printed and not passed on to callers.
		 try{
			LogUtil.getLogger("dkplatform").i("start fangchengi service");
            context.startService(new Intent(context.getApplicationContext(),
                    PreventAddicteService.class));
		 }catch(Exception e){
			 e.printStackTrace();
		 }
        
    }
	
	public void stopService(Context context){
		context.stopService(new Intent(context, PreventAddicteService.class));
		LogUtil.getLogger("dkplatform").i("stop fangchengi service");
	}
}
