package com.CalreVio;

/**
 * 圆角图片组件加载回调
 */
class RoundImageLoadCallback implements ImageLoadListener
{
    /**
     * 组件
     */
    final RoundImageComponent component;

    /**
     * 构造图片组件加载回调
     * 
     * @param imageComponent
     */
    RoundImageLoadCallback(RoundImageComponent imageComponent)
    {
        // 设置调用对象
        component = imageComponent;
    }

    /**
     * 加载进度，不处理
     */
    @Override
    public void onProgress(int percent)
    {

    }

    /**
     * 加载失败，不处理
     */
    @Override
    public void onImageFailed(String imageUrl, String filePath, byte[] imageData)
    {

    }

    /**
     * 加载完成，设置图片内容
     */
    @Override
    public void onImageLoaded(String imageUrl, String filePath, byte[] imageData, String mimeType)
    {
        // 设置图片内容
        component.setImageBytes(imageData);
    }

};
