package com.CalreVio;

/**
 * 通用操作回调接口
 */
public interface ActionCallback {
    /** 执行回调 */
    void run();
}
