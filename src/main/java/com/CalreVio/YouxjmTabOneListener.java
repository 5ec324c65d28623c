/*
 * On tap, switches YouxjmActivity's backgroundView to index 1; the sibling listeners select 0 and
 * 2.
 */
package com.CalreVio;

    class YouxjmTabOneListener implements OnTapListener{
    final YouxjmActivity activity;

    YouxjmTabOneListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onTap() {
       activity.backgroundView.select(1);
    }
    }
