/*
 * Leaves the game screen for home: the current activity is finished, then JicckActivity opens with
 * a slide-fade transition and "回家" as its parameter.
 */
package com.CalreVio;

    class YouxjmOpenJicckHomeListener implements OnTapListener{
    final YouxjmActivity activity;

    YouxjmOpenJicckHomeListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    /**
     * Passes "回家" to JicckActivity; the invest listener passes "投资" to the same activity.
     */
    @Override
    public void onTap() {
        activity.finishActivity();
        activity.openActivityWithAnimation(new JicckActivity(),BaseActivity.SLIDE_FADE,"回家");
    }
}
