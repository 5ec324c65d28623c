/*
 * Button listener that forwards a dialog's positive-button click to its DialogElement's
 * positiveCallback, if one is set.
 */
package com.CalreVio;

import android.content.DialogInterface;

// 确定按钮点击处理
class PositiveClickHandler implements DialogInterface.OnClickListener {
    
    // 关联的对话框元素
    final DialogElement dialog;
    
    // 构造方法
    // 参数1 DialogElement 关联的对话框元素
    PositiveClickHandler(DialogElement dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        
        // this.dialog refers to the owning DialogElement; the dialog parameter is the framework's
        // DialogInterface.
        if (this.dialog.positiveCallback != null) {
            this.dialog.positiveCallback.onPositive();
        }
    }
}
