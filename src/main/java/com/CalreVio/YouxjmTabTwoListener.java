/*
 * On tap, switches YouxjmActivity's backgroundView to index 2; the sibling listeners select 0 and
 * 1.
 */
package com.CalreVio;

class YouxjmTabTwoListener implements OnTapListener{
    final YouxjmActivity activity;

    YouxjmTabTwoListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onTap() {
        activity.backgroundView.select(2);
    }
}
