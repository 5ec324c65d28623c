package com.CalreVio;

// 处理弹出菜单的菜单项点击事件的系统监听器
public interface MenuItemCallback {
    
    // 触发事件方法
    // 参数1 String 菜单项标题
    void onItemSelected(String itemText);
}
