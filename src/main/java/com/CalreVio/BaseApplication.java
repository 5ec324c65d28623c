/*
 * Base Application that keeps a list of registered activities so exitApp can finish each one and
 * then kill the process. attachBaseContext calls the empty onBaseInit hook, and onCreate calls the
 * empty onAppInit hook before AppInitializer.init.
 */
package com.CalreVio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用基础定义类，避免敲重复代码
 * 
 */
public class BaseApplication extends Application {
	/**
	 * Activity列表
	 */
	private List activities = new ArrayList();

	/**
	 * 注册Activity
	 * */
	public void registerActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * 注销Activity
	 * */
	public void unregisterActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * 初始化应用
	 */
	public void onAppInit() {

	}

	/**
	 * 基础初始化
	 */
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// 基础初始化
		onBaseInit();
	}

	/**
	 * 基础初始化
	 */
	public void onBaseInit() {

	}

	/**
	 * 退出应用
	 */
	public void exitApp() {
		// Only activities passed to registerActivity and not since unregistered are finished here.
		for (Iterator iterator = activities.iterator(); iterator.hasNext();) {
			// 当前活动
			Activity activity = (Activity) iterator.next();

			// 结束活动
			activity.finish();
		}

		// 终止托管运行进程
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// 初始化应用
		onAppInit();
		AppInitializer.init(this);
	}
}
