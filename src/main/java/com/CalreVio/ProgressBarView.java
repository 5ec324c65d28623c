package com.CalreVio;

import android.content.Context;
import android.view.View;

import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * 水平进度条
 */
public class ProgressBarView extends ViewComponent {
    /**
     * Wraps a NumberProgressBar. The methods ending in 2 forward to the bar.
     */
    public ProgressBarView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new NumberProgressBar(getContext());
    }

    public void setReachedBarHeights(float height, float drawHeight) {
        getProgressBar().setUnreachedBarHeight(drawHeight);
        getProgressBar().setReachedBarHeight(height);
    }

    public void setProgress2(int progress) {
        getProgressBar().setProgress(progress);
    }

    /**
     * Casts the base view to NumberProgressBar, which holds only because createView builds that
     * type.
     */
    public NumberProgressBar getProgressBar() {
        return (NumberProgressBar) super.createHiddenView();
    }

    /**
     * NumberProgressBar ignores progress outside 0..max, so set the max before a larger progress.
     */
    public void setMax2(int max) {
        getProgressBar().setMax(max);
    }

    @Override
    public View createHiddenView() {
        return getProgressBar();
    }

    public void setProgressTextColor2(int textColor) {
        getProgressBar().setProgressTextColor(textColor);
    }

    public void setReachedBarColor2(int reachedBarColor) {
        getProgressBar().setReachedBarColor(reachedBarColor);
    }
}
