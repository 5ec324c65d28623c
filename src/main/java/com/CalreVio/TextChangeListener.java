package com.CalreVio;

/**
 * 文本变化监听器接口
 */
public interface TextChangeListener {
    /** 当文本内容发生变化时回调 */
    void onTextChanged(String text);
}
