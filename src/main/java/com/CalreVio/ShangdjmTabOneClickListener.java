/*
 * On tap, selects tabBar index 1, which ShangdjmTabSelectionListener treats as the drink tab.
 */
package com.CalreVio;

    class ShangdjmTabOneClickListener implements OnTapListener {
        final ShangdjmActivity activity;

        ShangdjmTabOneClickListener(ShangdjmActivity activity) {
            this.activity =activity;
        }

        @Override
        public void onTap() {
            activity.tabBar.select(1);
        }
    }
