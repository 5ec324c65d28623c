/*
 * Applies an item-menu choice to the bag entry whose index YouxjmIndexChangeListener stored in
 * Logger. Using an item costs one action point. It applies the food effect, clamps the stats and
 * removes the item from bagList and BianlcActivity.bag, then refreshes the bars and lists.
 * Discarding only removes the item and refreshes the bag.
 */
package com.CalreVio;

class YouxjmItemActionListener implements MenuItemCallback {
    final YouxjmActivity activity;

    YouxjmItemActionListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onItemSelected(String text) {
        switch(text){
            case "使用":
                // With zero action points nothing is consumed or removed; the user only sees a
                // toast.
                if(BianlcActivity.actionPoints==0){
                    activity.showToast("今天没有行动点了");
                }else{
                    // The item is read from bag before removeAt. After the removal the same index
                    // points at the next item.
                    activity.applyFoodEffect(BianlcActivity.bag[Logger.get("索引值")]);
                    YouxjmActivity.clampStats();
                    activity.bagList.removeAt(Logger.get("索引值"));
                    // bag is rebuilt from bagList so both keep the same length and order.
                    BianlcActivity.bag = activity.bagList.toStringArray();
                    BianlcActivity.actionPoints--;
                    activity.statusList.setIfInRange(1,"剩余行动点:"+NumberFormatter.format(BianlcActivity.actionPoints));
                    activity.healthBar.setProgress(BianlcActivity.health);
                    activity.hungerBar.setProgress(BianlcActivity.hunger);
                    activity.thirstBar.setProgress(BianlcActivity.water);
                    activity.bagAdapter.refresh();
                    activity.statusAdapter.refresh();
                }
                break;
            case "丢弃":
                activity.showToast("你丢弃了"+activity.bagList.getText(Logger.get("索引值")));
                activity.bagList.removeAt(Logger.get("索引值"));
                BianlcActivity.bag = activity.bagList.toStringArray();
                activity.bagAdapter.refresh();
                break;
        }
    }
}
