package com.CalreVio;

class YouxjmMusicToggleListener implements CheckedCallback {
    final YouxjmActivity activity;

    YouxjmMusicToggleListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    /**
     * If music was only paused, playback resumes. Otherwise, after YouxjmMusicStopListener has
     * cleared enabled, the track restarts from the assets and both flags are set again.
     */
    @Override
    public void onChecked() {
        if(BianlcActivity.enabled){
            AudioPlayer.start();
        }else{
            BianlcActivity.enabled=true;
            BianlcActivity.paused=true;
            AudioPlayer.playFromAssets(YouxjmActivity.instance,"backgroundmusic.mp3");
        }
    }
}
