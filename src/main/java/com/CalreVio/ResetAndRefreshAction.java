package com.CalreVio;

/**
 * 重置并重新生成名字
 */
class ResetAndRefreshAction implements OnTapListener {
    private final ZhuckActivity activity;

    ResetAndRefreshAction(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTap() {
        // Shows the naming dialog first, then fills in a freshly generated name.
        activity.nameDialog.show();
        activity.nameEditText.setText(activity.generateName());
    }
}
