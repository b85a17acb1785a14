// Stand-in for the FFmpeg Android library's listener: callbacks of FFmpegHandler.executeSync.
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    void onBegin();

    void onMsg(String msg);

    void onProgress(int progress, int duration);

    void onEnd(int resultCode, String resultMsg);
}
