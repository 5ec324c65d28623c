/*
 * Tick handler for the loading screen. Each tick advances JiazymActivity's progress by one and
 * updates its bar, percent text and tip. Once the bar's maximum is reached, it stops the timer,
 * closes the activity, refreshes the app state and opens ZhuckActivity with a fade. Stopping the
 * timer inside onTick still lets RepeatingTimer.run post once more, but that run finds running
 * false and does nothing.
 */
package com.CalreVio;

// 包内类，不对外显示
class LoadingTickListener implements TickListener {
    
    /**
     * This listener writes the activity's loadProgress field directly and reads its views and
     * timer directly.
     */
    final JiazymActivity activity;
    
    LoadingTickListener(JiazymActivity activity) {
        
        this.activity = activity;
    }
    
    /**
     * Each tick adds 1 to loadProgress and mirrors it into the progress bar and the percent
     * title; once it reaches getMax the next page opens.
     */
    @Override
    public void onTick() {
        
        // 增加加载进度
        activity.loadProgress = activity.loadProgress + 1;
        
        // 更新进度条数值
        activity.loadingBar.setProgress(activity.loadProgress);
        
        // 更新提示信息
        activity.percentText.setText("游戏正在加载中" 
                              + NumberFormatter.format(activity.loadProgress) 
                              + "%");
        
        // The bands are read back from the bar: 0 to 25, then 26 to 49, 50 to 74 and 75 to 89,
        // with 90 and above taking the last tip.
        if (activity.loadingBar.getProgress() <= 25) {
            activity.tipText.setText("嘿，伙计，我们又见面了");

        } else if (activity.loadingBar.getProgress() > 25 
               && activity.loadingBar.getProgress() < 50) {
            activity.tipText.setText("你最近工作顺利吗？有没有遇到难处？");

        } else if (activity.loadingBar.getProgress() >= 50 
               && activity.loadingBar.getProgress() < 75) {
            activity.tipText.setText("噢，不要灰心，赚钱总要有一个过程");

        } else if (activity.loadingBar.getProgress() >= 75 
                && activity.loadingBar.getProgress() < 90) {
            activity.tipText.setText("别因为工作弄坏了身子，这样很不划算！");

        } else {
            activity.tipText.setText("相信你可以的，加油吧！");
        }
        
        // 加载完成调用最终方法
        if (activity.loadProgress >= activity.loadingBar.getMax()) {
            
            // 停止加载计时器
            activity.loadingTimer.setRunning(false);
            
            // 关闭当前页面
            activity.finishActivity();
            
            // 初始化应用状态
            AppStateManager.refresh();
            
            // 打开下一个页面
            activity.openActivity(new ZhuckActivity(), 
                                            BaseActivity.SLIDE_FADE);
        }
    }
}
