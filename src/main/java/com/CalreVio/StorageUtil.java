/*
 * Static helpers that check external storage state and give its absolute path only when it is both
 * mounted and writable.
 */
package com.CalreVio;

import android.os.Environment;

/**
 * 外部存储媒体，即：SD卡
 * 
 */
public class StorageUtil {

    /**
     * 判断外部存储空间是否可用
     * 
     * @return
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 判断外部存储空间是否可写
     * 
     * @return
     */
    public static boolean isExternalStorageWritable() {
        return Environment.getExternalStorageDirectory().canWrite();
    }

    /**
     * 取内存卡路径，不可用时返回空字符串
     * 
     * @return
     */
    public static String getExternalStoragePath() {
        // Mounted is checked first, so an unmounted card returns "" without a write test; callers
        // must treat an empty result as no usable storage.
        if (isExternalStorageMounted() && isExternalStorageWritable())
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        else
            return "";
    }
}
