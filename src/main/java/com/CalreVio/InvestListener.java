package com.CalreVio;

// "投资"按钮点击监听器内部类，实现OnTapListener接口
class InvestListener implements OnTapListener {
    // 外部类实例引用
    final JicckActivity activity;

    /**
     * "投资"按钮点击监听器构造函数
     * @param activity JicckActivity实例的引用
     */
    InvestListener(JicckActivity activity) {
        // One investment at a time: while investFlag is 1, a toast shows instead of the confirm
        // dialog.
        this.activity = activity;
    }

    /**
     * 处理"投资"按钮的点击事件
     * 重写OnTapListener接口的onTap方法
     */
    @Override
    public void onTap() {
        // 判断投资标志是否为1，即是否已经投资过
        if (BianlcActivity.investFlag == 1) {
            // 显示提示消息，告知用户已经投资过
            this.activity.showToast("你已经投资过了");
        } else {
            // 显示投资确认对话框
            this.activity.confirmDialog.show();
        }
    }
}
