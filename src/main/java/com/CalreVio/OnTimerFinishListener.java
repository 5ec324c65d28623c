package com.CalreVio;

/**
 * 计时结束监听器接口
 */
public interface OnTimerFinishListener {
    /** 倒计时结束时回调 */
    void onTransitionFinished();
}
