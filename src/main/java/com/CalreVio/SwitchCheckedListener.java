/*
 * Check-change listener that calls the owning SwitchElement's checked or unchecked callback,
 * according to the new state.
 */
package com.CalreVio;

import android.widget.CompoundButton;

// 对外不可见，系统内部使用
class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    
    // 拥有本监听器的切换按钮
    final SwitchElement owner;
    
    // 构造方法
    // 参数1 SwitchElement 拥有切换按钮
    SwitchCheckedListener(SwitchElement parent) {
        owner = parent;
    }
    
    // 切换状态发生变化触发事件
    // 参数1 CompoundButton 切换按钮
    // 参数2 boolean 新的切换状态
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        
        // 调用相关切换开关事件
        if (checked) {
            // Only the callback matching the new state runs; if that callback is missing, the
            // change triggers nothing.
            if (owner.checkedListener != null) {
                owner.checkedListener.onChecked();
            }
        } else {
            if (owner.uncheckedListener != null) {
                owner.uncheckedListener.onUnchecked();
            }
        }
    }
}
