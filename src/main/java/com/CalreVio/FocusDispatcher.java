package com.CalreVio;

import android.view.View;

/**
 * 调度焦点事件
 */
class FocusDispatcher implements View.OnFocusChangeListener
{
    /**
     * 调度器所属主人
     */
    final ViewComponent owner;

    /**
     * 构造焦点调度器
     * 
     * @param component
     */
    FocusDispatcher(ViewComponent component)
    {
        owner = component;
    }

    /**
     * 执行焦点变化监听
     */
    @Override
    public void onFocusChange(View  view, boolean hasFocus)
    {
        // hasFocus is true when focus is gained. Both handlers are optional and may be null.
        if (hasFocus)
        {
            // 存在获得焦点回调
            if (owner.focusGainedHandler != null)
            {
                owner.focusGainedHandler.onFocusGained();
            }
        }
        else
        {
            // 存在失去焦点回调
            if (owner.focusLostHandler != null)
            {
                owner.focusLostHandler.onFocusLost();
            }
        }
    }
};
