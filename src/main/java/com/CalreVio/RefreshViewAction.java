package com.CalreVio;

/**
 * 重新生成名字
 */
class RefreshViewAction implements OnTapListener {
    /**
     * Replaces the name with a new one; unlike the start button, it leaves the naming dialog as it is.
     */
    private final ZhuckActivity activity;

    RefreshViewAction(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTap() {
        activity.nameEditText.setText(activity.generateName());
    }
}
