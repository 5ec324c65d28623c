/*
 * On tap, only shows a toast saying the feature is still being developed; nothing else changes.
 */
package com.CalreVio;

    class YouxjmUnderDevelopmentListener implements OnTapListener{
    final YouxjmActivity activity;

    YouxjmUnderDevelopmentListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onTap() {
        activity.showToast("正在开发中");
    }
}
