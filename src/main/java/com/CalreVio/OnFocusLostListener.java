package com.CalreVio;

/**
 * 失去焦点监听器
 */
public interface OnFocusLostListener
{
    /**
     * 失去焦点时调用
     */
    public void onFocusLost();
}
