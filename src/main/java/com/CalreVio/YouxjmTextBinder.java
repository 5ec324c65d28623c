package com.CalreVio;

class YouxjmTextBinder implements PageProvider{
    final YouxjmActivity activity;

    YouxjmTextBinder(YouxjmActivity activity) {
        this.activity =activity;
    }

    /**
     * Builds a new page for each index. i indexes infoList, and "文本框1" must be a key that
     * buildDialogScreen registers.
     */
    @Override
    public ViewPanel getPage(int i) {
        ViewPanel scene=activity.buildDialogScreen();
        LabelView label1=(LabelView) scene.getComponent("文本框1");
        label1.setText2(activity.infoList.getItem(i));
        return scene;
    }
}
