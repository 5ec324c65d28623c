package com.CalreVio;

/**
 * 图片组件加载回调
 */
class ImageComponentLoadCallback implements ImageLoadListener
{
    /**
     * 组件
     */
    final ImageComponent component;

    /**
     * 构造图片组件加载回调
     * 
     * @param imageComponent
     */
    ImageComponentLoadCallback(ImageComponent imageComponent)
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
