package com.CalreVio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 列表页面适配器类，继承自BaseAdapter
 * 处理列表视图的数据适配和视图创建
 */
public class ListPageAdapter extends BaseAdapter
{
    private Object[] items;
    private StringList source;
    private PageProvider pageProvider;

    /**
     * 构造函数，初始化适配器
     * 
     * @param items 数据项列表
     */
    public ListPageAdapter(StringList items)
    {
        this.source = items;
        // Snapshot of the list. Later changes to the StringList show only after refresh rebuilds
        // the array.
        this.items = items.toTypedArray(new Object[0]);
    }

    /**
     * 刷新列表视图
     */
    public void refresh()
    {
        // Re-snapshots the StringList, when there is one, before the list view is notified.
        this.notifyDataSetChanged();
    }

    /**
     * 构造函数，初始化适配器
     * 
     * @param items 数据项列表
     */
    public ListPageAdapter(Object[] items)
    {
        // Built from a plain array there is no source list, so refresh keeps this same array.
        this.items = items;
    }

    /**
     * 设置页面提供者
     * 
     * @param provider 页面提供者实例
     */
    public void setPageProvider(PageProvider provider)
    {
        this.pageProvider = provider;
    }

    /**
     * 获取项目总数
     * 
     * @return 项目数量
     */

    @Override
    public int getCount()
    {

        return this.items.length;
    }

    /**
     * 获取下拉视图
     * 
     * @param position    项目位置
     * @param convertView 可复用的视图
     * @param parent      父视图组
     * @return 下拉视图
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return getView(position, convertView, parent);
    }

    /**
     * 获取指定位置的数据项
     * 
     * @param position 项目位置
     * @return 数据项
     */
    @Override
    public Object getItem(int position)
    {
        // An empty adapter returns null instead of indexing. Otherwise position must be within the
        // items array.
        if (this.getCount() == 0)
        {
            return null;
        }
        return this.items[position];
    }

    /**
     * 获取指定位置的项目ID
     * 
     * @param index 项目位置
     * @return 项目ID
     */
    @Override
    public long getItemId(int index)
    {
        // The position doubles as the id, so ids follow rows, not items.
        return index;
    }

    /**
     * 获取指定位置的视图
     * 
     * @param position    项目位置
     * @param convertView 可复用的视图
     * @param parent      父视图组
     * @return 项目视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ComponentContainer itemView = null;

        // A page provider must be set before rows are requested.
        if (pageProvider != null)
        {
            itemView = pageProvider.getPage(position);
        }
      
        // The first component added to the page becomes the row view. convertView is never reused,
        // so every row builds a fresh page.
        return itemView.getFirstComponent().getView();
    }

    /**
     * 通知数据集发生变化
     */
    @Override
    public void notifyDataSetChanged()
    {
            // 检查source是否存在
        if (source != null)
        {
            // 获取新数据并转换为Object数组
            items = source.toTypedArray(new Object[0]);
        }
        // 调用父类的notifyDataSetChanged()方法通知数据变化
        super.notifyDataSetChanged();
    }
}
