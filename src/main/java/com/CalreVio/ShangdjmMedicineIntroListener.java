/*
 * Shows the long-pressed medicine's description from the activity's medicineIntro array as a
 * toast; an index beyond that array throws ArrayIndexOutOfBoundsException.
 */
package com.CalreVio;

/**
 * index indexes medicineIntro directly, so that array must follow the order of the list's items.
 */
class ShangdjmMedicineIntroListener implements ItemLongClickCallback {
        final ShangdjmActivity activity;

        ShangdjmMedicineIntroListener(ShangdjmActivity activity) {
            this.activity =activity;
        }
        @Override
        public void onItemLongClick(int index) {
        activity.showToast(activity.medicineIntro[index]);
        }
}
