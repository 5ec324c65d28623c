/*
 * Counts a work shift down by one second per tick and pays as it goes. When secondsLeft reaches 0
 * it stops workTimer, closes workDialog, spends an action point, applies the tiredness costs,
 * clamps the stats and refreshes the bars. A toast then reports the pay.
 */
package com.CalreVio;

/**
 * 打工计时器监听器：每秒一次
 */
class WorkTickListener implements TickListener {
    final DagjmActivity activity;

    /**
     * Seconds of each job in list order, as DagjmMenuAction sets them into secondsLeft. A finished
     * job of 0..3 has earned 5 元 for each of them.
     */
    private static final int[] WORK_SECONDS = {20, 30, 40, 35, 60};

    WorkTickListener(DagjmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick() {
        // The decrement comes first, so a 20-second shift shows 19 after the first tick and ends
        // on the twentieth.
        activity.secondsLeft--;
        activity.countdownText.setText("还剩" + activity.secondsLeft + "秒");
        // Jobs 0..3 pay 5 元 a second; job 4 (社区志愿者) pays nothing until it ends.
        if (activity.jobIndex != 4) {
            BianlcActivity.money += 5;
        }
        if (activity.secondsLeft > 0) {
            return;
        }
        activity.workTimer.setRunning(false);
        activity.workDialog.dismiss();
        BianlcActivity.actionPoints--;
        String earned;
        if (activity.jobIndex == 4) {
            BianlcActivity.reputation += 10;
            earned = "职业信誉分+10";
        } else {
            // The reported pay is worked out again from WORK_SECONDS: job 2 gives 5 * 40 = 200元,
            // which matches 40 ticks of 5.
            earned = (5 * WORK_SECONDS[activity.jobIndex]) + "元";
        }
        // Hunger and water each drop by their own roll of 5..10; state drops by 10.
        BianlcActivity.hunger -= MathUtil.randomInt(5, 10);
        BianlcActivity.water -= MathUtil.randomInt(5, 10);
        BianlcActivity.state -= 10;
        // Stats are clamped before the bars are set, so no bar gets a value the costs pushed below
        // 0.
        YouxjmActivity.clampStats();
        activity.healthBar.setProgress(BianlcActivity.health);
        activity.hungerBar.setProgress(BianlcActivity.hunger);
        activity.thirstBar.setProgress(BianlcActivity.water);
        activity.showToast("工作完成，你获得了" + earned);
    }
}
