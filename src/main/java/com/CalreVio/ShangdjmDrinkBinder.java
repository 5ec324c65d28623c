/*
 * Supplies the drink pager: each position gets a new buy page whose 文本框1 label shows the name of
 * the drink at that position.
 */
package com.CalreVio;

/**
 * Builds a fresh page for each position. pos indexes drinkItems, and "文本框1" must be a key that
 * buildBuyPage registers.
 */
class ShangdjmDrinkBinder implements PageProvider{
        final ShangdjmActivity activity;

        ShangdjmDrinkBinder(ShangdjmActivity activity) {
            this.activity =activity;
        }

        @Override
        public ComponentContainer getPage(int pos) {
            // A new page per call means pages never share component instances.
            ComponentContainer pv = activity.buildBuyPage();
            TextElement label1 =(TextElement) pv.getComponent("文本框1");
            label1.setText(activity.drinkItems.getText(pos));
            return pv;
        }
}
