package com.CalreVio;

    /**
     * Builds a new page for each index. i indexes statusList, and "文本框1" must be a key that
     * buildPanelScreen registers.
     */
    class YouxjmListBinder implements PageProvider {
        final YouxjmActivity activity;

        YouxjmListBinder(YouxjmActivity activity) {
            this.activity =activity;
        }

        @Override
        public ViewPanel getPage(int i) {
            ViewPanel scene = activity.buildPanelScreen();
            LabelView label1 = (LabelView) scene.getComponent("文本框1");
            label1.setText2(activity.statusList.getItem(i));


            return scene;
        }
    }
