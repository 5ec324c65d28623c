package com.CalreVio;

/**
 * 触摸弹起事件监听器
 */
public interface OnTouchUpListener
{
    /**
     * 触摸弹起时调用
     */
    public void onTouchUp(int x, int y);
}
