/*
 * Button listener that forwards a dialog's neutral-button click to its DialogElement's
 * neutralCallback, if one is set.
 */
package com.CalreVio;

import android.content.DialogInterface;

// 中性按钮点击处理
class NeutralClickHandler implements DialogInterface.OnClickListener {
    
    // 关联的对话框元素
    final DialogElement dialog;
    
    // 构造方法
    // 参数1 DialogElement 关联的对话框元素
    NeutralClickHandler(DialogElement dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        
        // this.dialog means the owning DialogElement; the parameter of the same name is the
        // framework's DialogInterface.
        if (this.dialog.neutralCallback != null) {
            this.dialog.neutralCallback.onNeutral();
        }
    }
}
