/*
 * Serves prebuilt views as pages. The page count is the list size, instantiating a position
 * inserts that view into the SlidePager at child index 0, and destroying the position removes the
 * same view.
 */
package com.CalreVio;

import android.view.View;

import java.util.ArrayList;

/**
 * 页面适配器，将传入的View添加到页面容器中
 */
public class ListPagerAdapter extends PagerAdapter {
    /**
     * Holds the pages in the order given to addView. The list index is the page position.
     */
    public ArrayList views = new ArrayList();

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((SlidePager) container).addView((View) (views.get(position)), 0);
        return (views.get(position));
    }

    public void addView(View view) {
        views.add(view);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((SlidePager) container).removeView((View) (views.get(position)));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page object, so an identity check matches
        // them.
        return (view == object);
    }
}
