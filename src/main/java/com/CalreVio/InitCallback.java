package com.CalreVio;

// 处理窗体初始化事件的系统监听器
public interface InitCallback {
    
    // 触发事件方法
    void onInit();
}
