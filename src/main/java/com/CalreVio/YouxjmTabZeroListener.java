/*
 * On tap, switches YouxjmActivity's backgroundView to index 0; the sibling listeners select 1 and
 * 2.
 */
package com.CalreVio;

class YouxjmTabZeroListener implements OnTapListener{
    final YouxjmActivity activity;

    YouxjmTabZeroListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onTap() {
            activity.backgroundView.select(0);
    }
}
