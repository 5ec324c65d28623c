package com.CalreVio;

/**
 * 列表项目选择回调接口
 */
public interface SelectCallback {
    /** 点击列表某一项时回调，position 为项目位置 */
    void onSelect(int position);
}
