/*
 * Strategy for drawing a card: initialize builds the card's background, and later calls read or
 * change its radius, color, elevation and shadow size through that background, report the minimum
 * size, and react when the card's padding flags change.
 */
package com.CalreVio;

import android.content.Context;

interface CardViewImpl {
    float getRadius(CardViewDelegate cardView);

    /**
     * One-time static setup; implementations may leave it empty.
     */
    void initStatic();

    void setRadius(CardViewDelegate cardView, float radius);

    void setColor(CardViewDelegate cardView, int color);

    void initialize(CardViewDelegate cardView, Context context,
                    int backgroundColor, float radius,
                    float elevation, float maxElevation);

    float getMinWidth(CardViewDelegate cardView);

    void setShadowSize(CardViewDelegate cardView, float shadowSize);

    float getMinHeight(CardViewDelegate cardView);

    void setElevation(CardViewDelegate cardView, float elevation);

    float getMaxElevation(CardViewDelegate cardView);

    float getElevation(CardViewDelegate cardView);

    void onCompatPaddingChanged(CardViewDelegate cardView);

    void onPreventCornerOverlapChanged(CardViewDelegate cardView);
}
