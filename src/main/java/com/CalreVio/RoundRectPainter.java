/*
 * Shadow drawer that paints the whole rounded rectangle in one Canvas.drawRoundRect call, with the
 * same corner radius on both axes.
 */
package com.CalreVio;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 圆角矩形边框
 */
class RoundRectPainter implements RoundRectDrawer {
    final CardViewApi17Impl owner;

    RoundRectPainter(CardViewApi17Impl cardViewApi17Impl) {
        this.owner = cardViewApi17Impl;
    }

    @Override
    public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }
}
