/*
 * Handles keys on DagjmActivity. Volume down and up read the level VolumeUtil keeps under 4 and
 * write it back 5 lower or higher. Back finishes this screen and opens YouxjmActivity with the
 * slide-fade transition. Every key, handled or not, returns true and so counts as consumed.
 */
package com.CalreVio;

import android.view.KeyEvent;

/**
 * 返回键和音量键监听器
 */
class DagjmBackKeyListener implements KeyDownCallback{
    final DagjmActivity activity;

    DagjmBackKeyListener(DagjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public boolean onKeyDown(int keyCode) {
        int volume = VolumeUtil.getVolume(DagjmActivity.instance,4);
        switch(keyCode){
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                volume = volume-5;
                VolumeUtil.setVolume(DagjmActivity.instance,4,volume);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                volume = volume+5;
                VolumeUtil.setVolume(DagjmActivity.instance,4,volume);
                break;
            case KeyEvent.KEYCODE_BACK:
                activity.finishActivity();
                activity.openActivity(new YouxjmActivity(),BaseActivity.SLIDE_FADE);
                break;
        }
        return true;
    }
}
