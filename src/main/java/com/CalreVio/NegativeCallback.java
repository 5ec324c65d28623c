package com.CalreVio;

// 处理否定按钮单击事件的系统监听器
public interface NegativeCallback {
    
    // 触发事件方法
    void onNegative();
}
