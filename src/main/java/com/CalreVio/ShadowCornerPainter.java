/*
 * Paints a rounded rectangle in pieces with the given paint: four quarter-circle wedges at the
 * corners, strips along the top and bottom edges between them, and a middle rectangle. The owner's
 * bounds field is reused as the arc rectangle.
 */
package com.CalreVio;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 阴影边框
 */
class ShadowCornerPainter implements RoundRectDrawer {
    final CardViewBaseImpl owner;

    ShadowCornerPainter(CardViewBaseImpl cardViewApi14Impl) {
        owner = cardViewApi14Impl;
    }

    @Override
    public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
        float innerBounds = 2 * cornerRadius;
        // These are the distances between corner centers, less one: bounds of 100 by 60 with
        // radius 10 give 79 and 39.
        float width = bounds.width() - innerBounds - 1f;
        float height = bounds.height() - innerBounds - 1f;
        // Radii under 1 skip the corners and edge strips, so only the middle rectangle is drawn.
        if (cornerRadius >= 1f) {
            cornerRadius += .5f;
            owner.bounds.set(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
            int saved = canvas.save();
            canvas.translate(bounds.left + cornerRadius, bounds.top + cornerRadius);
            canvas.drawArc(owner.bounds, 180f, 90f, true, paint);
            // After each move along the current x axis, a 90 degree turn points the same 180 to
            // 270 degree wedge at the next corner, going clockwise from the top-left.
            canvas.translate(width, 0f);
            canvas.rotate(90f);
            canvas.drawArc(owner.bounds, 180f, 90f, true, paint);
            canvas.translate(height, 0f);
            canvas.rotate(90f);
            canvas.drawArc(owner.bounds, 180f, 90f, true, paint);
            canvas.translate(width, 0f);
            canvas.rotate(90f);
            canvas.drawArc(owner.bounds, 180f, 90f, true, paint);
            // Undoes every translate and rotate so the straight pieces are drawn in plain
            // coordinates.
            canvas.restoreToCount(saved);
            canvas.drawRect(bounds.left + cornerRadius - 1f, bounds.top, bounds.right - cornerRadius + 1f,
                    bounds.top + cornerRadius, paint);
            canvas.drawRect(bounds.left + cornerRadius - 1f, bounds.bottom - cornerRadius + 1f,
                    bounds.right - cornerRadius + 1f, bounds.bottom, paint);
        }
        // The middle rectangle starts one pixel above the top strip's lower edge and ends where
        // the bottom strip begins.
        canvas.drawRect(bounds.left, bounds.top + Math.max(0, cornerRadius - 1f),
                bounds.right, bounds.bottom - cornerRadius + 1f, paint);
    }
}
