/*
 * Long-click listener bound by bindListeners that calls the owner's longClickHandler when one is
 * set. It always returns true, consuming the long press so the view does not also fire a click for
 * it.
 */
package com.CalreVio;

import android.view.View;

/**
 * 调度长点击事件
 */
class LongClickDispatcher implements View.OnLongClickListener
{
    /**
     * 调度器所属主人
     */
    final ViewComponent owner;

    /**
     * 构造长点击调度器
     * 
     * @param component
     */
    LongClickDispatcher(ViewComponent component)
    {
        owner = component;
    }

    /**
     * 长点击事件执行操作
     */
    @Override
    public boolean onLongClick(View view)
    {
        // 有长点击事件
        if (owner.longClickHandler != null)
        {
            owner.longClickHandler.onLongPress();
        }

        // 消耗完成
        return true;
    }
};
