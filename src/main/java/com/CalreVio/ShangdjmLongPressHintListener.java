/*
 * On tap, shows an alert saying that long-pressing an item gives its details.
 */
package com.CalreVio;

class ShangdjmLongPressHintListener implements OnTapListener{
    final ShangdjmActivity activity;

    ShangdjmLongPressHintListener(ShangdjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onTap() {
        activity.showAlert("长按商品可以获取详细信息哦");
    }
}
