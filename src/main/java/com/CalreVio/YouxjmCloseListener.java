/*
 * Negative button of YouxjmActivity's exitDialog: it closes the dialog and leaves the screen as it
 * is.
 */
package com.CalreVio;

class YouxjmCloseListener implements NegativeCallback {
    final YouxjmActivity activity;

    YouxjmCloseListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onNegative() {
            activity.exitDialog.dismiss();
    }
    }
