/*
 * Starts a new game from nameDialog's confirm button. It takes the typed name and resets the
 * BianlcActivity stats, bag and investment fields. It then finishes this screen, calls
 * SdkInitializer.init and opens YouxjmActivity with "1", which YouxjmStateListener answers with a
 * toast.
 */
package com.CalreVio;

class ZhuckStartGameListener implements PositiveCallback {
    final ZhuckActivity activity;

    ZhuckStartGameListener(ZhuckActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onPositive() {
            // The text is stored as is; nothing here checks for an empty name.
            BianlcActivity.playerName=activity.nameEditText.getText();//角色名称
            BianlcActivity.health=100;
            BianlcActivity.hunger=100;
            BianlcActivity.water=100;
            BianlcActivity.state=100;
            BianlcActivity.money=1000L;
            BianlcActivity.days=1L;
            BianlcActivity.actionPoints=10;//行动点
            BianlcActivity.reputation=100;
            BianlcActivity.bag=new String[] {"五谷压缩饼干", "包装纯净水", "包装纯净水"};//物品名
            BianlcActivity.investFlag=0;
            BianlcActivity.investDaysLeft=3;
            BianlcActivity.investProject=0;
            BianlcActivity.investAmount=0L;
            activity.finishActivity();//关闭当前界面
            SdkInitializer.init();
            activity.openActivityWithAnimation(new YouxjmActivity(),BaseActivity.SLIDE_FADE,"1");
    }
}
