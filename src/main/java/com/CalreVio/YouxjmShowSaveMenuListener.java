/*
 * Opens the game screen's saveMenu when its button is tapped; nothing else changes.
 */
package com.CalreVio;

class YouxjmShowSaveMenuListener implements OnTapListener {
    final YouxjmActivity activity;

    YouxjmShowSaveMenuListener(YouxjmActivity activity) {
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
