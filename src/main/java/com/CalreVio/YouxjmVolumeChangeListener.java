/*
 * Seek-bar callback that sets the VolumeUtil level under 4 straight to the bar's progress, the
 * same level the volume keys step by 5.
 */
package com.CalreVio;

    class YouxjmVolumeChangeListener implements ProgressCallback {
        final YouxjmActivity activity;

        YouxjmVolumeChangeListener(YouxjmActivity activity) {
            this.activity =activity;
        }

        @Override
        public void onSeekProgress(int progress) {
            VolumeUtil.setVolume(YouxjmActivity.instance,4,progress);
        }
    }
