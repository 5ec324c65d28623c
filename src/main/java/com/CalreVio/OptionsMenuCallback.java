package com.CalreVio;

// 选项菜单初始化事件的系统监听器
public interface OptionsMenuCallback {
    
    // 触发事件方法
    void onOptionsMenu();
}
