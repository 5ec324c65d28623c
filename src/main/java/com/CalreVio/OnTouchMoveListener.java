package com.CalreVio;

/**
 * 触摸移动事件监听器
 */
public interface OnTouchMoveListener
{
    /**
     * 触摸移动时调用
     */
    public void onTouchMove(int x, int y, int x2, int y2);
}
