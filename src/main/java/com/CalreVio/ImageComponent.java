package com.CalreVio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * 图片组件
 * 
 */
public class ImageComponent extends ViewComponent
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
    public ImageComponent(Context context)
    {
        // ViewComponent's constructor has already called createView at this point, so context is
        // still null inside that call.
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
        // Runs during ViewComponent's constructor, before context is assigned, which is why
        // getContext() is used here.
        return new ImageView(getContext());
    }

    /**
     * 获取图片控件
     * 
     * @return
     */
    public ImageView getImageView()
    {
        // 获取图片视图
        // The cast throws ClassCastException if the component adopted a parent whose View is not
        // an ImageView.
        return (ImageView) super.getView();
    }

    /**
     * 获取图片控件
     * 
     * @return
     */
    @Override
    public View getView()
    {
        // Returns the same ImageView the base class holds, so a component using this one as parent
        // shares it.
        return getImageView();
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
            NetworkUtil.requestGet(imageSource, new ImageComponentLoadCallback(this));

        }
        // 绝对地址
        else if (imageSource.startsWith("/"))
        {
            // 获取本地图片
            Bitmap bitmap = BitmapFactory.decodeFile(imageSource);

            // 获取图片控件
            ImageView imageView = getImageView();

            // 设置视图图形
            imageView.setImageBitmap(bitmap);

        }
        else
        {
            // Any source not starting with "http" or "/" is read from assets. Any exception only
            // prints a stack trace and leaves the current image.
            try
            {
                // 获取输入流,
                InputStream inputStream = context.getAssets().open(imageSource);

                // 抽象图形
                Drawable drawable = Drawable.createFromStream(inputStream, imageSource);

                // 获取图片控件
                ImageView imageView = getImageView();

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
        ImageView imageView = getImageView();

        // 设置视图图形
        imageView.setImageBitmap(bitmap);
    }

    /**
     * 设置图片适量大小
     * 
     * @param flag
     */
    public void setAdjustViewBounds(boolean flag)
    {
        // 获取图片控件
        ImageView imageView = getImageView();

        // 设置自适应
        imageView.setAdjustViewBounds(flag);
    }

    /**
     * 设置着色
     * 
     * @param color 颜色值
     */
    public void setTint(int color)
    {
        // 获取图片控件
        ImageView imageView = getImageView();

        // 设置颜色过滤
        imageView.setColorFilter(color);
    }
}
