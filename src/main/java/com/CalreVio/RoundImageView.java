/*
 * An ImageView clipped through its outline to a centered circle, with an optional stroke border
 * drawn on top of the image.
 */
package com.CalreVio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * 圆形图片控件：内容裁成圆形，可带边框和阴影
 */
public class RoundImageView extends ImageView
{
    /** 边框画笔，线宽为 0 时无边框 */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context)
    {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // 轮廓为圆形：裁剪和阴影都按圆形
        setOutlineProvider(new ViewOutlineProvider()
        {
            @Override
            public void getOutline(View view, Outline outline)
            {
                // Uses the shorter side so the circle fits: a 200x100 view gets an oval from
                // (50,0) to (150,100).
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        // Clips the drawn image to the outline; without this the oval would only shape the shadow.
        setClipToOutline(true);
    }

    /**
     * 设置边框颜色
     */
    public void setBorderColor(int color)
    {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置边框宽度（像素）
     */
    public void setBorderWidth(int width)
    {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // 边框画在圆内侧
        float borderWidth = borderPaint.getStrokeWidth();
        if (borderWidth > 0)
        {
            // Subtracts half the stroke because strokes are centered on the path: a 100 px view
            // with border width 4 gives radius 48, so the border covers 46 to 50.
            float radius = Math.min(getWidth(), getHeight()) / 2f - borderWidth / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
        }
    }
}
