/*
 * Negative button of nameDialog: it closes the naming dialog without touching any game state.
 */
package com.CalreVio;

class ZhuckCloseListener implements NegativeCallback {
    final ZhuckActivity activity;

    ZhuckCloseListener(ZhuckActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onNegative() {
        activity.nameDialog.dismiss();
    }
}
