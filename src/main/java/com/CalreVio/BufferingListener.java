package com.CalreVio;

import android.media.MediaPlayer;

final class BufferingListener implements
        android.media.MediaPlayer.OnBufferingUpdateListener
{
    /**
     * 缓冲事件处理
     * 
     * @param mediaPlayer 播放对象
     * @param percent 百分比
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent)
    {
        // 设置缓冲完成百分比
        AudioPlayer.setBufferPercent(percent);
    }
}
