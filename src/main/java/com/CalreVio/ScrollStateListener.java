package com.CalreVio;

// 监听表格滚动状态变化
public interface ScrollStateListener {
    
    // 触发事件方法
    // 参数1 int 滚动状态
    void onStateChanged(int scrollState);
}
