package com.CalreVio;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 圆角矩形绘制接口
 */
public interface RoundRectDrawer {
    /** 在 bounds 内以 cornerRadius 为圆角半径绘制圆角矩形 */
    void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
}
