/*
 * Negative-button handler for JicckActivity's investment confirm dialog; it only dismisses
 * confirmDialog, so money and the invest fields stay unchanged.
 */
package com.CalreVio;

// 投资确认对话框关闭按钮点击监听器内部类，实现NegativeCallback接口
class InvestCancelListener implements NegativeCallback {
    // 外部类实例引用
    final JicckActivity activity;

    /**
     * 投资确认对话框关闭按钮点击监听器构造函数
     * @param activity JicckActivity实例的引用
     */
    InvestCancelListener(JicckActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理投资确认对话框关闭按钮的点击事件
     * 重写NegativeCallback接口的onNegative方法
     */
    @Override
    public void onNegative() {
        // 关闭投资确认对话框
        this.activity.confirmDialog.dismiss();
    }
}
