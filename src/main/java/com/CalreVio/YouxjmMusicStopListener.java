/*
 * When the music switch is unchecked, clears both music flags and pauses AudioPlayer. The next
 * check then restarts the track from the assets.
 */
package com.CalreVio;

class YouxjmMusicStopListener implements UncheckedCallback {
    final YouxjmActivity activity;

    YouxjmMusicStopListener(YouxjmActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onUnchecked() {
        BianlcActivity.musicOn=false;
        BianlcActivity.musicStarted=false;
        AudioPlayer.pause();
    }
}
