/*
 * On tap, selects tabBar index 0, which ShangdjmTabSelectionListener treats as the food tab.
 */
package com.CalreVio;

class ShangdjmTabZeroClickListener implements OnTapListener {
    final ShangdjmActivity activity;

    ShangdjmTabZeroClickListener(ShangdjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onTap() {
            activity.tabBar.select(0);
    }
    }
