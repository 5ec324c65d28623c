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
    public ComponentContainer getPage(int i) {
        ComponentContainer scene=activity.buildDialogScreen();
        TextElement label1=(TextElement) scene.getComponent("文本框1");
        label1.setText(activity.infoList.getText(i));
        return scene;
    }
}
