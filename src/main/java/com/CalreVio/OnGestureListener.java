package com.CalreVio;

/**
 * 手势处理监听器
 */
public interface OnGestureListener
{
    /**
     * 识别到手势时调用
     */
    public void onGesture(int type);
}
