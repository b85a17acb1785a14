/*
 * Wraps at most one MediaPlayer at a time: startMusic releases any previous player, builds a new
 * one with the caller's listeners and prepares it asynchronously. Every query and control method
 * checks for null first. They therefore do nothing before startMusic or after release, and
 * duration and position read 0.
 */
package com.video.etit2.utils;

import android.media.MediaPlayer;

/**
 * 音频播放：startMusic 异步准备，准备好后由调用方开始播放。
 */
public class MediaPlayerUtil {
    private final MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer player;

    public MediaPlayerUtil(MediaPlayer.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public boolean meaIsNull() {
        return player == null;
    }

    public void startMusic(String path, MediaPlayer.OnPreparedListener preparedListener, MediaPlayer.OnCompletionListener completionListener) {
        // Releasing first means a second call never leaves the earlier player running.
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
        player.setOnErrorListener(errorListener);
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A bad path or data source drops the new player, so meaIsNull reports true
            // afterwards.
            release();
        }
    }

    public void rePlayMusic() {
        if (player != null) player.start();
    }

    public void pauseMusic() {
        if (isPlaying()) player.pause();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public int getDuring() {
        return player == null ? 0 : player.getDuration();
    }

    public int getcurrentduring() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public void curento(int ms) {
        if (player != null) player.seekTo(ms);
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
