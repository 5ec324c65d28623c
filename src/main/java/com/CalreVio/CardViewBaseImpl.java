/*
 * Builds and manages a card's shadowed background. initialize installs a ShadowRoundRectDrawable
 * as the card's background, and every later getter and setter reads or changes that drawable.
 * Changes that affect the drawable's padding are followed by updatePadding, which copies the
 * drawable's shadow padding and minimum size onto the view. initStatic points the drawable class's
 * shared drawer at a ShadowCornerPainter tied to this instance.
 */
package com.CalreVio;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

class CardViewBaseImpl implements CardViewImpl {
    /**
     * Scratch rectangle that ShadowCornerPainter refills for each corner arc.
     */
    final RectF bounds = new RectF();

    /**
     * Assumes initialize already set a ShadowRoundRectDrawable as the background; any other
     * background fails the cast.
     */
    private ShadowRoundRectDrawable getShadowDrawable(CardViewDelegate cardView) {
        return (ShadowRoundRectDrawable) cardView.getBackground();
    }

    @Override
    public float getRadius(CardViewDelegate cardView) {
        return getShadowDrawable(cardView).getCornerRadius();
    }

    ShadowRoundRectDrawable createBackground(Context context, int backgroundColor, float radius,
                        float elevation, float maxElevation) {
        return new ShadowRoundRectDrawable(context.getResources(), backgroundColor, radius,
                elevation, maxElevation);
    }

    @Override
    public void initStatic() {
        ShadowRoundRectDrawable.roundRectDrawer = new ShadowCornerPainter(this);
    }

    @Override
    public void setRadius(CardViewDelegate cardView, float radius) {
        getShadowDrawable(cardView).setCornerRadius(radius);
        updatePadding(cardView);
    }

    @Override
    public void setColor(CardViewDelegate cardView, int color) {
        getShadowDrawable(cardView).setColor(color);
    }

    @Override
    public void initialize(CardViewDelegate cardView, Context context,
                           int backgroundColor, float radius,
                           float elevation, float maxElevation) {
        ShadowRoundRectDrawable background = createBackground(context, backgroundColor, radius,
                elevation, maxElevation);
        // The corner-overlap flag goes onto the drawable before it is attached and padded, so the
        // first padding computation already uses it.
        background.setAddPaddingForCorners(cardView.getPreventCornerOverlap());
        cardView.setBackgroundDrawable(background);
        updatePadding(cardView);
    }

    @Override
    public float getMinWidth(CardViewDelegate cardView) {
        return getShadowDrawable(cardView).getMinWidth();
    }

    @Override
    public void setShadowSize(CardViewDelegate cardView, float shadowSize) {
        getShadowDrawable(cardView).setMaxShadowSize(shadowSize);
        updatePadding(cardView);
    }

    @Override
    public float getMinHeight(CardViewDelegate cardView) {
        return getShadowDrawable(cardView).getMinHeight();
    }

    @Override
    public void setElevation(CardViewDelegate cardView, float elevation) {
        // Changes only the drawn shadow size; padding is not recomputed here.
        getShadowDrawable(cardView).setShadowSize(elevation);
    }

    @Override
    public float getMaxElevation(CardViewDelegate cardView) {
        return getShadowDrawable(cardView).getMaxShadowSize();
    }

    @Override
    public float getElevation(CardViewDelegate cardView) {
        return getShadowDrawable(cardView).getShadowSize();
    }

    /**
     * Reads the drawable's shadow padding into a fresh Rect, rounds the minimum sizes up (a
     * minimum height of 10.2 becomes 11) and passes the padding to the card; setRadius,
     * setShadowSize, initialize and onPreventCornerOverlapChanged call it after changing the
     * drawable.
     */
    public void updatePadding(CardViewDelegate cardView) {
        Rect shadowPadding = new Rect();
        getShadowDrawable(cardView).computeShadowPadding(shadowPadding);
        ((View) cardView).setMinimumHeight((int) Math.ceil(getMinHeight(cardView)));
        ((View) cardView).setMinimumWidth((int) Math.ceil(getMinWidth(cardView)));
        cardView.setShadowPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right,
                shadowPadding.bottom);
    }

    /**
     * No work here, because nothing in this implementation reads getUseCompatPadding.
     */
    @Override
    public void onCompatPaddingChanged(CardViewDelegate cardView) {
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewDelegate cardView) {
        getShadowDrawable(cardView).setAddPaddingForCorners(cardView.getPreventCornerOverlap());
        updatePadding(cardView);
    }
}
