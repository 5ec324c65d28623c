package com.CalreVio;

/**
 * 页面提供者接口
 * 定义获取页面组件容器的方法
 */
public interface PageProvider
{
    /**
     * 获取指定位置的页面组件容器
     * 
     * @param index 页面位置
     * @return 页面组件容器
     */
    ComponentContainer getPage(int index);
}
