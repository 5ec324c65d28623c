package com.CalreVio;

/**
 * 触摸按下事件监听器
 */
public interface OnTouchDownListener
{
    /**
     * 触摸按下时调用
     */
    public void onTouchDown(int x, int y);
}
