/*
 * Draws a card as a rounded rectangle inset from its bounds, with a translucent rounded rectangle
 * painted beneath it as the shadow. The inset and the content padding both come from the static
 * helpers, which RoundedCornerDrawable also uses, so both card styles place the card identically.
 * A static RoundRectDrawer, if set, takes over the rounded-rectangle drawing for all instances.
 */
package com.CalreVio;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 带简单阴影的圆角矩形背景（CardViewBaseImpl 使用）。
 * 卡片左右各缩进 maxShadowSize、上下各缩进 1.5 倍 maxShadowSize，阴影是其下方一块半透明圆角矩形。
 */
class ShadowRoundRectDrawable extends Drawable {
    /**
     * 圆角矩形的画法，由 CardView 实现类的 initStatic 设置；为 null 时直接用 Canvas 绘制
     */
    static RoundRectDrawer roundRectDrawer;

    // 卡片和阴影的画笔
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardBounds = new RectF();
    private final RectF shadowBounds = new RectF();

    private float cornerRadius;
    private float shadowSize;
    private float maxShadowSize;
    private boolean addPaddingForCorners = true;

    ShadowRoundRectDrawable(Resources resources, int backgroundColor, float radius,
                            float shadowSize, float maxShadowSize) {
        paint.setColor(backgroundColor);
        // 约 22% 不透明的黑色
        shadowPaint.setColor(0x37000000);
        cornerRadius = radius;
        // maxShadowSize must be set before setShadowSize, which clamps against it: a shadowSize of
        // 10 with a max of 6 stores 6.
        this.maxShadowSize = Math.max(0f, maxShadowSize);
        setShadowSize(shadowSize);
    }

    /** 圆角在内容区外多占的宽度：半径减去 45° 处到边的距离 */
    private static float cornerInset(float radius) {
        // 1 - cos 45° is about 0.293, so a radius of 10 adds about 2.93 px.
        return (float) ((1 - Math.cos(Math.PI / 4)) * radius);
    }

    /** 左右内边距 */
    static float computeHorizontalPadding(float radius, float maxShadowSize, boolean addPaddingForCorners) {
        return maxShadowSize + (addPaddingForCorners ? cornerInset(radius) : 0f);
    }

    /** 上下内边距 */
    static float computeVerticalPadding(float radius, float maxShadowSize, boolean addPaddingForCorners) {
        return maxShadowSize * 1.5f + (addPaddingForCorners ? cornerInset(radius) : 0f);
    }

    /** 计算内容的内边距，向上取整 */
    void computeShadowPadding(Rect into) {
        // With radius 10, max shadow 4 and corner padding on, horizontal is 4 + 2.93 rounded up to
        // 7, and vertical is 6 + 2.93 rounded up to 9.
        int h = (int) Math.ceil(computeHorizontalPadding(cornerRadius, maxShadowSize, addPaddingForCorners));
        int v = (int) Math.ceil(computeVerticalPadding(cornerRadius, maxShadowSize, addPaddingForCorners));
        into.set(h, v, h, v);
    }

    void setAddPaddingForCorners(boolean addPaddingForCorners) {
        this.addPaddingForCorners = addPaddingForCorners;
        invalidateSelf();
    }

    float getCornerRadius() {
        return cornerRadius;
    }

    void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateSelf();
    }

    void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    float getShadowSize() {
        return shadowSize;
    }

    /** 阴影大小限制在 0 到 maxShadowSize 之间 */
    void setShadowSize(float size) {
        shadowSize = Math.max(0f, Math.min(size, maxShadowSize));
        invalidateSelf();
    }

    float getMaxShadowSize() {
        return maxShadowSize;
    }

    void setMaxShadowSize(float size) {
        maxShadowSize = Math.max(0f, size);
        // Reapplies the clamp, so lowering the maximum also shrinks the current shadow.
        setShadowSize(shadowSize);
    }

    /** 最小宽度：两侧圆角加两侧阴影 */
    float getMinWidth() {
        // With radius 10 and max shadow 4 this gives 28, and getMinHeight gives 32.
        return 2 * (cornerRadius + maxShadowSize);
    }

    /** 最小高度：上下圆角加上下阴影 */
    float getMinHeight() {
        return 2 * (cornerRadius + maxShadowSize * 1.5f);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        cardBounds.set(bounds.left + maxShadowSize, bounds.top + maxShadowSize * 1.5f,
                bounds.right - maxShadowSize, bounds.bottom - maxShadowSize * 1.5f);
        // 阴影向四周扩出半个阴影大小并下移半个，仍在 bounds 之内
        if (shadowSize > 0) {
            shadowBounds.set(cardBounds);
            // The shadow grows by s/2 on each side and then drops by s/2, so its bottom sits s
            // below the card and stays inside the 1.5 times max margin. For example, bounds of
            // 100x60 with max and shadow both 4 give a card of 4..96 by 6..54 and a shadow of
            // 2..98 by 6..58.
            shadowBounds.inset(-shadowSize / 2, -shadowSize / 2);
            shadowBounds.offset(0, shadowSize / 2);
            // The radius grows by the same s/2 so its corners stay concentric with the card's; the
            // shadow is drawn first so the card covers it.
            drawRoundRect(canvas, shadowBounds, cornerRadius + shadowSize / 2, shadowPaint);
        }
        drawRoundRect(canvas, cardBounds, cornerRadius, paint);
    }

    private void drawRoundRect(Canvas canvas, RectF rect, float radius, Paint p) {
        if (roundRectDrawer != null) {
            roundRectDrawer.drawRoundRect(canvas, rect, radius, p);
        } else {
            canvas.drawRoundRect(rect, radius, radius, p);
        }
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
        return PixelFormat.TRANSLUCENT;
    }
}
