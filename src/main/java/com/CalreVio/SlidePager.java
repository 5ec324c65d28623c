/*
 * A ViewGroup that shows one page of a PagerAdapter at a time. setCurrentItem has the adapter
 * destroy the old page and instantiate the new one, passing this view as the container. onMeasure
 * gives every child the full area inside the padding, and onLayout puts each child at the top-left
 * padding corner. Setting the adapter shows nothing: no page exists until setCurrentItem is
 * called.
 */
package com.CalreVio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 分页视图：每次显示 PagerAdapter 的一页，页面铺满整个视图
 */
public class SlidePager extends ViewGroup
{
    /** 页面适配器 */
    private PagerAdapter adapter;

    /** 当前页位置，-1 表示还没有页面 */
    private int currentItem = -1;

    /** 当前页对象（instantiateItem 的返回值） */
    private Object currentPage;

    public SlidePager(Context context)
    {
        super(context);
    }

    /**
     * 设置页面适配器
     */
    public void setAdapter(PagerAdapter adapter)
    {
        this.adapter = adapter;
    }

    /**
     * 显示指定页，位置越界或已是当前页时不处理
     */
    public void setCurrentItem(int item)
    {
        // With 3 pages, item -1 or 3 is ignored, and so is the current item, so a repeated call
        // never rebuilds the page.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == currentItem)
        {
            return;
        }
        // 移除旧页，加入新页
        if (currentPage != null)
        {
            // The old page is handed back with its old position and the object instantiateItem
            // returned, before the new page is made.
            adapter.destroyItem(this, currentItem, currentPage);
        }
        currentPage = adapter.instantiateItem(this, item);
        currentItem = item;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // getDefaultSize takes the spec's size for EXACTLY and AT_MOST, and the suggested minimum
        // for UNSPECIFIED.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // 页面占满内边距以内的区域
        int pageWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        // Math.max stops padding wider than the view from giving a negative size: width 100 with
        // paddings 60 and 60 gives 0, not -20.
        int pageHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++)
        {
            getChildAt(i).measure(pageWidth, pageHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            // The l, t, r and b arguments are not used; children are placed relative to this
            // view's own origin.
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }
}
