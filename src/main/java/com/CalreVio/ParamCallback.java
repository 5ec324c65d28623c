package com.CalreVio;

// 处理参数初始化事件的系统监听器
public interface ParamCallback {
    
    // 触发事件方法
    // 参数1 String 参数数据
    void onParam(String param);
}
