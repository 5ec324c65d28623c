/*
 * Contract a card view meets so that a CardViewImpl can read its background and padding flags,
 * replace its background and apply shadow padding.
 */
package com.CalreVio;

import android.graphics.drawable.Drawable;

/**
 * 卡片View
 */
interface CardViewDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);

    Drawable getBackground();

    boolean getPreventCornerOverlap();

    boolean getUseCompatPadding();

    void setBackgroundDrawable(Drawable background);
}
