package com.CalreVio;

class YouxjmMusicToggleListener implements CheckedCallback {
    final YouxjmActivity activity;

    YouxjmMusicToggleListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    /**
     * While musicOn is still set, playback resumes. Otherwise, after YouxjmMusicStopListener has
     * cleared musicOn, the track restarts from the assets and both flags are set again.
     */
    @Override
    public void onChecked() {
        if(BianlcActivity.musicOn){
            AudioPlayer.start();
        }else{
            BianlcActivity.musicOn=true;
            BianlcActivity.musicStarted=true;
            AudioPlayer.playFromAssets(YouxjmActivity.instance,"backgroundmusic.mp3");
        }
    }
}
