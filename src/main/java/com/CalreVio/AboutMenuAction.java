package com.CalreVio;

/**
 * 关于菜单点击事件
 */
class AboutMenuAction implements OnTapListener {
    /**
     * Shows the about dialog. It is built from scratch on every tap, so whatever an earlier tap
     * set is overwritten.
     */
    private final ZhuckActivity activity;

    AboutMenuAction(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTap() {
        activity.nameRollButton.setTitle("关于本游戏");
        activity.nameRollButton.setMessage("我是一个打工仔(又名:I am worker)，一款模拟打工生活的文字游戏.");
        activity.nameRollButton.setPositiveButton("确定");
        activity.nameRollButton.setNegativeButton("v1.0.1");
        activity.nameRollButton.setNeutralButton("特别鸣谢");
        // Not cancelable, so the dialog closes only through its positive button.
        activity.nameRollButton.setCancelable(false);
        activity.nameRollButton.show();
    }
}
