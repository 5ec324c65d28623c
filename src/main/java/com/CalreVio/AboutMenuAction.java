/*
 * Tap handler for the about menu entry: it writes the title, description and three button labels
 * into the activity's shared about dialog, marks it not cancelable, then shows it.
 */
package com.CalreVio;

/**
 * 关于菜单点击事件
 */
class AboutMenuAction implements OnTapListener {
    private final ZhuckActivity activity;

    AboutMenuAction(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTap() {
        activity.aboutDialog.setTitle("关于本游戏");
        activity.aboutDialog.setMessage("我是一个打工仔(又名:I am worker)，一款模拟打工生活的文字游戏.");
        activity.aboutDialog.setPositiveButton("确定");
        activity.aboutDialog.setNegativeButton("v1.0.1");
        activity.aboutDialog.setNeutralButton("特别鸣谢");
        activity.aboutDialog.setCancelable(false);
        activity.aboutDialog.show();
    }
}
