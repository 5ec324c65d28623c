/*
 * Handles keys on ZhuckActivity. Volume keys step the VolumeUtil level under 4 by 5, and back
 * presses are counted in backPressCount. The first press shows a press-again hint, and the second
 * and later presses call resetApplication. Nothing here resets the count, so the hint appears only
 * once per activity.
 */
package com.CalreVio;

import android.view.KeyEvent;

class ZhuckBackKeyListener implements KeyDownCallback{

    final ZhuckActivity activity;

    ZhuckBackKeyListener(ZhuckActivity activity) {
        this.activity =activity;
    }

    @Override
    public boolean onKeyDown(int keyCode) {
        int volume = VolumeUtil.getVolume(ZhuckActivity.instance,4);
        switch(keyCode){
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                volume = volume-5;
                VolumeUtil.setVolume(ZhuckActivity.instance,4,volume);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                volume = volume+5;
                VolumeUtil.setVolume(ZhuckActivity.instance,4,volume);
                break;
            case KeyEvent.KEYCODE_BACK:
                activity.backPressCount++;
                if(activity.backPressCount==1){
                    activity.showToast("再按一次退出游戏");
                }else{
                    activity.resetApplication();
                }
                break;
        }
        return true;
    }
}
