/*
 * On tap, selects tabBar index 2, which ShangdjmTabSelectionListener treats as the medical tab.
 */
package com.CalreVio;

class ShangdjmTabTwoClickListener implements OnTapListener {
    final ShangdjmActivity activity;

    ShangdjmTabTwoClickListener(ShangdjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onTap() {
            activity.tabBar.select(2);
    }
}
