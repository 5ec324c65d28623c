package com.CalreVio;

// 处理拖拽条拖拽事件的系统监听器
public interface ProgressCallback {
    
    // 触发事件方法
    // 参数1 Integer 拖拽条当前值
    void onSeekProgress(int progress);
}
