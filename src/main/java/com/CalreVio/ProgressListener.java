package com.CalreVio;

// 处理拖拽事件的系统监听器
public interface ProgressListener {
    
    // 触发事件方法
    // 参数1 int 拖拽条当前值
    void onProgress(int progress);
}
