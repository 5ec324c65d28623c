package com.CalreVio;

import android.view.View;
import android.widget.AdapterView;

/**
 * 网格项目长点击分发器
 */
class GridItemLongClickDispatcher implements AdapterView.OnItemLongClickListener
{
    /**
     * 所属主人
     */
    final GridComponent owner;

    /**
     * 构造长点击事件处理器
     * 
     * @param gridComponent
     */
    GridItemLongClickDispatcher(GridComponent gridComponent)
    {
        owner = gridComponent;
    }

    /**
     * 执行长点击事件
     * 
     * @param adapterView 激活的列表
     * @param itemView 选择的项目视图
     * @param index 选择的项目索引
     * @param id 选择的项目ID
     */
    @Override
    public boolean onItemLongClick(AdapterView adapterView, View itemView, int index, long id)
    {
        // 存在控制器
        if (owner.itemLongClickHandler != null)
        {
            // 执行项目长点击事件
            owner.itemLongClickHandler.onIndexChanged(index);
        }

        // Always returns true, so the long press is consumed even without a handler and no item
        // click follows it.
        return true;
    }
};
