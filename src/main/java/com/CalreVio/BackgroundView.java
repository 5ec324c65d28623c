/*
 * Turns a container into a paged view: each ViewComponent child becomes one page of a SlidePager,
 * backed by a ListPagerAdapter created in the constructor. addChild and addPage append pages in
 * call order, and select moves to a page and tells the registered TabSelectListener.
 */
package com.CalreVio;

import android.content.Context;
import android.view.View;

/**
 * 分页容器组件：每个子组件是 SlidePager 的一页，一次显示一页
 */
public class BackgroundView extends ContainerElement
{
    /** 页面适配器 */
    private ListPagerAdapter pagerAdapter;

    /** 切换页面监听器 */
    private TabSelectListener tabSelectListener;

    public BackgroundView(Context context)
    {
        super(context);
        pagerAdapter = new ListPagerAdapter();
        getPagerView().setAdapter(pagerAdapter);
    }

    @Override
    public View createView()
    {
        return new SlidePager(getContext());
    }

    /**
     * 获取分页视图
     * 
     * @return 分页视图
     */
    public SlidePager getPagerView()
    {
        return (SlidePager) getContainer();
    }

    /**
     * 把子组件作为下一页，第一页加入后即显示；非 ViewComponent 的元素被忽略
     * 
     * @param child 子组件
     */
    @Override
    public void addChild(ViewHelper child)
    {
        if (child instanceof ViewComponent)
        {
            ViewComponent page = (ViewComponent) child;
            pagerAdapter.addView(page.getView());
            // Refreshes the pager's page count after each append so the new page becomes
            // reachable.
            pagerAdapter.notifyDataSetChanged();
            addElement(page);
            // Only the first page moves the pager to position 0; later additions leave the current
            // page where it is.
            if (pagerAdapter.getCount() == 1)
            {
                getPagerView().setCurrentItem(0);
            }
        }
    }

    /**
     * 把组件容器的第一个组件作为下一页
     * 
     * @param page 组件容器
     */
    public void addPage(ComponentContainer page)
    {
        addChild(page.getFirstComponent());
    }

    /**
     * 显示指定页并通知切换监听器
     * 
     * @param index 页面位置
     */
    public void select(int index)
    {
        getPagerView().setCurrentItem(index);
        // The listener field is read only here, so swipes made directly on the pager do not notify
        // it.
        if (tabSelectListener != null)
        {
            tabSelectListener.onTabSelected(index);
        }
    }

    /**
     * 设置切换页面监听器
     */
    public void setOnTabSelectedListener(TabSelectListener listener)
    {
        tabSelectListener = listener;
    }
}
