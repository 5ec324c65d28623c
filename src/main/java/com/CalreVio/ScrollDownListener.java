package com.CalreVio;

// 监听表格向下滚动
public interface ScrollDownListener {
    
    // 触发事件方法
    void onScrollDown();
}
