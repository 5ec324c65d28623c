package com.CalreVio;

    class ZhuckNameListener implements NeutralCallback{
    final ZhuckActivity activity;

    ZhuckNameListener(ZhuckActivity activity) {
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
