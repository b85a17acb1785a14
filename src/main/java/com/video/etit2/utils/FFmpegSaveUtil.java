/*
 * Runs one ffmpeg command on an RxJava io thread behind a progress dialog, then records the output
 * and moves to the save screen. The optional prepare step runs first on that same background
 * thread, so it can write input files that the command then reads. Each listener callback posts
 * its work to the UI thread before it touches the builder, the dialog or the activity. The dialog
 * is shown at subscription and dismissed either when the command ends or when the chain throws.
 */
package com.video.etit2.utils;

import android.app.Activity;
import android.os.Handler;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.video.etit2.ui.mime.detail.VideoSaveActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 工具页的保存：后台先做准备（可为空），再执行 ffmpeg 命令，进度显示在对话框中；输出记入作品后打开保存页并关闭当前页。
 */
public final class FFmpegSaveUtil {
    private FFmpegSaveUtil() {
    }

    /**
     * The caller owns both builder and dialog: title and progress go to the builder, show and
     * dismiss go to the dialog. out is read only after the command ends, so it must be the path
     * the command writes.
     */
    public static void run(Activity activity, FFmepgProgressDialog.Builder builder, FFmepgProgressDialog dialog,
                           String title, String[] cmds, String out, Runnable prepare) {
        FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler());
        // doOnSubscribe sits below subscribeOn, so the dialog is shown on the subscribing thread
        // before the background work starts.
        Observable.just(1)
                .doOnNext(integer -> {
                    if (prepare != null) {
                        prepare.run();
                    }
                    ffmpegHandler.executeSync(cmds, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            ThreadUtils.runOnUiThread(() -> builder.setTitle(title));
                        }

                        @Override
                        public void onMsg(String msg) {
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            ThreadUtils.runOnUiThread(() -> builder.setProgress(progress));
                        }

                        @Override
                        public void onEnd(int resultCode, String resultMsg) {
                            ThreadUtils.runOnUiThread(() -> {
                                dialog.dismiss();
                                // Success is judged by the output file, not by resultCode: a
                                // missing or empty file makes save return false, which leaves the
                                // activity open with the dialog closed.
                                if (VTBStringUtils.save(activity, out)) {
                                    VideoSaveActivity.startActivity(activity, out);
                                    activity.finish();
                                }
                            });
                        }
                    });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> dialog.show())
                .subscribe(integer -> {
                }, throwable -> dialog.dismiss());
    }
}
