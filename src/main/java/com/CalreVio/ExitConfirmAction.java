/*
 * Tap handler that, on each tap, writes the exit question, an unsaved-progress warning and confirm
 * and cancel labels into the activity's exit dialog, then shows it.
 */
package com.CalreVio;

/**
 * 退出确认
 */
class ExitConfirmAction implements OnTapListener {
    private final ZhuckActivity activity;

    ExitConfirmAction(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTap() {
        activity.exitDialog.setTitle("你确定要退出吗？");
        activity.exitDialog.setMessage("若您未保存游戏，游戏不会为您自动保存存档哦！");
        activity.exitDialog.setPositiveButton("确定");
        activity.exitDialog.setNegativeButton("取消");
        activity.exitDialog.show();
    }
}
