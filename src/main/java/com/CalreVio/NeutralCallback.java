package com.CalreVio;

// 处理中性按钮单击事件的系统监听器
public interface NeutralCallback {
    
    // 触发事件方法
    void onNeutral();
}
