package com.CalreVio;

// 投资确认对话框"是"按钮点击监听器内部类，实现PositiveCallback接口
class BuyInvestListener implements PositiveCallback {
    // 外部类实例引用
    final JicckActivity activity;

    /**
     * 投资确认对话框"是"按钮点击监听器构造函数
     * @param activity JicckActivity实例的引用
     */
    BuyInvestListener(JicckActivity activity) {
        // Empty input is rejected before parsing. An amount equal to the balance is allowed: a
        // balance of 100 with input 100 leaves 0. Success sets investFlag 1 and investDaysLeft 3, the
        // countdown that going home decrements.
        this.activity = activity;
    }

    /**
     * 处理投资确认对话框"是"按钮的点击事件
     * 重写PositiveCallback接口的onPositive方法
     */
    @Override
    public void onPositive() {
        // 检查投资金额输入框是否为空
        if (this.activity.editField.getText().isEmpty()) {
            // 显示错误消息，告知用户数值不能为空
            this.activity.showToast("数值不能为空");
        } else {
            // 检查投资金额是否超过当前金钱
            if (BianlcActivity.money < NumberFormatter.parseLong(this.activity.editField.getText())) {
                // 显示资金不足消息
                this.activity.showToast("抱歉,你的金钱不足");
            } else {
                // 扣除投资金额
                BianlcActivity.money = BianlcActivity.money - NumberFormatter.parseLong(this.activity.editField.getText());
                // 记录投资金额
                BianlcActivity.investAmount = NumberFormatter.parseLong(this.activity.editField.getText());
                // 设置投资标志为1
                BianlcActivity.investFlag = 1;
                // 设置投资计数器为3天
                BianlcActivity.investDaysLeft = 3;
                // 显示投资成功消息，告知用户等待收成
                this.activity.showToast("已经投入资金，请三天后来查看收成");
            }
        }
    }
}
