package com.CalreVio;

/**
 * 就绪回调接口
 */
public interface ReadyCallback {
    /** 当组件就绪时回调 */
    void onReady();
}
