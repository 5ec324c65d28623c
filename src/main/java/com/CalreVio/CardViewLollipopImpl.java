/*
 * Card strategy that relies on the platform's own elevation. The background is a
 * RoundedCornerDrawable, the view clips to its outline and gets a real elevation, and the maximum
 * elevation is stored in the drawable as its shadow padding. The view only gets padding when the
 * card uses compat padding.
 */
package com.CalreVio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

/**
 * Suppresses the lint check for View.setElevation, getElevation and setClipToOutline, which need
 * API 21.
 */
@SuppressLint("NewApi")
class CardViewLollipopImpl implements CardViewImpl {
    /**
     * Every cast in this class assumes initialize installed a RoundedCornerDrawable as the
     * background.
     */
    @Override
    public float getRadius(CardViewDelegate cardView) {
        return ((RoundedCornerDrawable) cardView.getBackground()).getRadius();
    }

    @Override
    public void initStatic() {
    }

    @Override
    public void setRadius(CardViewDelegate cardView, float radius) {
        ((RoundedCornerDrawable) cardView.getBackground()).setRadius(radius);
    }

    @Override
    public void setColor(CardViewDelegate cardView, int color) {
        ((RoundedCornerDrawable) cardView.getBackground()).setColor(color);
    }

    @Override
    public void initialize(CardViewDelegate cardView, Context context, int color, float radius, float elevation, float maxElevation) {
        // The drawable is attached before setShadowSize, which reads it back through
        // getBackground.
        RoundedCornerDrawable background = new RoundedCornerDrawable(color, radius);
        cardView.setBackgroundDrawable(background);
        View view = (View) cardView;
        view.setClipToOutline(true);
        view.setElevation(elevation);
        setShadowSize(cardView, maxElevation);
    }

    @Override
    public float getMinWidth(CardViewDelegate cardView) {
        // Leaves room for the shadow on both sides: a maximum elevation of 4 gives 8.
        return getMaxElevation(cardView) * 2;
    }

    /**
     * Stores the size in the drawable together with the card's current padding flags, then
     * recomputes the view padding from them.
     */
    @Override
    public void setShadowSize(CardViewDelegate cardView, float shadowSize) {
        ((RoundedCornerDrawable) cardView.getBackground()).setShadowPadding(shadowSize, cardView.getUseCompatPadding(), cardView.getPreventCornerOverlap());
        updatePadding(cardView);
    }

    @Override
    public float getMinHeight(CardViewDelegate cardView) {
        return getMaxElevation(cardView) * 2;
    }

    @Override
    public void setElevation(CardViewDelegate cardView, float elevation) {
        ((View) cardView).setElevation(elevation);
    }

    /**
     * The maximum elevation is not kept separately; it is whatever shadow padding the drawable
     * holds.
     */
    @Override
    public float getMaxElevation(CardViewDelegate cardView) {
        return ((RoundedCornerDrawable) cardView.getBackground()).getShadowPadding();
    }

    @Override
    public float getElevation(CardViewDelegate cardView) {
        return ((View) cardView).getElevation();
    }

    public void updatePadding(CardViewDelegate cardView) {
        // Without compat padding, all four sides get zero. With it, the radius and maximum
        // elevation give a horizontal and a vertical amount, each rounded up and used on both
        // opposite sides.
        if (!cardView.getUseCompatPadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
        } else {
            float radius = getRadius(cardView);
            float maxShadowSize = getMaxElevation(cardView);
            int hPadding = (int) Math.ceil(ShadowRoundRectDrawable.computeHorizontalPadding(radius, maxShadowSize, cardView.getPreventCornerOverlap()));
            int vPadding = (int) Math.ceil(ShadowRoundRectDrawable.computeVerticalPadding(radius, maxShadowSize, cardView.getPreventCornerOverlap()));
            cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
        }
    }

    /**
     * Re-applies the stored maximum elevation so the drawable takes the new flag values and the
     * padding is recomputed; onPreventCornerOverlapChanged does the same.
     */
    @Override
    public void onCompatPaddingChanged(CardViewDelegate cardView) {
        setShadowSize(cardView, getMaxElevation(cardView));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewDelegate cardView) {
        setShadowSize(cardView, getMaxElevation(cardView));
    }
}
