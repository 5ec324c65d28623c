package com.CalreVio;

import android.content.Context;
import android.view.View;

/**
 * 视图助手类，提供视图操作相关的工具方法
 * 封装了常用的视图尺寸转换功能
 */
public class ViewHelper {
    /** 关联的Android上下文 */
    public Context context;

    /**
     * 默认构造函数
     */
    public ViewHelper() {
    }

    /**
     * 带上下文的构造函数
     * 
     * @param context Android上下文
     */
    public ViewHelper(Context context) {
        this.context = context;
    }

    /**
     * 根据屏幕尺寸差值计算像素值
     * 
     * @param ratio 比例系数
     * @return 计算后的像素值
     */
    public int scaleByScreenDiff(double ratio) {
        // Scales the height that remains below the status bar. For example, 1920 high with a 60 px
        // bar and ratio 0.5 gives (1920 - 60) * 0.5 = 930.
        return (int) ((AppStateManager.getScreenHeight(context) - AppStateManager.getStatusBarHeight(context)) * ratio);
    }

    /**
     * 根据屏幕宽度计算像素值
     * 
     * @param ratio 比例系数
     * @return 计算后的像素值
     */
    public int scaleByWidth(double ratio) {
        return (int) (AppStateManager.getScreenWidth(context) * ratio);
    }

    /**
     * 获取视图，此处创建一个隐藏的视图
     * 
     * @return 创建的隐藏视图，如果context为null则返回null
     */
    public View getView() {
        // Without a context this returns null. Subclasses override it to return their real view.
        View view=null;
        if (context != null) {
            view=new View(this.context);
            view.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * 设置横坐标，由视图组件实现
     * 
     * @param left 横坐标
     */
    public void setLeft(int left) {
    }

    /**
     * 设置纵坐标，由视图组件实现
     * 
     * @param top 纵坐标
     */
    public void setTop(int top) {
    }

    /**
     * 设置宽度，由视图组件实现
     * 
     * @param width 宽度
     */
    public void setWidth(int width) {
    }

    /**
     * 设置高度，由视图组件实现
     * 
     * @param height 高度
     */
    public void setHeight(int height) {
    }

    /**
     * 获取关联的Android上下文
     * 
     * @return Android上下文
     */
    public Context getContext() {
        return context;
    }

    /**
     * 将dp单位转换为像素值
     * 
     * @param dp dp单位的值
     * @return 转换后的像素值
     */
    public int dpToPx(int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: density 1.5 and 3 dp gives 4.5 +
        // 0.5 = 5, not 4.
        return (int) (this.context.getResources().getDisplayMetrics().density * dp + 0.5F);
    }
}
