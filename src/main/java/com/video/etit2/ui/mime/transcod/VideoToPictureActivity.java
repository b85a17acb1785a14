/*
 * Lets the user pick a time range of a video on a range bar, preview that range in a looping
 * player, and export its frames as images with FFmpeg. initView reads the video length in
 * milliseconds and sets both the bar and endTime to span all of it. The bar listener then keeps
 * startTime, endTime and duration in step with the user's drag and moves the player to the new
 * start. On save, toPictures passes the range, converted to whole seconds, to an FFmpeg command
 * that runs on an IO thread while a progress dialog shows on the main thread.
 */
package com.video.etit2.ui.mime.transcod;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityVideoToPictureBinding;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.utils.VTBStringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * 命令参考：
 * -----------------------------视频转图片
 * <p>
 * ffmpeg -i 1.mp4 -ss 0 -t 10 %03d.jpg
 * <p>
 * <p>
 * # -ss是截取时间起点  参数 -t是截取时间长度  参数%05d.jpg   5代指图片名的长度
 */
public class VideoToPictureActivity extends WrapperBaseActivity<ActivityVideoToPictureBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {
    /**
     * Path of the source video, taken from the launching intent's "videoPath" extra and read by
     * the metadata retriever, the player and the FFmpeg command.
     */
    private String input;
    private VideoPlayer mVideoPlayer;
    private boolean isVideoPlaying;

    /**
     * Full length of the source in milliseconds, as reported by the metadata retriever; the range
     * bar's percentages are scaled against it.
     */
    private long  videoDuration;

    private int mode = 1;

    /**
     * Launches this screen for one video, passing the path under the same "videoPath" key that
     * initView reads back.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent starter = new Intent(context, VideoToPictureActivity.class);
        starter.putExtra("videoPath", videoPath);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_to_picture);
    }

    /**
     * Selection bounds in milliseconds. startTime begins at the video start, endTime is set to the
     * full length in initView, and after that both change only on touch-driven range changes.
     */
    private long startTime = 0;
    private long endTime;

    /**
     * Length of the selection in milliseconds, recomputed as endTime minus startTime on each
     * touch-driven range change.
     */
    private long duration = 1;
    /**
     * The builder is kept because the title and progress are set through it while the dialog
     * created from it is showing.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    @Override
    public void initView() {
        initToolBar("视频转图片");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        input = getIntent().getStringExtra("videoPath");

        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        // The retriever is released as soon as the duration is read, since that is the only value
        // needed from it.
        FFmpegMediaMetadataRetriever metadataRetriever = new FFmpegMediaMetadataRetriever();
        metadataRetriever.setDataSource(input);
        String dura = metadataRetriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION);
        metadataRetriever.release();

        videoDuration = Long.valueOf(dura);
        binding.bar1.setProgressLeft(0);
        // The bar's right end is the duration in milliseconds cast to int, so one bar unit matches
        // one millisecond.
        binding.bar1.setProgressRight((int) videoDuration);
        endTime = videoDuration;
        initVideo();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.bar1.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float minPercentage, float maxPercentage, boolean usetouch) {
                // Only touch-driven changes update the bounds; any other range change leaves them
                // as they are.
                if (usetouch) {
                    // Percentages run from 0 to 100 and are scaled to milliseconds. For example,
                    // with a 60000 ms video, 25 and 75 give startTime 15000, endTime 45000 and
                    // duration 30000.
                    startTime = (long) (minPercentage / 100 * videoDuration);
                    endTime = (long) (maxPercentage / 100 * videoDuration);
                    Log.e("minPercentage---maxPercentage", (startTime + "-----" + endTime));
                    duration = endTime - startTime;
                    // Seeking to the new start makes the preview show where the selection now
                    // begins.
                    mVideoPlayer.seekTo(startTime);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                toPictures();
                break;
        }
    }

    private void toPictures() {
        // Playback is paused before the export starts.
        mVideoPlayer.play(false);
        //输出目录
        String outPath = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "Images") + File.separator + "视频转图片" + VTBStringUtils.getFileNameNoEx(new File(input).getName()) + File.separator + "image";

        FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler());
        // Observable.just(1) only carries the work: the blocking FFmpeg call runs inside doOnNext
        // on an IO thread, and the subscriber callbacks come back on the main thread.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The folder is built from the app's base image path plus the source file
                        // name without its extension. It is created on the worker thread before
                        // FFmpeg writes into it.
                        File file = new File(outPath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // Times reach FFmpegUtil in whole seconds, truncated by integer division.
                        // For example, startTime 15500 and duration 30900 become 15 and 30.
                        String[] cmd = FFmpegUtil.videoToImage(input, (int) (startTime / 1000), (int) (duration / 1000), 20, outPath);
                        if (ffmpegHandler != null && cmd != null) {
                            // executeSync blocks this IO thread until FFmpeg ends. Its callbacks
                            // update dialog views, so each one is reposted through
                            // ThreadUtils.runOnUiThread.
                            ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setTitle("正在视频转图片");
                                        }
                                    });

                                }

                                @Override
                                public void onProgress(final int progress, final int duration) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The progress value is handed to the builder exactly
                                            // as received from FFmpeg.
                                            builder.setProgress(progress);
                                        }
                                    });

                                }

                                @Override
                                public void onMsg(String message) {
                                }

                                @Override
                                public void onEnd(int result, String message) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs for any result code: the dialog closes, and the
                                            // output folder is shown only when FFmpeg succeeded.
                                            dialog.dismiss();
                                            ToastUtils.showLong(result == 0 ? "处理成功-->图片路径：" + outPath : getString(R.string.c_failed));
                                        }
                                    });

                                }
                            });
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    // onSubscribe runs on the subscribing thread, here the main thread of the
                    // click handler, so the dialog is up before the IO work begins.
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialog.show();
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    // Reached when the work inside doOnNext throws. The dialog closes and a
                    // failure toast is shown instead of the path message.
                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        ToastUtils.showLong(getString(R.string.c_failed));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initVideo() {
        // The player is bound to the view, given the source, and given this activity as its
        // progress listener. The built-in controller is turned off, so only the play button and
        // the range bar drive playback.
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.setUpdateListener(this);
        binding.playerView.setUseController(false);
    }


    private void playPause() {
        // isVideoPlaying records the state the toggle is about to produce.
        isVideoPlaying = !mVideoPlayer.isPlaying();
        // While playing, play(!isPlaying()) evaluates to play(false) and pauses. Otherwise the
        // player seeks to its current position and the same expression evaluates to play(true);
        // the icon is swapped to match.
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }


    @Override
    public void onFirstTimeUpdate(long duration, long initialPosition) {

    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {
        Log.e("-------------currentPosition-------------", currentPosition + "     start" + startTime + "    end" + endTime);
        // Loops the preview inside the selection: once playback passes endTime it jumps back to
        // startTime, while a paused player is left where it is.
        if (currentPosition > endTime && mVideoPlayer.isPlaying()) {
            mVideoPlayer.seekTo(startTime);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is created only by initVideo, so this guard covers a destroy that happens
        // before that call ran.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
