package com.CalreVio;

class YouxjmRefreshClickListener implements OnTapListener {
    final YouxjmActivity activity;

    YouxjmRefreshClickListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    /**
     * Shows saveMenu on every tap.
     */
    @Override
    public void onTap() {
        activity.saveMenu.show();

    }
}
