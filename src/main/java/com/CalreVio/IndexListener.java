package com.CalreVio;

// 处理选中项发生变化的系统监听器
public interface IndexListener {
    
    // 触发事件方法
    // 参数1 Integer 选中项索引
    void onIndexChanged(int index);
}
