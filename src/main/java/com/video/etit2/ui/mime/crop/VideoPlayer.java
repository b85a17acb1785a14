/*
 * Wraps a single ExoPlayer that repeats the current item. Callers build it, attach getPlayer to a
 * view, load a local file with initMediaSource, toggle play, and call release when done. A
 * listener added in the constructor does two things. It reports duration once on the first READY
 * state, and it starts or stops a main-thread task that reports progress every 100 ms while the
 * video plays.
 */
package com.video.etit2.ui.mime.crop;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.io.File;

/**
 * ExoPlayer 预览：循环播放，播放中每 100ms 回报进度。
 */
public class VideoPlayer {
    private final ExoPlayer player;
    /**
     * Bound to the main looper, so progress callbacks arrive on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener listener;
    /**
     * A one-shot flag. If no listener is set at the first READY, the flag stays true and a later
     * READY reports instead.
     */
    private boolean firstReady = true;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onProgressUpdate(player.getCurrentPosition(), player.getDuration(), player.getBufferedPosition());
            }
            // Reposts itself only while actually playing, so pausing ends the chain after one
            // final report.
            if (player.isPlaying()) handler.postDelayed(this, 100);
        }
    };

    public VideoPlayer(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY && firstReady && listener != null) {
                    firstReady = false;
                    listener.onFirstTimeUpdate(player.getDuration(), player.getCurrentPosition());
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Old posts are removed before posting, so at most one progress chain runs.
                handler.removeCallbacks(progressTask);
                if (isPlaying) handler.post(progressTask);
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void initMediaSource(Context context, String path) {
        // The path is treated as a local file, not as a URL.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        player.prepare();
    }

    public void setUpdateListener(OnProgressUpdateListener listener) {
        this.listener = listener;
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
    }

    /**
     * 是否处于播放意图（未暂停），不受缓冲状态影响。
     */
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void setSpeed(float speed) {
        player.setPlaybackSpeed(speed);
    }

    public void release() {
        // Callbacks are removed before release, so the task never queries a released player.
        handler.removeCallbacks(progressTask);
        player.release();
    }

    public interface OnProgressUpdateListener {
        void onProgressUpdate(long currentPosition, long duration, long bufferedPosition);

        void onFirstTimeUpdate(long duration, long currentPosition);
    }
}
