/*
 * Lets the player quit a shift: the tap stops the activity's workTimer, the same timer
 * WorkTickListener stops when a shift ends, and closes workDialog.
 */
package com.CalreVio;

/**
 * "罢工"按钮点击监听器
 */
class StrikeListener implements OnTapListener {
    final DagjmActivity activity;

    StrikeListener(DagjmActivity activity) {
        this.activity = activity;
    }

    /**
     * Stops the work at once. The money paid for the seconds already worked stays; no action
     * point is spent, but reputation drops by 10.
     */
    @Override
    public void onTap() {
        activity.workTimer.setRunning(false);
        activity.workDialog.dismiss();
        BianlcActivity.reputation -= 10;
        activity.showToast("你罢工了，职业信誉分-10");
    }
}
