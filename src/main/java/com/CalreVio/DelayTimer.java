/*
 * Wraps CountDownTimer so a caller can wait a fixed delay and then run an OnTimerFinishListener;
 * ticks are ignored.
 */
package com.CalreVio;

import android.os.CountDownTimer;

/**
 * 延时计时器：倒计时 millis 毫秒，结束时通知 OnTimerFinishListener
 */
public class DelayTimer extends CountDownTimer {
    // 结束监听器，可在 start() 之后设置
    private OnTimerFinishListener finishListener;

    /**
     * @param millis   总时长（毫秒）
     * @param interval 计时间隔（毫秒）
     */
    public DelayTimer(long millis, long interval) {
        super(millis, interval);
    }

    // 设置结束监听器
    public void setOnFinishListener(OnTimerFinishListener listener) {
        finishListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The listener is read at finish time, so it may be set after start(); if none is set,
        // nothing happens.
        if (finishListener != null) {
            finishListener.onTransitionFinished();
        }
    }
}
