package com.CalreVio;

import android.view.View;
import android.widget.AdapterView;

/**
 * 网格项目点击分发器
 */
class GridItemClickDispatcher implements AdapterView.OnItemClickListener
{
    /**
     * 所属主人
     */
    final GridComponent owner;

    /**
     * 构造单击事件处理器
     * 
     * @param gridComponent
     */
    GridItemClickDispatcher(GridComponent gridComponent)
    {
        // index is the adapter position of the item. With no handler the click is ignored.
        owner = gridComponent;
    }

    /**
     * 执行单击事件
     * 
     * @param adapterView 激活的列表
     * @param itemView 选择的项目视图
     * @param index 选择的项目索引
     * @param id 选择的项目ID
     */
    @Override
    public void onItemClick(AdapterView adapterView, View itemView, int index, long id)
    {
        // 存在控制器
        if (owner.itemClickHandler != null)
        {
            // 执行项目点击事件
            owner.itemClickHandler.onItemClick(index);
        }
    }
};
