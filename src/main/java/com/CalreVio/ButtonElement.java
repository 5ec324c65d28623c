package com.CalreVio;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

// 用于建立按钮组件，用于响应按键点击事件
public class ButtonElement extends TextElement {
    
    // 构造方法
    // 参数1 Context 上下文对象
    public ButtonElement(Context context) {
        super(context);
    }
    
    // 重写视图创建方法
    // 返回值 View 创建的视图对象
    @Override
    public View createView() {
        // Subclasses replace this view, and getButton casts whatever it returns.
        return new Button(getContext());
    }
    
    // 获取视图
    // 返回值 View 组件的视图
    @Override
    public View getView() {
        return getButton();
    }
    
    // 获取实际按钮组件
    // 返回值 Button 文本按钮实例
    public Button getButton() {
        // Uses super.getTextView because getTextView is overridden to call this method; calling it
        // directly would recurse.
        return (Button)super.getTextView();
    }
    
    // 重写文本视图获取方法
    // 返回值 TextView 文本视图实例
    @Override
    public TextView getTextView() {
        return getButton();
    }
}
