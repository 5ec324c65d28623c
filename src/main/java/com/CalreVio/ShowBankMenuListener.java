package com.CalreVio;

// "银行业务"按钮点击监听器内部类，实现OnTapListener接口
class ShowBankMenuListener implements OnTapListener {
    // 外部类实例引用
    final JicckActivity activity;

    /**
     * "银行业务"按钮点击监听器构造函数
     * @param activity JicckActivity实例的引用
     */
    ShowBankMenuListener(JicckActivity activity) {
        // Only shows bankMenu; no game state changes on tap.
        this.activity = activity;
    }

    /**
     * 处理"银行业务"按钮的点击事件
     * 重写OnTapListener接口的onTap方法
     */
    @Override
    public void onTap() {
        // 显示银行菜单
        this.activity.bankMenu.show();
    }
}
