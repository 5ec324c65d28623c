package com.CalreVio;

// "去打工"按钮点击监听器内部类，实现OnTapListener接口
class GoWorkListener implements OnTapListener {
    // 外部类实例引用
    final JicckActivity activity;

    /**
     * "去打工"按钮点击监听器构造函数
     * @param activity JicckActivity实例的引用
     */
    GoWorkListener(JicckActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理"去打工"按钮的点击事件
     * 重写OnTapListener接口的onTap方法
     */
    @Override
    public void onTap() {
        // 跳转到YouxjmActivity，并传递问候语
        this.activity.finishActivity();
        // Unlike JicckBackListener, this ignores initialized and always opens YouxjmActivity with
        // the greeting.
        this.activity.openActivityWithAnimation(new YouxjmActivity(), BaseActivity.SLIDE_FADE, "早上好,打工人");
    }
}
