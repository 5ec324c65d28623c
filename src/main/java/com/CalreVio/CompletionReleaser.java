package com.CalreVio;

import android.media.MediaPlayer;

/**
 * 多媒体完成事件处理器
 */
final class CompletionReleaser implements android.media.MediaPlayer.OnCompletionListener
{
    /**
     * 播放完成事件
     * 
     * @param player
     */
    @Override
    public void onCompletion(MediaPlayer player)
    {
        // 释放多媒体播放器，此时已播放完成音频
        player.release();
    }
}
