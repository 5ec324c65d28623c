package com.CalreVio;

/**
 * 点击监听器
 */
public interface OnTapListener
{
    /**
     * 点击时调用
     */
    public void onTap();
}
