package com.CalreVio;

// 处理网格项点击事件的系统监听器
public interface GridItemClickListener {
    
    // 触发事件方法
    // 参数1 int 被点击项的索引
    void onItemClick(int index);
}
