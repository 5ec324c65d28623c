package com.CalreVio;

/**
 * 长按监听器
 */
public interface OnLongPressListener
{
    /**
     * 长按时调用
     */
    public void onLongPress();
}
