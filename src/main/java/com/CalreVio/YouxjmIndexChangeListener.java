/*
 * Stores a clicked grid item's index under "索引值" in Logger, then opens the item menu that acts on
 * it.
 */
package com.CalreVio;

class YouxjmIndexChangeListener implements GridItemClickListener {
    final YouxjmActivity activity;

    YouxjmIndexChangeListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onItemClick(int index) {
        //记下所选物品的索引，供使用和丢弃时读取
        Logger.put("索引值",index);
        activity.itemMenu.show();
    }
}
