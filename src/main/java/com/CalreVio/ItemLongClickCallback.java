package com.CalreVio;

/**
 * 列表项目长按回调接口
 */
public interface ItemLongClickCallback {
    /** 长按列表某一项时回调，index 为项目位置 */
    void onItemLongClick(int index);
}
