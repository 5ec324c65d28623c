/*
 * Negative-button callback for the exit dialog; it only dismisses that dialog on the given
 * activity.
 */
package com.CalreVio;

/**
 * 隐藏退出确认弹出窗
 */
class HideExitConfirmAction implements NegativeCallback {
    private final ZhuckActivity activity;

    HideExitConfirmAction(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        activity.exitDialog.dismiss();
    }
}
