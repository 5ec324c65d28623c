package com.CalreVio;

/**
 * 获得焦点监听器
 */
public interface OnFocusGainedListener
{
    /**
     * 获得焦点时调用
     */
    public void onFocusGained();
}
