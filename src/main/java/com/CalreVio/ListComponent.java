/*
 * Wraps an Android ListView as a ViewComponent. Rows come either from a caller's ListPageAdapter
 * or from setData, which parses a JSON string array into a simple text adapter; each setAdapter or
 * setData call replaces the previous adapter. Click and long-click positions are forwarded to the
 * given callbacks.
 */
package com.CalreVio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView组件
 * 
 */
public class ListComponent extends ViewComponent
{
    /**
     * 构造列表组件
     * 
     * @param context
     */
    public ListComponent(Context context)
    {
        super(context);

        // 阻止行内子视图抢焦点，否则点击和长按回调不触发
        getListView().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * 子类重写此方法，完成自己需要的view
     */
    @Override
    public View createView()
    {
        return new ListView(getContext());
    }

    /**
     * 获取列表控件
     * 
     * @return
     */
    public ListView getListView()
    {
        // Must call super.getView(), because this class's getView delegates here and calling the
        // override would recurse forever.
        return (ListView) super.getView();
    }

    /**
     * 获取列表控件
     * 
     * @return
     */
    @Override
    public View getView()
    {
        return getListView();
    }

    /**
     * 设置列表适配器
     * 
     * @param adapter 适配器
     */
    public void setAdapter(ListPageAdapter adapter)
    {
        getListView().setAdapter(adapter);
    }

    /**
     * 绑定项目点击处理函数
     * 
     * @param callback 收到被点击的位置
     */
    public void setOnItemClickListener(SelectCallback callback)
    {
        // A later call replaces this listener, since a ListView holds a single item-click
        // listener.
        getListView().setOnItemClickListener((parent, view, position, id) -> callback.onSelect(position));
    }

    /**
     * 绑定项目长按处理函数
     * 
     * @param callback 收到被长按的位置
     */
    public void setOnItemLongClickListener(ItemLongClickCallback callback)
    {
        // 返回true表示已处理，长按后不再触发点击
        getListView().setOnItemLongClickListener((parent, view, position, id) -> {
            callback.onItemLongClick(position);
            return true;
        });
    }

    /**
     * 设置列表自己的行：JSON字符串数组，如 ["行1","行2"]；"{}" 或 "[]" 没有行
     * 
     * @param json JSON文本
     */
    public void setData(String json)
    {
        List<String> rows = new ArrayList<>();
        // 每个带引号的字符串是一行
        for (String quoted : RegexUtil.findAll(json, "\"(?:[^\"\\\\]|\\\\.)*\""))
        {
            // Strips the quotes and unescapes only \" and \\: "say \"hi\"" becomes say "hi", while
            // other escapes such as \n stay as written.
            rows.add(quoted.substring(1, quoted.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\"));
        }
        getListView().setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
    }
}
