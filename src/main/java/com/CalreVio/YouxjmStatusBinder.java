/*
 * Feeds the status pager: each call builds a new status page and sets the statusList entry at that
 * index into its text element, so no page is cached here.
 */
package com.CalreVio;

    /**
     * Builds a new page for each index. i indexes statusList, and "文本框1" must be a key that
     * buildStatusPage registers.
     */
    class YouxjmStatusBinder implements PageProvider {
        final YouxjmActivity activity;

        YouxjmStatusBinder(YouxjmActivity activity) {
            this.activity =activity;
        }

        @Override
        public ComponentContainer getPage(int i) {
            ComponentContainer scene = activity.buildStatusPage();
            TextElement label1 = (TextElement) scene.getComponent("文本框1");
            label1.setText(activity.statusList.getText(i));


            return scene;
        }
    }
