package com.CalreVio;

// 处理拖拽按钮开始拖动的系统监听器
public interface StartTrackingCallback {
    
    // 触发事件方法
    void onStartTracking();
}
