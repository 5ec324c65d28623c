package com.CalreVio;

import android.media.MediaPlayer;

/**
 * 多媒体准备完成处理器
 */
final class PreparedStarter implements android.media.MediaPlayer.OnPreparedListener
{
    /**
     * 数据集准备完成事件处理
     * 
     * @param mediaPlayer
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
        // 开始播放
        AudioPlayer.player.start();
    }
}
