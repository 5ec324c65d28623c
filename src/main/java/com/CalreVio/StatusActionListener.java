/*
 * Reacts to an action string from ParamCallback by changing the game values kept in
 * BianlcActivity's static fields and switching which of JicckActivity's widgets are visible. "回家"
 * ends a day and counts down an open investment. "投资" settles an investment whose countdown has
 * reached 0 and brings back the invest and bank buttons. The four remaining cases each end the
 * game with a cause of death, show a summary in titleLabel, reset the game data and set
 * initialized. Settling depends on BuyInvestListener having set investFlag and investDaysLeft, and
 * on enough "回家" calls to bring investDaysLeft to 0.
 */
package com.CalreVio;

// 状态操作回调监听器内部类，实现ParamCallback接口
class StatusActionListener implements ParamCallback {
    // 外部类实例引用
    final JicckActivity activity;

    /**
     * 状态操作回调监听器构造函数
     * @param activity JicckActivity实例的引用
     */
    StatusActionListener(JicckActivity activity) {
        // Keeps the activity whose buttons, panels and dialogs every case toggles; the game values
        // themselves are static fields of BianlcActivity.
        this.activity = activity;
    }

    /**
     * 处理状态操作回调
     * 重写ParamCallback接口的onParam方法
     * @param action 操作类型标识字符串
     */
    @Override
    public void onParam(String action) {
        // 根据操作类型执行相应的UI更新和游戏逻辑处理
        switch (action) {
            // Ends the day. While an investment is open (investFlag 1), investDaysLeft counts down. Then
            // the stats change and the day count rises.
            case "回家":
                // 处理回到家的逻辑
                if (BianlcActivity.investFlag == 1) {
                    // 如果投资标志为1，减少投资计数器
                    BianlcActivity.investDaysLeft = BianlcActivity.investDaysLeft - 1;
                    // 如果投资计数器小于等于0，则重置为0
                    if (BianlcActivity.investDaysLeft <= 0) {
                        // The flag stays 1 until "投资" settles, so later days would push the count
                        // below zero; clamping keeps it at exactly 0, which the "投资" check needs.
                        // Example: from 3, three days give 2, 1, 0, and a fourth day gives -1,
                        // clamped back to 0.
                        BianlcActivity.investDaysLeft = 0;
                    }
                }
                // 隐藏投资按钮
                this.activity.investButton.setVisible(false);
                // 隐藏存钱按钮
                this.activity.bankButton.setVisible(false);
                // 隐藏返回按钮
                this.activity.backButton.setVisible(false);
                // 显示消息面板
                this.activity.messagePanel.setVisible(true);
                // 显示快进按钮
                this.activity.fastForwardButton.setVisible(true);
                // 隐藏标题标签
                this.activity.titleLabel.setVisible(false);
                // 设置消息面板文本，告知用户已回到家
                this.activity.messagePanel.showMessage(BianlcActivity.playerName + "迈着疲惫的步伐回到了自己租的房子中，褪去了衣裳后洗了洗身子便睡了。你已经在这座城市中工作了" +
                        NumberFormatter.format(BianlcActivity.days) + "天,明天又会是新的一天，加油，打工人！");
                // 增加状态进度
                BianlcActivity.state = BianlcActivity.state + 20;
                // 如果状态进度超过100，则设置为100
                if (BianlcActivity.state > 100) {
                    // State rises by 20, capped at 100, so 90 becomes 100. The random drops that
                    // follow, 8 to 18 and 5 to 15, are not clamped here.
                    BianlcActivity.state = 100;
                }
                // 减少水分进度
                BianlcActivity.water = BianlcActivity.water - MathUtil.randomInt(8, 18);
                // 减少饥饿进度
                BianlcActivity.hunger = BianlcActivity.hunger - MathUtil.randomInt(5, 15);
                // 重置行动点为10
                BianlcActivity.actionPoints = 10;
                // 增加在城市中工作的天数
                BianlcActivity.days = BianlcActivity.days + 1L;
                // The message is built before the increment, so it shows the old count: with days
                // at 5 the text says 5, and days becomes 6.
                break;
                
            // Settles only when the countdown has reached 0 with an investment open. investFlag is
            // cleared before applyOutcome, so each investment is reported once.
            case "投资":
                // 处理投资逻辑
                // 如果投资计数器为0且投资标志为1，表示投资已结算
                if (BianlcActivity.investDaysLeft == 0 && BianlcActivity.investFlag == 1) {
                    // 重置投资标志为0
                    BianlcActivity.investFlag = 0;
                    // 调用applyOutcome方法计算投资结果并显示相应提示
                    if (this.activity.applyOutcome(BianlcActivity.investProject)) {
                        // 如果投资盈利，设置提示内容并显示对话框
                        this.activity.feedbackDialog.setMessage("你本次投资成功盈利，当前金钱余额为" + NumberFormatter.format(BianlcActivity.money) + "元");
                        // The balance shown is money after applyOutcome has run.
                        this.activity.feedbackDialog.show();
                    } else {
                        // 如果投资亏损，设置提示内容并显示对话框
                        this.activity.feedbackDialog.setMessage("你本次投资遗憾亏损，当前金钱余额为" + NumberFormatter.format(BianlcActivity.money) + "元");
                        // The two branches differ only in the message text; the dialog is shown
                        // the same way whether the investment gained or lost.
                        this.activity.feedbackDialog.show();
                    }
                }
                // 显示投资按钮
                this.activity.investButton.setVisible(true);
                // 显示存钱按钮
                this.activity.bankButton.setVisible(true);
                // 隐藏快进按钮
                this.activity.fastForwardButton.setVisible(false);
                // 隐藏消息面板
                this.activity.messagePanel.setVisible(false);
                // 隐藏标题标签
                this.activity.titleLabel.setVisible(false);
                // backButton is not touched in this case, so it keeps whatever visibility it had
                // before.
                break;
                
            // The four death cases (健康, 状态, 水分, 饥饿) run the same steps and differ only in the
            // cause text. The summary reads money and days before resetGameData runs, so it
            // reports the values at death.
            case "健康":
                // 处理健康状态逻辑
                // 隐藏投资按钮
                this.activity.investButton.setVisible(false);
                // 隐藏存钱按钮
                this.activity.bankButton.setVisible(false);
                // 显示返回按钮
                this.activity.backButton.setVisible(true);
                // 隐藏快进按钮
                this.activity.fastForwardButton.setVisible(false);
                // 隐藏消息面板
                this.activity.messagePanel.setVisible(false);
                // 显示标题标签
                this.activity.titleLabel.setVisible(true);
                // 设置标题标签文本，告知用户死亡原因和统计信息
                this.activity.titleLabel.setText("你死了\n" + "死因:" + "生病而死" + "\n" + "你死的时候身上有" + NumberFormatter.format(BianlcActivity.money) + "元\n" +
                        "你累计在城市中打工了" + NumberFormatter.format(BianlcActivity.days) + "天\n" + "打工人，下次继续努力吧！");
                // 重置游戏数据
                this.activity.resetGameData();
                // 设置初始化标志为true
                this.activity.initialized = true;
                // Set after the reset; BackKeyListener reads this flag and then sends the back key
                // to ZhuckActivity instead of YouxjmActivity.
                break;
            
            // Death case with fatigue as the cause; same steps as 健康.
            case "状态":
                // 处理状态逻辑
                // 隐藏投资按钮
                this.activity.investButton.setVisible(false);
                // 隐藏存钱按钮
                this.activity.bankButton.setVisible(false);
                // 显示返回按钮
                this.activity.backButton.setVisible(true);
                // 隐藏快进按钮
                this.activity.fastForwardButton.setVisible(false);
                // 隐藏消息面板
                this.activity.messagePanel.setVisible(false);
                // 显示标题标签
                this.activity.titleLabel.setVisible(true);
                // 设置标题标签文本，告知用户死亡原因和统计信息
                this.activity.titleLabel.setText("你死了\n" + "死因:" + "疲劳猝死" + "\n" + "你死的时候身上有" + NumberFormatter.format(BianlcActivity.money) + "元\n" +
                        "你累计在城市中打工了" + NumberFormatter.format(BianlcActivity.days) + "天\n" + "打工人，下次继续努力吧！");
                // 重置游戏数据
                this.activity.resetGameData();
                // 设置初始化标志为true
                this.activity.initialized = true;
                // Leaves the switch with the game data already reset and initialized set.
                break;
            // Death case with dehydration as the cause; same steps as 健康.
            case "水分":
                // 处理水分逻辑
                // 隐藏投资按钮
                this.activity.investButton.setVisible(false);
                // 隐藏存钱按钮
                this.activity.bankButton.setVisible(false);
                // 显示返回按钮
                this.activity.backButton.setVisible(true);
                // 隐藏快进按钮
                this.activity.fastForwardButton.setVisible(false);
                // 隐藏消息面板
                this.activity.messagePanel.setVisible(false);
                // 显示标题标签
                this.activity.titleLabel.setVisible(true);
                // 设置标题标签文本，告知用户死亡原因和统计信息
                this.activity.titleLabel.setText("你死了\n" + "死因:" + "脱水而死" + "\n" + "你死的时候身上有" + NumberFormatter.format(BianlcActivity.money) + "元\n" +
                        "你累计在城市中打工了" + NumberFormatter.format(BianlcActivity.days) + "天\n" + "打工人，下次继续努力吧！");
                // 重置游戏数据
                this.activity.resetGameData();
                // 设置初始化标志为true
                this.activity.initialized = true;
                // Leaves the switch with the game data already reset and initialized set.
                break;
            // Death case with hunger as the cause; same steps as 健康.
            case "饥饿":
                // 处理饥饿逻辑
                // 隐藏投资按钮
                this.activity.investButton.setVisible(false);
                // 隐藏存钱按钮
                this.activity.bankButton.setVisible(false);
                // 显示返回按钮
                this.activity.backButton.setVisible(true);
                // 隐藏快进按钮
                this.activity.fastForwardButton.setVisible(false);
                // 隐藏消息面板
                this.activity.messagePanel.setVisible(false);
                // 显示标题标签
                this.activity.titleLabel.setVisible(true);
                // 设置标题标签文本，告知用户死亡原因和统计信息
                this.activity.titleLabel.setText("你死了\n" + "死因:" + "过度饥饿而死" + "\n" + "你死的时候身上有" + NumberFormatter.format(BianlcActivity.money) + "元\n" +
                        "你累计在城市中打工了" + NumberFormatter.format(BianlcActivity.days) + "天\n" + "打工人，下次继续努力吧！");
                // 重置游戏数据
                this.activity.resetGameData();
                // 设置初始化标志为true
                this.activity.initialized = true;
                // An action string that matches no case falls out of the switch and changes
                // nothing.
                break;
        }
    }
}
