/*
 * Feeds the game screen's bag pager: each page is a new bag page whose text element shows the
 * bagList entry at that index.
 */
package com.CalreVio;

class YouxjmBagBinder implements PageProvider{
    final YouxjmActivity activity;

    YouxjmBagBinder(YouxjmActivity activity) {
        this.activity =activity;
    }

    /**
     * Builds a new page for each index. i indexes bagList, and "文本框1" must be a key that
     * buildBagPage registers.
     */
    @Override
    public ComponentContainer getPage(int i) {
        ComponentContainer scene=activity.buildBagPage();
        TextElement label1=(TextElement) scene.getComponent("文本框1");
        label1.setText(activity.bagList.getText(i));
        return scene;
    }
}
