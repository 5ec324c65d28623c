package com.CalreVio;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

// 建立切换开关组件用以触发开关事件
public class SwitchElement extends ButtonElement {
    
    // 处理切换开启状态的系统监听器
    CheckedCallback checkedListener;
    
    // 处理切换关闭状态的系统监听器
    UncheckedCallback uncheckedListener;
    
    // 构造方法
    // 参数1 Context 上下文对象
    public SwitchElement(Context context) {
        super(context);
        // Attached once here; it also fires on setChecked whenever the state actually changes.
        getSwitch().setOnCheckedChangeListener(new SwitchCheckedListener(this));
    }
    
    // 重写视图创建方法
    // 返回值 View 创建的视图对象
    @Override
    public View createView() {
        // The casts in getSwitch and the overridden getters rely on this view being a Switch.
        return new Switch(getContext());
    }
    
    // 设置切换关闭状态的触发方法
    // 参数1 UncheckedCallback 系统监听器
    public void setUncheckedListener(UncheckedCallback listener) {
        uncheckedListener = listener;
    } 
    
    // 设置切换开启状态的触发方法
    // 参数1 CheckedCallback 系统监听器
    public void setCheckedListener(CheckedCallback listener) {
        checkedListener = listener;
    } 
    
    // 获取切换按钮
    // 返回值 Switch 切换按钮实例
    public Switch getSwitch() {
        // Reaches the base view through super calls only; calling the overridden getButton here
        // would recurse.
        return (Switch)super.getButton();
    }
    
    // 获取视图
    // 返回值 View 组件的视图
    @Override
    public View getView() {
        return getSwitch();
    }
    
    // 重写按钮获取方法
    // 返回值 Button 按钮实例
    @Override
    public Button getButton() {
        return getSwitch();
    }
    
    // 设置切换状态
    // 参数1 boolean 切换状态
    public void setChecked(boolean checked) {
        getSwitch().setChecked(checked);
    }
    
    // 重写文本视图获取方法
    // 返回值 TextView 文本视图
    @Override
    public TextView getTextView() {
        return getSwitch();
    }
}
