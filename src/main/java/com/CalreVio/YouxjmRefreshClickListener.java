package com.CalreVio;

class YouxjmRefreshClickListener implements OnTapListener {
    final YouxjmActivity activity;

    YouxjmRefreshClickListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    /**
     * Refreshes mainMenu on every tap.
     */
    @Override
    public void onTap() {
        activity.saveMenu.show();

    }
}
