/*
 * Shows a drink's introduction text as a toast when its list row is long-pressed.
 */
package com.CalreVio;

/**
 * index indexes drinkIntro directly, so that array must follow the order of the list's items.
 */
class ShangdjmDrinkIntroListener implements ItemLongClickCallback {
    final ShangdjmActivity activity;

    ShangdjmDrinkIntroListener(ShangdjmActivity activity) {
        this.activity =activity;
    }
    @Override
    public void onItemLongClick(int index) {
        activity.showToast(activity.drinkIntro[index]);
    }
}
