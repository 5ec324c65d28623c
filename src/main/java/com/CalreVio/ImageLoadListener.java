package com.CalreVio;

/**
 * 网络图片加载监听器接口
 */
public interface ImageLoadListener {
    /** 加载进度，0~100 */
    void onProgress(int percent);

    /** 加载失败，imageData 为 null */
    void onImageFailed(String imageUrl, String filePath, byte[] imageData);

    /** 加载完成，mimeType 为服务器返回的内容类型 */
    void onImageLoaded(String imageUrl, String filePath, byte[] imageData, String mimeType);
}
