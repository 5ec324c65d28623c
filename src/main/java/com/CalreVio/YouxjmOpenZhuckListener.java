/*
 * Positive-button callback. It finishes YouxjmActivity and opens ZhuckActivity, the screen holding
 * the start, continue, about and exit buttons, with slide-fade.
 */
package com.CalreVio;

    class YouxjmOpenZhuckListener implements PositiveCallback{
    final YouxjmActivity activity;

    YouxjmOpenZhuckListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onPositive() {
            activity.finishActivity();
            activity.openActivity(new ZhuckActivity(),BaseActivity.SLIDE_FADE);
        }
}
