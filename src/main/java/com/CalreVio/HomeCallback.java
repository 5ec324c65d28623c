package com.CalreVio;

// 处理动作条home按钮事件的系统监听器
public interface HomeCallback {
    
    // 触发事件方法
    void onHomePressed();
}
