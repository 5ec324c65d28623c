package com.CalreVio;

// 处理时钟触发的系统监听器
public interface TickListener {
    
    // 触发事件方法
    void onTick();
}
