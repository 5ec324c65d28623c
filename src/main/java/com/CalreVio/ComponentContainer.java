package com.CalreVio;

import java.util.LinkedHashMap;

// 组件容器类，用于管理和存储各种视图组件，每个视图以键值对的形式存储在容器中
public class ComponentContainer {
    /** 组件容器，使用LinkedHashMap存储保证组件有序性 */
    private LinkedHashMap components;

    /**
     * 构造函数，初始化组件容器
     */
    public ComponentContainer() {
        this.components = new LinkedHashMap();
    }

    /**
     * 获取第一个添加的组件
     * 
     * @return 第一个组件的实例
     */
    public ViewComponent getFirstComponent() {
        // On an empty container the iterator's next throws NoSuchElementException.
        return (ViewComponent) this.components.values().iterator().next();
    }

    /**
     * 根据名称获取组件
     * 
     * @param name 组件名称
     * @return 组件实例
     * @throws NullPointerException 如果组件不存在
     */
    public ViewComponent getComponent(String name) {
        // A missing name fails with the name in the message instead of returning null.
        if (!this.components.containsKey(name)) {
            throw new NullPointerException("组件容器中未找到组件: " + name);
        } else {
            return (ViewComponent) this.components.get(name);
        }
    }

    /**
     * 添加一个组件到容器
     * 
     * @param name      组件名称
     * @param component 要添加的组件
     */
    public void addComponent(String name, ViewComponent component) {
        this.components.put(name, component);
        // Needs getView to return a view; the base ViewHelper version returns null
        // without a context.
        component.getView().setTag(this);
    }

    
}
