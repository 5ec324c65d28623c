package com.CalreVio;

// 处理切换激活时触发的系统监听器
public interface CheckedCallback {
    
    // 触发事件方法
    void onChecked();
}
