/*
 * View component wrapping a ViewGroup; it keeps a list of its child components and makes itself
 * their view-state handler.
 */
package com.CalreVio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

// 建立容器组件，用于容纳其他视图元素
public class ContainerElement extends ViewComponent {
    
    private List children = new ArrayList(); //容器内的子元素
    
    private Context context;
    
    // 构造方法
    // 参数1 Context 上下文
    public ContainerElement(Context context) {
        super(context);
        this.context = context;
    }
    
    // 添加子元素到容器
    // 参数1 ViewHelper 需要添加的元素
    public void addChild(ViewHelper child) {
        
        // Only ViewComponent children are added; any other ViewHelper is ignored without error.
        if (child instanceof ViewComponent) {
            ViewComponent childElement = (ViewComponent) child;
            getContainer().addView(childElement.getView());
            childElement.saveLayoutParams();
            childElement.setViewStateHandler(this);
            children.add(childElement);
        }
    }
    
    // 获取视图
    // 返回值 View 容器视图
    @Override
    public View getView() {
        return getContainer();
    }
    
    // 获取容器组件
    // 返回值 ViewGroup 容器视图实例
    public ViewGroup getContainer() {
        // Reads the view through super because getView is overridden to call this method and would
        // otherwise recurse.
        return (ViewGroup)super.getView();
    }
    
    // 添加组件到容器
    // 参数1 ViewComponent 待添加组件
    public void addElement(ViewComponent component) {
        // Unlike addChild, this does not add the component's view to the ViewGroup; the component
        // is only registered and tracked.
        component.setViewStateHandler(this);
        children.add(component);
    }
}
