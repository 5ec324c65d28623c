/*
 * Confirm handler for the exit dialog: on the positive button it asks the given ZhuckActivity to
 * reset the application.
 */
package com.CalreVio;

/**
 * 退出确认弹出窗的确定事件
 */
class ExitGameAction implements PositiveCallback {
    /**
     * Handles confirming the exit dialog by resetting the whole application.
     */
    private final ZhuckActivity activity;

    ExitGameAction(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.resetApplication();
    }
}
