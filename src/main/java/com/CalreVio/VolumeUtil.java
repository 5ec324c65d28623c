/*
 * Reads or sets the volume of one Android audio stream chosen by a small integer code, using the
 * activity's AudioManager. Codes 1 to 5 pick the system, voice-call, ring, music and alarm
 * streams, and any other code falls back to the system stream. The key listeners in this document
 * use code 4 (music) and step the volume by 5.
 */
package com.CalreVio;

import android.app.Activity;
import android.media.AudioManager;

public class VolumeUtil {
    
    /**
     * 获取音量
     * @param activity 上下文
     * @param streamType 流类型
     * @return 音量
     */
    public static int getVolume(Activity activity, int streamType) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE);
        // Maps the code to a stream: 1 system, 2 voice call, 3 ring, 4 music, 5 alarm.
        switch (streamType) {
            case 1:
                return audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
            case 2:
                return audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            case 3:
                return audioManager.getStreamVolume(AudioManager.STREAM_RING);
            case 4:
                return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            case 5:
                return audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
            default:
                // Any code outside 1 to 5, such as 0 or 9, reads the system stream, the same as
                // code 1.
                return  audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        }
       
    }
    
    /**
     * 设置音量
     * @param activity 上下文
     * @param streamType 流类型
     * @param volume 音量
     */
    public static void setVolume(Activity activity, int streamType, int volume) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Activity.AUDIO_SERVICE);
        switch (streamType) {
            case 1:
                // Flags are 0 in every branch, so the system volume panel is not shown when the
                // level changes.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, volume, 0);
                break;
            case 2:
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, 0);
                break;
            case 3:
                audioManager.setStreamVolume(AudioManager.STREAM_RING, volume, 0);
                break;
            case 4:
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                break;
            case 5:
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volume, 0);
                break;
            default:
                // Codes outside 1 to 5 set the system stream, matching the default in getVolume.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, volume, 0);
        }
        
    }
}
