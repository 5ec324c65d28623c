package com.CalreVio;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

// 建立文本组件，用于文字提示信息
public class TextElement extends ViewComponent {
    
    private Context context; //上下文对象
    
    private AssetManager assets; // 资源管理器
    
    // 构造方法
    // 参数1 Context 上下文对象
    public TextElement(Context context) {
        super(context);
        this.context = context;
        this.assets = context.getResources().getAssets();
    }
    
    // 重写视图创建方法
    // 返回值 View 创建的视图对象
    @Override
    public View createView() {
        return new TextView(getContext());
    }
    
    /** 设置文字提示文本内容
     *@param text 文本提示文字 **/
    public void setText(String text) {
        getTextView().setText(text);
    }    
    
    // 获取视图
    // 返回值 View 组件的视图
    @Override
    public View getView() {
        return getTextView();
    }    
    
    /** 设置文本字体大小
     *@param size 文字大小 **/
    public void setTextSize(int size) {
        // TextView.setTextSize takes this value in scaled pixels (sp).
        getTextView().setTextSize(size);
    }    
    
    /** 设置文字颜色
     *@param color 颜色值 **/
    public void setTextColor(int color) {
        getTextView().setTextColor(color);
    }  
    
    /** 设置文字颜色名称
     *@param name 颜色值，如"Red" **/
    public void setTextColorName(String name) {
        // parseColor throws IllegalArgumentException for an unknown name or a malformed "#RRGGBB"
        // string.
        setTextColor(Color.parseColor(name));
    }   
    
    /** 设置文字是否以伪粗体显示(会替换画笔的全部标志)
     *@param bold 是否显示伪粗体 **/
    public void setBold(boolean bold) {
        
        // 开启伪粗体
        if (bold) {
            getTextView().getPaint().setFlags(Paint
                                              .FAKE_BOLD_TEXT_FLAG);
        // 恢复普通字体
        } else {
            // Turning it off leaves only DEV_KERN_TEXT_FLAG set, so flags set earlier, such as
            // anti-aliasing, stay cleared.
            getTextView().getPaint().setFlags(Paint
                                              .DEV_KERN_TEXT_FLAG);
        }
    }
    
    /** 设置最小高度
     *@param height 最小高度，单位像素 **/
    public void setMinHeight(int height) {
        getTextView().setMinHeight(height);
    }
    
    // 获取文本视图
    // 返回值 TextView 文本视图实例
    public TextView getTextView() {
        // Uses super because getView is overridden to call this method.
        return (TextView)super.getView();
    }
    
    // 获取文本内容
    // 返回值 String 文本视图内容
    public String getText() {
        return getTextView().getText().toString(); 
    }
}
