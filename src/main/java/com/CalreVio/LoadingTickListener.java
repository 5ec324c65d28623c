package com.CalreVio;

// 包内类，不对外显示
class LoadingTickListener implements TickListener {
    
    final JiazymActivity activity;
    
    LoadingTickListener(JiazymActivity act) {
        
        activity = act;
    }
    
    /**
     * Each tick adds 1 to selectedIndex and mirrors it into the progress bar and the percent
     * title; once it reaches getMax the next page opens.
     */
    @Override
    public void onTick() {
        
        // 增加选择指针索引
        activity.selectedIndex = activity.selectedIndex + 1;
        
        // 更新进度条数值
        activity.bannerView.setProgress(activity.selectedIndex);
        
        // 更新提示信息
        activity.titleText.setText("游戏正在加载中" 
                              + NumberFormatter.format(activity.selectedIndex) 
                              + "%");
        
        // Message bands by progress: up to 25, 26 to 49, 50 to 74, 75 to 89, then 90 and above.
        // Example: 25 shows the first message, 90 the last.
        if (activity.bannerView.getProgress() <= 25) {
            activity.subtitleText.setText("嘿，伙计，我们又见面了");

        } else if (activity.bannerView.getProgress() > 25 
               && activity.bannerView.getProgress() < 50) {
            activity.subtitleText.setText("你最近工作顺利吗？有没有遇到难处？");

        } else if (activity.bannerView.getProgress() >= 50 
               && activity.bannerView.getProgress() < 75) {
            activity.subtitleText.setText("噢，不要灰心，赚钱总要有一个过程");

        } else if (activity.bannerView.getProgress() >= 75 
                && activity.bannerView.getProgress() < 90) {
            activity.subtitleText.setText("别因为工作弄坏了身子，这样很不划算！");

        } else {
            activity.subtitleText.setText("相信你可以的，加油吧！");
        }
        
        // 加载完成调用最终方法
        if (activity.selectedIndex >= activity.bannerView.getMax()) {
            
            // 停止加载计时器
            activity.headerView.setRunning(false);
            
            // 关闭当前页面
            activity.finishActivity();
            
            // 初始化应用状态
            AppStateManager.initialize();
            
            // 打开下一个页面
            activity.openActivity(new ZhuckActivity(), 
                                            BaseActivity.SLIDE_FADE);
        }
    }
}
