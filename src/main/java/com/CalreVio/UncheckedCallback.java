package com.CalreVio;

// 处理切换取消时触发的系统监听器
public interface UncheckedCallback {
    
    // 触发事件方法
    void onUnchecked();
}
