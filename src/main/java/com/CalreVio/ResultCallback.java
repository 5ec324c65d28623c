package com.CalreVio;

/**
 * 结果回调接口
 */
public interface ResultCallback {
    /** 当操作结果可用时回调 */
    void onResult(int requestCode, int resultCode, AppIntent data);
}
