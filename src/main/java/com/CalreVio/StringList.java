package com.CalreVio;

import java.util.ArrayList;

/**
 * 字符串列表类，继承自ArrayList
 * 提供字符串项目的管理和操作方法
 */
public class StringList extends ArrayList
{
    /**
     * 删除指定位置的项目
     * 
     * @param location 要删除的项目位置
     */
    public void removeAt(int location)
    {
        // The int argument selects remove(int), so this removes by index, not by value.
        this.remove(location);
    }

    /**
     * 设置指定位置的项目值
     * 
     * @param location 项目位置
     * @param value    要设置的值
     */
    public void setIfInRange(int location, Object value)
    {
        // Indexes at or past the end are ignored; a negative index still reaches set and throws.
        if (location < this.getSize())
        {
            this.set(location, value);
        }

    }

    /**
     * 添加项目
     * 
     * @param item 要添加的项目
     */
    public void addItem(Object item)
    {
        this.add(item);
    }

    /**
     * 将列表转换为指定类型的数组
     * 
     * @param type 目标类型的数组
     * @return 转换后的数组
     */
    public Object[] toTypedArray(Object [] type)
    {

        return this.toArray(type);
    }

    /**
     * 将列表转换为字符串数组
     * 
     * @return 转换后的字符串数组
     */
    public String[] toStringArray()
    {

        // Every item must be a String, or toArray throws ArrayStoreException.
        return (String[])(this.toArray(new String[] {}));
    }

    /**
     * 获取列表大小
     * 
     * @return 列表大小
     */
    public int getSize()
    {
        return this.size();
    }

    /**
     * 获取指定位置的文本
     * 
     * @param index 项目位置
     * @return 项目文本
     */
    public String getText(int index)
    {
        try
        {
            // A bad index or a non-String item is rethrown as a RuntimeException without the
            // original cause.
            return (String)this.get(index);

        } catch (Exception e)
        {
            throw new RuntimeException("取文本项目错误");
        }

    }

    /**
     * 清空列表
     */
    public void clearItems()
    {
        this.clear();

    }
}
