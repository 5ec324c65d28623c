package com.CalreVio;

    class ZhuckNameListener implements NeutralCallback{
    final ZhuckActivity activity;

    ZhuckNameListener(ZhuckActivity activity) {
        this.activity =activity;
    }

    /**
     * Closes nameRollButton before showing the thanks dialog.
     */
    @Override
    public void onNeutral() {
            activity.nameRollButton.dismiss();
            activity.tipLabel.show();
    }
}
