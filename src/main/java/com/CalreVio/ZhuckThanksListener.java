/*
 * The about dialog's neutral button swaps it for the thanks dialog, dismissing first so the two
 * are not shown together.
 */
package com.CalreVio;

    class ZhuckThanksListener implements NeutralCallback{
    final ZhuckActivity activity;

    ZhuckThanksListener(ZhuckActivity activity) {
        this.activity =activity;
    }

    /**
     * Closes aboutDialog before showing the thanks dialog.
     */
    @Override
    public void onNeutral() {
            activity.aboutDialog.dismiss();
            activity.thanksDialog.show();
    }
}
