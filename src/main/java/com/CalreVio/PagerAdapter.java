/*
 * Base contract for pager data. Subclasses give the page count, create and destroy pages, and say
 * which view belongs to a page object, while this class tells registered observers about data
 * changes. Each ViewGroup overload casts its container and forwards to the View overload, so
 * subclasses may override only the View versions.
 */
package com.CalreVio;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    private DataSetObservable dataSetObservable = new DataSetObservable();

    public float getPageWidth(int position) {
        // By default each page takes the full pager width.
        return 1f;
    }

    public abstract int getCount();

    public int getItemPosition(Object object) {
        return -1;
    }

    public Object instantiateItem(View container, int position) {
        // Subclasses must override this or the ViewGroup overload, or creating a page throws;
        // destroyItem follows the same rule.
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((View) container, position);
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public void destroyItem(View container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void startUpdate(ViewGroup container) {
        startUpdate((View) container);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((View) container, position, object);
    }

    public abstract boolean isViewFromObject(View view, Object object);

    public Parcelable saveState() {
        // By default no state is saved, and restoreState ignores what it is given.
        return null;
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    public void finishUpdate(View container) {
    }

    public void setPrimaryItem(View container, int position, Object object) {
    }

    public void finishUpdate(ViewGroup container) {
        finishUpdate((View) container);
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem((View) container, position, object);
    }

    public void notifyDataSetChanged() {
        // Notifies every observer registered through registerDataSetObserver.
        dataSetObservable.notifyChanged();
    }

    public void startUpdate(View container) {
    }

}
