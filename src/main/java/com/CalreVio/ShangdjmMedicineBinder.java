/*
 * Feeds the shop's medicine pager: every call builds a new buy page from the activity and writes
 * the medicine name at that position into its text element, so pages are never reused.
 */
package com.CalreVio;

    /**
     * Builds a fresh page for each position. pos indexes medicineItems, and "文本框1" must be a key
     * that buildBuyPage registers.
     */
    class ShangdjmMedicineBinder implements PageProvider{
        final ShangdjmActivity activity;

        ShangdjmMedicineBinder(ShangdjmActivity activity) {
            this.activity =activity;
        }

        @Override
        public ComponentContainer getPage(int pos) {
            ComponentContainer pv = activity.buildBuyPage();
            TextElement label1 =(TextElement) pv.getComponent("文本框1");
            label1.setText(activity.medicineItems.getText(pos));
            return pv;
        }
    }
