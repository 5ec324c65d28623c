package com.CalreVio;

class ZhuckStartGameListener implements PositiveCallback {
    final ZhuckActivity activity;

    ZhuckStartGameListener(ZhuckActivity activity) {
        this.activity =activity;
    }

    /**
     * Resets every shared game value before the game screen opens. These are the same values that
     * the save menu writes out.
     */
    @Override
    public void onPositive() {
            BianlcActivity.title=activity.nameEditText.getText();//角色名称
            BianlcActivity.progressA=100;
            BianlcActivity.progressB=100;
            BianlcActivity.progressC=100;
            BianlcActivity.progressD=100;
            BianlcActivity.delayMillis=1000L;
            BianlcActivity.intervalMillis=1L;
            BianlcActivity.maxCount=10;//行动点
            BianlcActivity.maxLimit=100;
            // The starting inventory is three entries, with the water listed twice.
            BianlcActivity.messages=new String[] {"五谷压缩饼干", "包装纯净水", "包装纯净水"};//物品名
            BianlcActivity.counter=0;
            BianlcActivity.retryCount=3;
            BianlcActivity.flagIndex=0;
            BianlcActivity.startTime=0L;
            // SdkInitializer.init runs after this screen is finished and before YouxjmActivity
            // opens with "1".
            activity.finishActivity();//关闭当前界面
            SdkInitializer.init();
            activity.openActivityWithAnimation(new YouxjmActivity(),2,"1");
    }
}
