/*
 * Button listener that forwards a dialog's negative-button click to its DialogElement's
 * negativeCallback, if one is set.
 */
package com.CalreVio;

import android.content.DialogInterface;

// 否定按钮点击处理
class NegativeClickHandler implements DialogInterface.OnClickListener {
    
    // 关联的对话框元素
    final DialogElement dialog;
    
    // 构造方法
    // 参数1 DialogElement 关联的对话框元素
    NegativeClickHandler(DialogElement dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        
        // this.dialog is the owning DialogElement, while the dialog parameter is the framework's
        // DialogInterface.
        if (this.dialog.negativeCallback != null) {
            this.dialog.negativeCallback.onNegative();
        }
    }
}
