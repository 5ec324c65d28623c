/*
 * View component whose view is a NumberProgressBar made in createView; each setter fetches the bar
 * again through getProgressBar and changes one property on it.
 */
package com.CalreVio;

import android.content.Context;
import android.view.View;

import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * 水平进度条
 */
public class ProgressBarView extends ViewComponent {
    /**
     * Wraps a NumberProgressBar. The setters forward to the bar.
     */
    public ProgressBarView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new NumberProgressBar(getContext());
    }

    public void setReachedBarHeights(float reachedHeight, float unreachedHeight) {
        // The arguments come as reached then unreached, but the unreached height is applied first.
        getProgressBar().setUnreachedBarHeight(unreachedHeight);
        getProgressBar().setReachedBarHeight(reachedHeight);
    }

    public void setProgress(int progress) {
        getProgressBar().setProgress(progress);
    }

    public NumberProgressBar getProgressBar() {
        // Casts the view that createView made, which is a NumberProgressBar.
        return (NumberProgressBar) super.getView();
    }

    public void setMax(int max) {
        getProgressBar().setMax(max);
    }

    @Override
    public View getView() {
        return getProgressBar();
    }

    public void setProgressTextColor(int textColor) {
        getProgressBar().setProgressTextColor(textColor);
    }

    public void setReachedBarColor(int reachedBarColor) {
        getProgressBar().setReachedBarColor(reachedBarColor);
    }
}
