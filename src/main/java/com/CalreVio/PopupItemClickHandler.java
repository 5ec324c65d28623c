/*
 * Menu click listener that passes the clicked item's title to the owning PopupMenuElement's item
 * listener.
 */
package com.CalreVio;

import android.view.MenuItem;
import android.widget.PopupMenu;

// 包内处理类，用于处理弹出菜单的菜单项点击事件
class PopupItemClickHandler implements PopupMenu
					 .OnMenuItemClickListener {
    
    final PopupMenuElement owner;
    
    PopupItemClickHandler(PopupMenuElement parent) {
        owner = parent;
    }
    
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        
        if (owner.itemClickListener != null) {
            
            owner.itemClickListener.onItemSelected(item.getTitle().toString());
        }
        
        // Returns true even when no listener is set, so every click counts as handled.
        return true;
    }
}
