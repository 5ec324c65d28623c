/*
 * Positive-button callback for the about dialog; all it does is dismiss that dialog on the given
 * activity.
 */
package com.CalreVio;

/**
 * 关闭关于弹出窗事件
 */
class CloseAboutAction implements PositiveCallback {
    private final ZhuckActivity activity;

    CloseAboutAction(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.aboutDialog.dismiss();
    }
}
