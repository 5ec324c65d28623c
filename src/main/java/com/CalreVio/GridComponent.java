package com.CalreVio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView组件
 * 
 */
public class GridComponent extends ViewComponent
{
    /**
     * 项目点击执行动作
     */
    GridItemClickListener itemClickHandler;

    /**
     * 项目长点击事件执行操作
     */
    IndexListener itemLongClickHandler;

    /**
     * 滑动停止处理函数，是-滑动停止时执行的事件
     */
    ScrollStateListener scrollHandler;

    /**
     * 显示顶部处理函数，是-显示顶部执行的事件
     */
    TopReachedListener topReachedHandler;

    /**
     * 显示底部处理函数，是-显示底部执行的事件
     */
    BottomReachedListener bottomReachedHandler;

    /**
     * 分页下滚动监听器
     */
    ScrollDownListener scrollDownHandler;

    /**
     * 分页上拉滚动监听器
     */
    ScrollUpListener scrollUpHandler;

    /**
     * 是否可以滚动
     */
    boolean scrollEnabled = false;

    /**
     * 默认适配器的数据
     */
    private List items;

    /**
     * 默认列表适配器
     */
    private ArrayAdapter listAdapter;

    /**
     * 适配器
     */
    private BaseAdapter adapter;

    /**
     * 构造Grid组件
     * 
     * @param context
     */
    public GridComponent(Context context)
    {
        // createView has already built the GridView during super(context), so getGridView() is
        // non-null here unless a parent component supplied another View.
        super(context);

        // 获取GridView
        GridView gridView = getGridView();

        // 对象列表
        items = new ArrayList();

        // 设置列表适配器
        listAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, items);

        // 设置列表适配器
        gridView.setAdapter(listAdapter);

        // 条目点击事件
        gridView.setOnItemClickListener(new GridItemClickDispatcher(this));

        // 条目长点击事件
        gridView.setOnItemLongClickListener(new GridItemLongClickDispatcher(this));

        // 滚动状态改变事件
        gridView.setOnScrollListener(new GridScrollListener(this, gridView));

        // Blocking descendant focus stops focusable children inside items from taking focus, which
        // would otherwise suppress the item click and long-click callbacks.
        gridView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 子类重写此方法，完成自己需要的view
     */
    @Override
    public View createView()
    {
        return new GridView(getContext());
    }

    /**
     * 绑定项目点击处理函数
     * 
     * @param handler
     */
    public void setItemClickHandler(GridItemClickListener handler)
    {
        // The handler receives the clicked adapter position through onItemClick.
        itemClickHandler = handler;
    }

    /**
     * 设置列表适配器
     * 
     * @param listAdapter 适配器
     */
    public void setListAdapter(ListPageAdapter listAdapter)
    {
        // 保存适配器
        adapter = listAdapter;

        // 设置列表适配器
        getGridView().setAdapter(listAdapter);
    }

    /**
     * 获取表格控件
     * 
     * @return
     */
    public GridView getGridView()
    {
        // 获取容器视图
        // The cast throws ClassCastException if an adopted parent View is not a GridView.
        return (GridView) super.getView();
    }

    /**
     * 获取表格控件
     * 
     * @return
     */
    @Override
    public View getView()
    {
        return getGridView();
    }

    /**
     * 设置列宽
     * 
     * @param width
     */
    public void setColumnWidth(int width)
    {
        // 获取Grid对象
        GridView gridView = getGridView();

        // 设置列宽像素
        gridView.setColumnWidth(width);
    }

    /**
     * 设置列数目
     * 
     * @param count
     */
    public void setNumColumns(int count)
    {
        // 获取Grid对象
        GridView gridView = getGridView();

        // 设置列数
        gridView.setNumColumns(count);
    }
}
