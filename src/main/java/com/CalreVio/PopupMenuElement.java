package com.CalreVio;

import android.content.Context;
import android.widget.PopupMenu;

// 建立弹出菜单组件，允许以浮动菜单形式弹出
public class PopupMenuElement extends ViewHelper {
    
    // 弹出菜单对象
    private PopupMenu popupMenu;
    
    // 菜单项点击回调
    MenuItemCallback itemClickListener;
    
    // 上下文对象
    private Context context;
    
    // 构造方法
    // 参数1 Context 上下文
    // 参数2 ViewComponent 菜单依附的组件
    public PopupMenuElement(Context context, ViewComponent anchor) {
        // The base is built by its no-argument constructor; the context is kept in this field
        // instead.
        this.context = context;
        // The anchor view is fixed at construction.
        popupMenu = new PopupMenu(context, anchor.getView());
        popupMenu.setOnMenuItemClickListener(new PopupItemClickHandler(this));
    }
    
    // 显示菜单
    public void show() {
        popupMenu.show();
    }
    
    // 设置菜单项点击监听器
    // 参数1 MenuItemCallback 监听器
    public void setItemClickListener(MenuItemCallback listener) {
        itemClickListener = listener;
    }
    
    // 添加菜单项
    // 参数1 String 菜单项文本
    public void addMenuItem(String itemText) {
        // Items are told apart only by title text, so two items with the same text look the same
        // to the callback.
        popupMenu.getMenu().add(itemText);
    }
}
