/*
 * Paints a single rounded rectangle in one color and exposes the same shape as the outline, so the
 * system draws the elevation shadow and can clip to it. When insetForPadding is set, the shape
 * shrinks by the shadow padding, so the card lands where ShadowRoundRectDrawable would put it.
 */
package com.CalreVio;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 圆角矩形背景（CardViewLollipopImpl 使用）；阴影由系统按其轮廓绘制
 */
class RoundedCornerDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float radius;
    // 为阴影预留的大小（即最大阴影高度）
    private float shadowPadding;
    // 是否为阴影缩进绘制区域
    private boolean insetForPadding;

    RoundedCornerDrawable(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    float getRadius() {
        return radius;
    }

    void setRadius(float radius) {
        this.radius = radius;
        invalidateSelf();
    }

    void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    float getShadowPadding() {
        return shadowPadding;
    }

    /**
     * insetForRadius 只影响内容的内边距（CardViewLollipopImpl 自己计算），背景本身不因圆角缩进
     */
    void setShadowPadding(float padding, boolean insetForPadding, boolean insetForRadius) {
        shadowPadding = padding;
        this.insetForPadding = insetForPadding;
        invalidateSelf();
    }

    // 计算绘制区域：需要时按阴影大小缩进（与 ShadowRoundRectDrawable 的卡片位置相同）
    private void updateRect() {
        // Recomputed on every draw and every outline query, so changes to bounds, radius and
        // padding take effect without extra bookkeeping.
        rect.set(getBounds());
        if (insetForPadding) {
            // Passing false skips the corner term, so the inset is exactly the padding sideways
            // and 1.5 times it vertically: bounds of 200x100 with padding 8 give 8..192 by 12..88.
            rect.inset(ShadowRoundRectDrawable.computeHorizontalPadding(radius, shadowPadding, false),
                    ShadowRoundRectDrawable.computeVerticalPadding(radius, shadowPadding, false));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        updateRect();
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /** 轮廓与绘制的圆角矩形一致，供阴影和 setClipToOutline 使用 */
    @Override
    public void getOutline(Outline outline) {
        updateRect();
        Rect outlineRect = new Rect();
        // Rounds to whole pixels because Outline takes an integer Rect.
        rect.round(outlineRect);
        outline.setRoundRect(outlineRect, radius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the rounded corners stays unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
