package com.CalreVio;

class DagjmTextBinder implements PageProvider {
    final DagjmActivity activity;

    DagjmTextBinder(DagjmActivity activity) {
        this.activity =activity;
    }

    /**
     * i indexes both jobList and careerNames, so the two lists must share the same order and
     * length.
     */
    @Override
    public ViewPanel getPage(int i) {
        ViewPanel scene=activity.buildTextLayout();
        LabelView label1=(LabelView) scene.getComponent("文本框1");
        LabelView label2=(LabelView) scene.getComponent("文本框2");
        label1.setText2(activity.jobList.getItem(i));
        label2.setText2(activity.careerNames.getItem(i));
        return scene;
    }
}
