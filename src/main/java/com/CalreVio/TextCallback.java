package com.CalreVio;

/**
 * 文本回调接口
 */
public interface TextCallback {
    /** 当文本变化时回调 */
    void onText(String text);
}
