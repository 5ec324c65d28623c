/*
 * Handles the back button tap in JicckActivity: it closes that activity and opens the next screen,
 * chosen by its initialized flag, with the SLIDE_FADE animation.
 */
package com.CalreVio;

// "返回"按钮点击监听器内部类，实现OnTapListener接口
class JicckBackListener implements OnTapListener {
    // 外部类实例引用
    final JicckActivity activity;

    /**
     * "返回"按钮点击监听器构造函数
     * @param activity JicckActivity实例的引用
     */
    JicckBackListener(JicckActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理"返回"按钮的点击事件
     * 重写OnTapListener接口的onTap方法
     */
    @Override
    public void onTap() {
        // 判断游戏是否已初始化
        if (this.activity.initialized) {
            // 跳转到ZhuckActivity
            this.activity.finishActivity();
            // Same routing as the back key in BackKeyListener: after a death (initialized true)
            // this opens ZhuckActivity, otherwise a new YouxjmActivity with the greeting.
            this.activity.openActivity(new ZhuckActivity(), BaseActivity.SLIDE_FADE);
        } else {
            // 跳转到YouxjmActivity，并传递问候语
            this.activity.finishActivity();
            // The greeting string travels with the transition into the new YouxjmActivity; in this
            // class only this branch passes one.
            this.activity.openActivityWithAnimation(new YouxjmActivity(), BaseActivity.SLIDE_FADE, "早上好,打工人");
        }
    }
}
