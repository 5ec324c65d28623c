package com.CalreVio;

/**
 * 完成回调接口
 */
public interface DoneCallback {
    /** 当操作完成时回调 */
    void onDone();
}
