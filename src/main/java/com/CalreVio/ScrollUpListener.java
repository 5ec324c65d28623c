package com.CalreVio;

// 监听表格向上滚动
public interface ScrollUpListener {
    
    // 触发事件方法
    void onScrollUp();
}
