/*
 * On tap, finishes YouxjmActivity and opens DagjmActivity with slide-fade. Dagjm's back key takes
 * the user back the same way.
 */
package com.CalreVio;

    class YouxjmOpenDagjmListener implements OnTapListener {
        final YouxjmActivity activity;

        YouxjmOpenDagjmListener(YouxjmActivity activity) {
            this.activity =activity;
        }

        @Override
        public void onTap() {
            activity.finishActivity();
            activity.openActivity(new DagjmActivity(),BaseActivity.SLIDE_FADE);
        }
    }
