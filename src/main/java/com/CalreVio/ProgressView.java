package com.CalreVio;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * 进度条组件封装类，继承自ViewComponent
 * 提供进度条创建、进度设置和最大值设置功能
 */
public class ProgressView extends ViewComponent
{
    public ProgressView(Context act)
    {
        super(act);
    }

    @Override
    public View createView()
    {

        // The horizontal style gives a determinate bar, so setMax3 and setProgress3 show visible
        // progress.
        return new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
    }

    @Override
    public View createHiddenView()
    {
        return getProgressBar();
    }

    /**
     * 设置进度条当前进度
     * 
     * @param progress 进度值
     */
    public void setProgress3(int progress)
    {
        getProgressBar().setProgress(progress);
    }

    /**
     * 获取进度条视图
     * 
     * @return 进度条实例
     */
    public ProgressBar getProgressBar()
    {
        // Calls the superclass version because createHiddenView is overridden to return this
        // method's result; calling the override would recurse.
        return (ProgressBar) super.createHiddenView();
    }

    /**
     * 设置进度条最大值
     * 
     * @param max 最大值
     */
    public void setMax3(int max)
    {
        getProgressBar().setMax(max);
    }

    /**
     * 获取当前进度值
     * 
     * @return 当前进度值
     */
    public int getProgress2()
    {
        return getProgressBar().getProgress();
    }

    /**
     * 获取进度条最大值
     * 
     * @return 最大值
     */
    public int getMax2()
    {
        return getProgressBar().getMax();
    }
}
