package com.CalreVio;

/**
 * 分页选择监听器接口
 */
public interface TabSelectListener {
    /** 切换到某一页时回调，index 为页面位置 */
    void onTabSelected(int index);
}
