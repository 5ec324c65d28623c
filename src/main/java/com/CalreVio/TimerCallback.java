package com.CalreVio;

/**
 * 计时器回调接口
 */
public interface TimerCallback {
    /** 当计时器滴答时回调 */
    void onTick();
}
