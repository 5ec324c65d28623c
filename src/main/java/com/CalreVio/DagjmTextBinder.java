package com.CalreVio;

class DagjmTextBinder implements PageProvider {
    final DagjmActivity activity;

    DagjmTextBinder(DagjmActivity activity) {
        this.activity =activity;
    }

    /**
     * i indexes both jobList and careerIntros, so the two lists must share the same order and
     * length.
     */
    @Override
    public ComponentContainer getPage(int i) {
        ComponentContainer scene=activity.buildTextLayout();
        TextElement label1=(TextElement) scene.getComponent("文本框1");
        TextElement label2=(TextElement) scene.getComponent("文本框2");
        label1.setText(activity.jobList.getText(i));
        label2.setText(activity.careerIntros.getText(i));
        return scene;
    }
}
