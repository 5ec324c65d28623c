package com.CalreVio;

/**
 * i indexes medicineIntro directly, so that array must follow the order of the list's items.
 */
class ShangdjmSecondListClickListener implements ItemClickCallback {
        final ShangdjmActivity activity;

        ShangdjmSecondListClickListener(ShangdjmActivity activity) {
            this.activity =activity;
        }
        @Override
        public void onItemClick(int i) {
        activity.showToast(activity.medicineIntro[i]);
        }
}
