package com.CalreVio;

/**
 * 停止回调接口
 */
public interface StopCallback {
    /** 当操作停止时回调 */
    void onStop();
}
