package com.CalreVio;

// 处理拖拽按钮停止拖动的系统监听器
public interface StopTrackingCallback {
    
    // 触发事件方法
    void onStopTracking();
}
