/*
 * Plays one audio source at a time through a single static MediaPlayer. prepare releases the
 * previous player, creates a new one, sets its source and starts asynchronous preparation;
 * PreparedStarter then starts playback and CompletionReleaser releases the player when it ends.
 * start and pause act only while the player is non-null and the paused flag is false.
 * playFromAssets copies an asset into app storage and plays the copy.
 */
package com.CalreVio;

import android.app.Activity;
import android.media.MediaPlayer;

import java.io.File;

/**
 * 音频播放器
 * 
 */
public class AudioPlayer {
	/**
	 * 音频播放器
	 */
	static MediaPlayer player;

	/**
	 * 音量
	 */
	private static int volume = 100;

	/**
	 * 缓冲完成百分比
	 */
	private static int bufferPercent;

	/**
	 * 已暂停
	 */
	private static boolean paused = false;

	/**
	 * 准备播放
	 * 
	 * @param filePath
	 *            文件绝对路径或http地址
	 */
	public static void prepare(String filePath) {
		// 初始化缓冲完成百分比
		AudioPlayer.bufferPercent = 0;

		// 释放上一个播放器
		if (player != null) {
			player.release();
		}

		// 构造多媒体播放器
		player = new MediaPlayer();

		// 释放暂停状态
		paused = false;

		try {
			// 绝对地址,本地播放
			if (filePath.startsWith("/")) {
				// 文件
				File file = new File(filePath);

				// 存在文件
				if (file.exists()) {
					player.setDataSource(filePath);
				}
			} else if (filePath.startsWith("http://")) {
				// 设置资源
				player.setDataSource(filePath);

				// 缓冲事件
				player.setOnBufferingUpdateListener(new BufferingListener());
			}

			// 异步准备
			player.prepareAsync();

		} catch (Exception e) {
			// 异常捕捉
			e.printStackTrace();

			// 抛出异常
			throw new RuntimeException("播放音频文件地址不正确");
		}

		// 准备完成后开始播放
		player.setOnPreparedListener(new PreparedStarter());

		// 播放完成后释放播放器
		player.setOnCompletionListener(new CompletionReleaser());
	}

	/**
	 * 开始播放
	 */
	public static void start() {
		// 非暂停状态&&播放不为空
		if (!paused && player != null) {
			try {
				player.start();
			} catch (IllegalArgumentException e) {
				// 异常捕捉
				e.printStackTrace();
			}
		}
	}

	/**
	 * 暂停播放
	 */
	public static void pause() {
		// 非暂停状态&&播放不为空
		if (!paused && player != null) {
			try {
				// 暂停
				player.pause();
			} catch (IllegalArgumentException e) {

				// 异常捕捉
				e.printStackTrace();
			}
		}
	}

	/**
	 * 设置缓冲完成百分比
	 * 
	 * @param percent
	 */
	static void setBufferPercent(int percent) {
		bufferPercent = percent;
	}

	/**
	 * 播放assets里的音频，先复制到应用文件目录
	 */
	public static void playFromAssets(Activity activity, String path) {
		String newFile;
		try {
			// The copy lives at the files directory plus "/assets/" plus the path, and is made
			// only when missing, so later plays reuse it.
			newFile = activity.getFilesDir().getAbsolutePath() + "/assets/"
					+ path;
			File file = new File(newFile);
			if (!file.exists()) {
				FileHelper.copyAssetToFile(activity, path, newFile);
			}
			AudioPlayer.prepare(newFile);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("播放音频文件地址不正确");
		}
	}
}
