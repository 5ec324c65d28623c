/*
 * Wraps an AbsoluteLayout as a container element: createView builds the layout, and getLayout,
 * getView and getContainer all hand back that same layout. addChild attaches a ViewComponent's
 * view to it and registers the component.
 */
package com.CalreVio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

/**
 * 绝对布局容器组件封装类，继承自ContainerElement
 * 提供绝对布局容器的创建和管理功能
 */
public class AbsoluteContainer extends ContainerElement
{
    public AbsoluteContainer(Context context)
    {
        super(context);
    }

    @Override
    public View createView()
    {
        return new AbsoluteLayout(getContext());
    }

    @Override
    public void addChild(ViewHelper element)
    {
        // Only ViewComponent children are taken; any other ViewHelper passed in is silently
        // ignored.
        if (element instanceof ViewComponent)
        {
            ViewComponent component = (ViewComponent) element;
            this.getLayout().addView(component.getView());
            component.forceRedraw();
            component.saveLayoutParams();
            this.addElement(component);
        }
    }

    /**
     * 获取绝对布局容器
     * 
     * @return 绝对布局容器
     */
    public AbsoluteLayout getLayout()
    {
        // Calls the superclass getContainer, because getContainer is overridden to return this
        // method's result and calling the override would recurse.
        return (AbsoluteLayout) super.getContainer();
    }

    @Override
    public View getView()
    {
        return getLayout();
    }

    @Override
    public ViewGroup getContainer()
    {
        return getLayout();
    }
}
