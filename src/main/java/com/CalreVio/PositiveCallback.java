package com.CalreVio;

// 处理确定按钮单击事件的系统监听器
public interface PositiveCallback {
    
    // 触发事件方法
    void onPositive();
}
