/*
 * Scroll listener for a GridComponent's GridView that reports edge arrival, scroll direction and
 * scroll-state changes through the component's handler fields. onScrollStateChanged sets the
 * shared scrollEnabled flag, which is true only while the grid is idle. onScroll checks that flag
 * before firing the top, bottom and direction handlers, and it always records the first visible
 * item for the next direction check.
 */
package com.CalreVio;

import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

// 包内类，由GridComponent内部使用
// 监听表格的滚动事件
class GridScrollListener implements AbsListView.OnScrollListener {
    
    // 引用关联的GridComponent组件
    final GridComponent component;
    
    // 引用关联的GridView实例
    final GridView gridView;
    
    // 上一次回调时的首个可见项，用于判断滚动方向
    private int lastFirstVisibleItem;
    
    // 构造方法
    // 参数1 关联的GridComponent组件
    // 参数2 关联的GridView
    GridScrollListener(GridComponent component, GridView view) {
        this.component = component;
        this.gridView = view;
    }
    
    @Override
    public void onScroll(AbsListView view, 
                       int firstVisibleItem, 
                       int visibleItemCount, 
                       int totalItemCount) {
        if (component.scrollEnabled) {
            // 检测到达顶部
            if (firstVisibleItem == 0) {
                View firstChild = gridView.getChildAt(0);
                // The top counts only when item 0 is first and its view sits flush at y 0, so a
                // partly scrolled first row does not fire.
                if (firstChild != null && firstChild.getTop() == 0
                    && component.topReachedHandler != null) {

                    component.topReachedHandler.onTopReached();
                }
            // 检测到达底部
            } else if (firstVisibleItem + visibleItemCount == totalItemCount) {
                // For example, 20 items with item 15 first and 5 visible gives 15 + 5 = 20, but
                // the last view must also end exactly at the grid's height.
                View lastChild = gridView.getChildAt(gridView.getChildCount() - 1);
                if (lastChild != null && lastChild.getBottom() == gridView.getHeight()
                    && component.bottomReachedHandler != null) {

                    component.bottomReachedHandler.onBottomReached();
                }
            }
            
            // At most one of the two direction handlers runs per call; the direction comes from
            // the first visible item of the previous call.
            if (firstVisibleItem < lastFirstVisibleItem 
                && component.scrollUpHandler != null) {

                component.scrollUpHandler.onScrollUp();
                
            } else if (firstVisibleItem > lastFirstVisibleItem
                       && component.scrollDownHandler != null) {

                component.scrollDownHandler.onScrollDown();
            }
        }
        // Stored even while scrollEnabled is false, so the next direction check compares against
        // the latest position.
        lastFirstVisibleItem = firstVisibleItem;
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        
        switch (scrollState) {
            
            // 空闲状态
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                component.scrollEnabled = true;
                break;
                
            // 其他状态
            default:
                // Any non-idle state, touch scrolling or fling, disables the onScroll handlers
                // until the grid is idle again.
                component.scrollEnabled = false;
                break;
        }
        
        if (component.scrollHandler != null) {
            component.scrollHandler.onStateChanged(scrollState);
        }
    }
}
