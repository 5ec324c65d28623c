package com.CalreVio;

// 监听表格滚动到达顶部
public interface TopReachedListener {
    
    // 触发事件方法
    void onTopReached();
}
