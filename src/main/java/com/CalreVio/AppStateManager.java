/*
 * Caches the screen width, height and status bar height in pixels as static values shared by the
 * whole app. Activities call initialize to measure eagerly. Otherwise each getter measures on
 * first use, while its cached value is still 0. refresh zeroes the cache so the next getter call
 * measures again, for example after the display changes.
 */
package com.CalreVio;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸管理：所有布局按这里的屏幕宽高和状态栏高度缩放
 */
public class AppStateManager {
    // 保存的屏幕宽度、高度、状态栏高度（像素），0 表示尚未读取
    private static int screenWidth;
    private static int screenHeight;
    private static int statusBarHeight;

    /** 从活动的显示信息读取尺寸（MainActivity、YouxjmActivity） */
    public static void initialize(Activity activity) {
        measure(activity);
    }

    /** 清除保存的尺寸，下次布局重新读取 */
    public static void refresh() {
        screenWidth = 0;
        screenHeight = 0;
        statusBarHeight = 0;
    }

    /** 屏幕宽度（像素） */
    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            measure(context);
        }
        return screenWidth;
    }

    /** 屏幕高度（像素） */
    public static int getScreenHeight(Context context) {
        if (screenHeight == 0) {
            measure(context);
        }
        return screenHeight;
    }

    /** 状态栏高度（像素），取系统的 status_bar_height 尺寸 */
    public static int getStatusBarHeight(Context context) {
        // Tests screenHeight rather than statusBarHeight because measure sets all three together,
        // so a device whose status bar height resolves to 0 is not re-measured on every call.
        if (screenHeight == 0) {
            measure(context);
        }
        return statusBarHeight;
    }

    // 读取并保存三项尺寸
    private static void measure(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
