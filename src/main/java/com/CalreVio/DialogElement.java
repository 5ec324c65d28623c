package com.CalreVio;

import android.app.AlertDialog;
import android.content.Context;

// 建立提示框组件，用于显示各种提示信息
public class DialogElement extends ViewHelper {
    
    // 对话框创建器
    private AlertDialog.Builder dialogBuilder;
    
    // 对话框实例
    private AlertDialog dialog;
    
    // 对话框内容容器
    private ComponentContainer content;
    
    // 确定按钮点击监听器
    PositiveCallback positiveCallback;
    
    // 否定按钮点击监听器
    NegativeCallback negativeCallback;
    
    // 中性按钮点击监听器
    NeutralCallback neutralCallback;
    
    // 构造方法
    // 参数1 Context 上下文
    public DialogElement(Context context) {
        // Every setter writes to this builder; the dialog is built from it on the first show.
        super(context);
        dialogBuilder = new AlertDialog.Builder(context);
    }
    
    // 显示提示框避免多次创建
    public void show() {
        
        // Builder changes made after the first show do not reach the existing dialog; only
        // setCancelable also updates it directly.
        if (dialog == null) {
            dialog = dialogBuilder.create();
        }
        
        dialog.show();
    }
    
    // 设置确定按钮点击监听器
    // 参数1 PositiveCallback 监听器
    public void setPositiveListener(PositiveCallback listener) {
        positiveCallback = listener;
    }
    
    // 设置否定按钮点击监听器
    // 参数1 NegativeCallback 监听器
    public void setNegativeListener(NegativeCallback listener) {
        negativeCallback = listener;
    }
    
    // 设置中性按钮点击监听器
    // 参数1 NeutralCallback 监听器
    public void setNeutralListener(NeutralCallback listener) {
        neutralCallback = listener;
    }
    
    // 设置对话框内容
    // 参数1 ComponentContainer 自定义内容容器
    public void setContent(ComponentContainer container) {
        content = container;
        // Only the container's first component is shown as the dialog view.
        dialogBuilder.setView(container.getFirstComponent()
                              .getView());
    }
    
    // 设置对话框标题
    // 参数1 String 标题文本
    public void setTitle(String title) {
        dialogBuilder.setTitle(title);
    }
    
    // 设置对话框是否可取消
    // 参数1 boolean 是否可取消
    public void setCancelable(boolean cancelable) {
        dialogBuilder.setCancelable(cancelable);
        
        // 确保已创建的对话框也同步设置
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }
    
    // 关闭对话框
    public void dismiss() {
        // The dialog exists only after show has run once; calling this earlier throws a
        // NullPointerException.
        dialog.dismiss();
    }
    
    // 设置消息文本
    // 参数1 String 消息文本
    public void setMessage(String message) {
        dialogBuilder.setMessage(message);
    }
    
    // 设置确定按钮
    // 参数1 String 按钮文本
    public void setPositiveButton(String text) {
        // The click handler reads the callback at click time, so the listener may be set before or
        // after the button.
        dialogBuilder.setPositiveButton(text, new PositiveClickHandler(this));
    }
    
    // 设置否定按钮
    // 参数1 String 按钮文本
    public void setNegativeButton(String text) {
        dialogBuilder.setNegativeButton(text, new NegativeClickHandler(this));
    }
    
    // 设置中性按钮
    // 参数1 String 按钮文本
    public void setNeutralButton(String text) {
        dialogBuilder.setNeutralButton(text, new NeutralClickHandler(this));
    }
}
