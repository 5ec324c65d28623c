package com.CalreVio;

/**
 * i indexes drinkIntro directly, so that array must follow the order of the list's items.
 */
class ShangdjmFirstListClickListener implements ItemClickCallback {
    final ShangdjmActivity activity;

    ShangdjmFirstListClickListener(ShangdjmActivity activity) {
        this.activity =activity;
    }
    @Override
    public void onItemClick(int i) {
        activity.showToast(activity.drinkIntro[i]);
    }
}
