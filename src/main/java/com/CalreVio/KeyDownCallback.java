package com.CalreVio;

// 处理按键按下事件的系统监听器
public interface KeyDownCallback {
    
    // 触发事件方法
    // 参数1 Integer 按键代码
    // 返回值 boolean 事件是否已处理
    boolean onKeyDown(int keyCode);
}
