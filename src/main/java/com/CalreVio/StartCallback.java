package com.CalreVio;

/**
 * 开始回调接口
 */
public interface StartCallback {
    /** 当操作开始时回调 */
    void onStart();
}
