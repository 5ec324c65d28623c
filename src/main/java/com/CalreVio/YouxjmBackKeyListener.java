/*
 * Handles keys on YouxjmActivity. Volume keys step the level VolumeUtil keeps under 4 down or up
 * by 5 from its current value. Back only shows exitDialog and does not leave at once. Returning
 * true consumes every key, including unlisted ones.
 */
package com.CalreVio;

import android.view.KeyEvent;

class YouxjmBackKeyListener implements KeyDownCallback{

    final YouxjmActivity activity;

    YouxjmBackKeyListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public boolean onKeyDown(int keyCode) {
        int volume = VolumeUtil.getVolume(YouxjmActivity.instance,4);
        switch(keyCode){
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                volume = volume-5;
                VolumeUtil.setVolume(YouxjmActivity.instance,4,volume);
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                volume = volume+5;
                VolumeUtil.setVolume(YouxjmActivity.instance,4,volume);
                break;
            case KeyEvent.KEYCODE_BACK:
                activity.exitDialog.show();
                break;
        }
        return true;
    }
}
