package com.CalreVio;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

// 建立拖拽条组件，用于精细控制单独功能
public class SeekBarElement extends ProgressView {
    
    // 处理拖拽按钮拖动时的系统监听器
    ProgressCallback progressListener;
    
    // 处理拖拽开始时的系统监听器
    StartTrackingCallback startTrackingListener;
    
    // 处理拖拽结束时的系统监听器
    StopTrackingCallback stopTrackingListener;
    
    // 构造方法
    // 参数1 Context 上下文对象
    public SeekBarElement(Context context) {
        super(context);
        // Attached once here; the handler reads the listener fields at event time.
        getSeekBar().setOnSeekBarChangeListener(new SeekBarChangeHandler(this));
    }
    
    // 重写视图创建方法
    // 返回值 View 创建的视图对象
    @Override
    public View createView() {
        // The casts in getSeekBar and getProgressBar rely on this view being a SeekBar.
        return new SeekBar(getContext());
    }
    
    // 设置拖拽按钮拖动时的触发方法
    // 参数1 ProgressCallback 系统监听器
    public void setProgressListener(ProgressCallback listener) {
        progressListener = listener;
    } 
    
    // 获取拖拽条实例
    // 返回值 SeekBar 拖拽条对象
    public SeekBar getSeekBar() {
        // Uses super so as not to recurse into the overridden getProgressBar.
        return (SeekBar)super.getProgressBar();
    }
    
    // 获取视图
    // 返回值 View 组件的视图
    @Override
    public View getView() {
        return getSeekBar();
    }
    
    // 重写进度条获取方法
    // 返回值 ProgressBar 进度条实例
    @Override
    public ProgressBar getProgressBar() {
        return getSeekBar();
    }
}
