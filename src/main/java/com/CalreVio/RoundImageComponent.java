/*
 * Puts a RoundImageView under the ViewComponent API, loading images from a URL, an absolute file
 * path or an assets path, and sending border and elevation setters to the view itself rather than
 * to the base class's background shape. URL loads go through NetworkUtil with a
 * RoundImageLoadCallback, which passes the downloaded bytes back to setImageBytes. The static
 * scaleTypes table maps keys 0 to 6 to ImageView scale types.
 */
package com.CalreVio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * 圆角图片组件
 * 
 */
public class RoundImageComponent extends ViewComponent
{
    /**
     * 缩放类型
     */
    private static SparseArray scaleTypes = new SparseArray();

    /**
     * 上下文环境
     */
    private Context context;

    /**
     * 构造图片组件
     * 
     * @param context
     */
    public RoundImageComponent(Context context)
    {
        // The base constructor runs createView and initView before this assignment, so this
        // class's context field is still null during those calls.
        super(context);

        // 设置上下文环境
        this.context = context;
    }

    /**
     * 静态初始化
     */
    static
    {
        // 缩放类型集添加缓存
        scaleTypes.put(0, ImageView.ScaleType.CENTER);
        scaleTypes.put(1, ImageView.ScaleType.CENTER_CROP);
        scaleTypes.put(2, ImageView.ScaleType.CENTER_INSIDE);
        scaleTypes.put(3, ImageView.ScaleType.FIT_CENTER);
        scaleTypes.put(4, ImageView.ScaleType.FIT_END);
        scaleTypes.put(5, ImageView.ScaleType.FIT_XY);
        scaleTypes.put(6, ImageView.ScaleType.MATRIX);
    }

    /**
     * 子类重写此方法，完成自己需要的view
     */
    @Override
    public View createView()
    {
        // Runs during the base constructor, before context is set, so getContext() is used.
        return new RoundImageView(getContext());
    }

    /**
     * 获取图片控件
     * 
     * @return
     */
    public RoundImageView getRoundImageView()
    {
        // 获取图片视图
        // The cast throws ClassCastException if the adopted parent View is not a RoundImageView.
        return (RoundImageView) super.getView();
    }

    /**
     * 获取图片控件
     * 
     * @return
     */
    @Override
    public View getView()
    {
        // Base-class code that calls getView gets the view through the RoundImageView cast, so an
        // adopted parent view of another type throws here too.
        return getRoundImageView();
    }

    /**
     * 设置图片资源
     * 
     * @param imageSource
     */
    public void setImageSource(String imageSource)
    {
        // 统一资源定位符
        if (imageSource.startsWith("http"))
        {
            // 请求网络图片
            NetworkUtil.requestGet(imageSource, new RoundImageLoadCallback(this));

        }
        // 绝对地址
        else if (imageSource.startsWith("/"))
        {
            // 获取本地图片
            Bitmap bitmap = BitmapFactory.decodeFile(imageSource);

            // 获取图片控件
            RoundImageView imageView = getRoundImageView();

            // 设置视图图形
            imageView.setImageBitmap(bitmap);

        }
        else
        {
            // Any source not starting with "http" or "/" is opened from assets; a missing asset
            // throws before the image is set, so the old image stays and the error is printed.
            try
            {
                // 获取输入流,
                InputStream inputStream = context.getAssets().open(imageSource);

                // 抽象图形
                Drawable drawable = Drawable.createFromStream(inputStream, imageSource);

                // 获取图片控件
                RoundImageView imageView = getRoundImageView();

                // 设置图片抽象图
                imageView.setImageDrawable(drawable);

                // 关闭输入流
                inputStream.close();
            }
            catch (Exception e)
            {
                // 异常捕捉
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置二进制图片数据
     * 
     * @param imageBytes
     */
    public void setImageBytes(byte[] imageBytes)
    {
        // 解码图片数据
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

        // 获取图片控件
        RoundImageView imageView = getRoundImageView();

        // 设置视图图形
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 设置阴影高度
     * 
     * @param depth
     */
    @Override
    public void setElevation(int depth)
    {
        // Unlike the base class, which converts depth with dpToPx, this passes it straight to the
        // view, so the value is in pixels.
        RoundImageView imageView = getRoundImageView();
        imageView.setElevation(depth);
    }

    /**
     * 设置外边框颜色
     * 
     * @param color 颜色值
     */
    @Override
    public void setStrokeColor(String color)
    {
        // Color.parseColor throws IllegalArgumentException for an unrecognised string; a value
        // such as "#FF0000" becomes an int and goes to setStrokeColorInt.
        setStrokeColorInt(Color.parseColor(color));
    }

    /**
     * 设置外边框颜色
     * 
     * @param color 颜色值
     */
    @Override
    public void setStrokeColorInt(int color)
    {
        // The color goes to the view's border, not the base GradientDrawable, so the background
        // and the base strokeColor field are left unchanged.
        RoundImageView imageView = getRoundImageView();
        imageView.setBorderColor(color);
    }

    /**
     * 设置边框宽度
     * 
     * @param width 宽度单位像素
     */
    @Override
    public void setStrokeWidth(int width)
    {
        // The width reaches setBorderWidth as given, with no dp conversion, and the base
        // strokeWidth field keeps its old value.
        RoundImageView imageView = getRoundImageView();
        imageView.setBorderWidth(width);
    }
}
