/*
 * On tap, finishes this screen and opens JicckActivity with slide-fade, passing "投资" through
 * openActivityWithAnimation.
 */
package com.CalreVio;

    class YouxjmOpenJicckInvestListener implements OnTapListener{
    final YouxjmActivity activity;

    YouxjmOpenJicckInvestListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onTap() {
        activity.finishActivity();
        activity.openActivityWithAnimation(new JicckActivity(),BaseActivity.SLIDE_FADE,"投资");
    }
}
