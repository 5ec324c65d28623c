/*
 * Click listener bound by bindListeners for Button views; it calls the owner's clickHandler, read
 * at click time, and does nothing when none is set.
 */
package com.CalreVio;

import android.view.View;

/**
 * 调度按钮点击事件
 */
class ButtonClickDispatcher implements View.OnClickListener
{
    /**
     * 调度器所属主人
     */
    final ViewComponent owner;

    /**
     * 构造按钮点击调度器
     * 
     * @param component
     */
    ButtonClickDispatcher(ViewComponent component)
    {
        owner = component;
    }

    /**
     * 执行点击事件调度
     */
    @Override
    public void onClick(View view)
    {
        // 事件处理
        if (owner.clickHandler != null)
        {
            owner.clickHandler.onTap();
        }
    }
};
