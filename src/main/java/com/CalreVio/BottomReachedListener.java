package com.CalreVio;

// 监听表格滚动到达底部
public interface BottomReachedListener {
    
    // 触发事件方法
    void onBottomReached();
}
