package com.CalreVio;

import android.widget.SeekBar;

// 包内类，用于处理拖拽操作
class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    
    // 关联的拖拽条元素
    final SeekBarElement owner;
    
    // 构造方法
    // 参数1 SeekBarElement 关联的拖拽条元素
    SeekBarChangeHandler(SeekBarElement element) {
        owner = element;
    }
    
    // 拖拽条进度值发生改变时调用
    // 参数1 SeekBar 拖拽条对象
    // 参数2 int 新的进度值
    // 参数3 boolean 是否由用户发起
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        
        // Fires for user drags and programmatic changes alike; fromUser is not passed on.
        if (owner.progressListener != null) {
            owner.progressListener.onSeekProgress(bar.getProgress());
        }
    }
    
    // 拖拽条开始拖拽时调用
    // 参数1 SeekBar 拖拽条对象
    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        
        // Start and stop fire only for touch drags, and carry no value.
        if (owner.startTrackingListener != null) {
            owner.startTrackingListener.onStartTracking();
        }
    }
    
    // 拖拽条停止拖拽时调用
    // 参数1 SeekBar 拖拽条对象
    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        
        if (owner.stopTrackingListener != null) {
            owner.stopTrackingListener.onStopTracking();
        }
    }
}
