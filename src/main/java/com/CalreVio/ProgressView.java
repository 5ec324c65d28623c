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
    public ProgressView(Context context)
    {
        super(context);
    }

    @Override
    public View createView()
    {

        // The horizontal style gives a determinate bar, so setMax and setProgress show visible
        // progress.
        return new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
    }

    @Override
    public View getView()
    {
        return getProgressBar();
    }

    /**
     * 设置进度条当前进度
     * 
     * @param progress 进度值
     */
    public void setProgress(int progress)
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
        // Calls the superclass version because getView is overridden to return this
        // method's result; calling the override would recurse.
        return (ProgressBar) super.getView();
    }

    /**
     * 设置进度条最大值
     * 
     * @param max 最大值
     */
    public void setMax(int max)
    {
        getProgressBar().setMax(max);
    }

    /**
     * 获取当前进度值
     * 
     * @return 当前进度值
     */
    public int getProgress()
    {
        return getProgressBar().getProgress();
    }

    /**
     * 获取进度条最大值
     * 
     * @return 最大值
     */
    public int getMax()
    {
        return getProgressBar().getMax();
    }
}
