/*
 * On tap, finishes YouxjmActivity first and then opens ShangdjmActivity with the slide-fade
 * transition, so the current screen closes before the next opens.
 */
package com.CalreVio;

    class YouxjmOpenShangdjmListener implements OnTapListener {
    final YouxjmActivity activity;

    YouxjmOpenShangdjmListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
        public void onTap() {
            activity.finishActivity();
            activity.openActivity(new ShangdjmActivity(),BaseActivity.SLIDE_FADE);
    }
}
