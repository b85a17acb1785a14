/*
 * Plays a video and, on save, writes a reversed copy with FFmpeg. A radio button chooses whether
 * the audio is dropped, left out of the stream mapping, or reversed as well. The radio group
 * listener updates mode, which upend reads when it builds the command on an IO thread. The
 * progress dialog is shown from the main thread and updated through FFmpeg callbacks reposted to
 * the UI thread. When FFmpeg ends the dialog closes, and the screen finishes once the output file
 * is saved.
 */
package com.video.etit2.ui.mime.upend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityUpendBinding;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class UpendActivity extends WrapperBaseActivity<ActivityUpendBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {
    /**
     * Source video path from the launching intent's "videoPath" extra, used by both the player and
     * the FFmpeg command.
     */
    private String input;
    private VideoPlayer mVideoPlayer;

    private boolean isVideoPlaying;

    //1 倒放画面并去掉音频 2 只输出倒放后的画面 3 画面和音频一起倒放
    private int mode = 1;

    /**
     * Launches this screen for one video under the "videoPath" key that initView reads.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent starter = new Intent(context, UpendActivity.class);
        starter.putExtra("videoPath", videoPath);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_upend);
    }

    /**
     * The builder is kept so the title and progress of the dialog created from it can be set while
     * it shows.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    @Override
    public void initView() {
        initToolBar("视频倒放");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        input = getIntent().getStringExtra("videoPath");

        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        // The player needs input, so initVideo runs only after the path has been read.
        initVideo();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the three radio buttons leave mode unchanged.
                switch (checkedId) {
                    case R.id.rb1:
                        mode = 1;
                        break;
                    case R.id.rb2:
                        mode = 2;
                        break;
                    case R.id.rb3:
                        mode = 3;
                        break;
                }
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
                upend();
                break;
        }
    }

    private void upend() {
        // Preview playback is paused before the reversal starts.
        mVideoPlayer.play(false);
        FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler());
        Observable.just(1).doOnNext(new Consumer<Integer>() {
                    // The output path is built on the IO thread and includes the current date
                    // string from VTBTimeUtils, inside the app's upend folder.
                    @Override
                    public void accept(Integer integer) throws Exception {
                        //输出目录
                        final String outPath = VTBStringUtils.getBaseFilePath(mContext,
                                "videoEd" + File.separator + "upend") + File.separator
                                + "视频倒放" + VTBTimeUtils.getNowDate() + ".mp4";
                        // Any mode other than 1 or 2 falls through to the third template, which
                        // reverses video with -vf reverse and audio with -af areverse. The second
                        // template maps only the reversed [v] stream, so no audio stream reaches
                        // the output.
                        String cmdFormat = mode == 1 ?
                                "ffmpeg -i %s -vf reverse -an -preset superfast %s" :
                                mode == 2 ?
                                        "ffmpeg -y -threads 5 -i %s -filter_complex [0:v]reverse[v] -map [v] -preset superfast %s" :
                                        "ffmpeg -y -threads 5 -i %s -vf reverse -af areverse -preset superfast %s";

                        // input and outPath are passed in the order the template's two %s slots
                        // expect: source first, output second.
                        String[] cmd = VTBStringUtils.getFFmpegCmd(cmdFormat, input, outPath);
                        if (ffmpegHandler != null && cmd != null) {
                            // executeSync blocks this IO thread until FFmpeg ends. Its callbacks
                            // touch the dialog, so each is reposted with
                            // ThreadUtils.runOnUiThread.
                            ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setTitle("正在视频倒放");
                                        }
                                    });

                                }

                                @Override
                                public void onProgress(final int progress, final int duration) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The progress value is passed to the builder as
                                            // received from FFmpeg.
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
                                            // Runs whatever the result code is. The dialog always
                                            // closes, and the activity finishes only when
                                            // VTBStringUtils.save returns true; otherwise the
                                            // screen stays open.
                                            dialog.dismiss();
                                            if (VTBStringUtils.save(mContext, outPath)) {
                                                finish();
                                            }
                                        }
                                    });

                                }
                            });
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    // Called on the subscribing main thread, so the dialog is visible before the
                    // IO work starts.
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialog.show();
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initVideo() {
        // The built-in controller is turned off so only the play button drives playback, and this
        // activity receives the player's progress callbacks.
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.setUpdateListener(this);
        binding.playerView.setUseController(false);
    }


    private void playPause() {
        // While playing, play(!isPlaying()) evaluates to play(false). Otherwise the player seeks
        // to its current position and then evaluates to play(true); the icon is swapped to match.
        isVideoPlaying = !mVideoPlayer.isPlaying();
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

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is created only by initVideo, so the null check covers a destroy that happens
        // before it ran.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
