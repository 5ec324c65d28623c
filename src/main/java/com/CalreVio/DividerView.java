/*
 * Wraps a plain, empty View as a ViewComponent so it can serve as a divider or an anchor.
 */
package com.CalreVio;

import android.content.Context;
import android.view.View;

/**
 * 分隔线组件：一个普通的View（也用作弹出菜单的锚点）
 */
public class DividerView extends ViewComponent
{
    public DividerView(Context context)
    {
        super(context);
    }

    @Override
    public View createView()
    {
        return new View(getContext());
    }
}
