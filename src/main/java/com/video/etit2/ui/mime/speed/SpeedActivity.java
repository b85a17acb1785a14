/*
 * Lets the user preview a video at a chosen playback rate, then re-encode it at that rate with
 * ffmpeg. initView reads the source path from the "videoPath" extra and builds the preview player
 * and the progress dialog. bindEvent wires the ruler, whose end value sets the shared speed field.
 * A save tap goes through the event manager callback into speed(), which runs the ffmpeg command
 * on an io thread and sends its progress to the dialog on the UI thread. When the run ends and the
 * output is saved, the save page opens and this screen finishes; onDestroy cancels pending work
 * and releases the player.
 */
package com.video.etit2.ui.mime.speed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.example.videoedit.view.RulerView2;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivitySpeedBinding;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.ui.mime.detail.VideoSaveActivity;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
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

public class SpeedActivity extends WrapperBaseActivity<ActivitySpeedBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {
    private VideoPlayer mVideoPlayer;
    private int mode = 1;
    private String input;
    private boolean isVideoPlaying;


    /**
     * Callers pass the source video path here, and initView reads it back under the same
     * "videoPath" key, so both key strings must match.
     */
    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, SpeedActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_speed);
    }

    @Override
    public void initView() {
        initToolBar("视频变速");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.icon_back);

        // input is the file that both the preview player and the ffmpeg command read; it is null
        // if the activity was started without the extra.
        input = getIntent().getStringExtra("videoPath");
        // The builder is kept as well as the dialog because the ffmpeg callbacks set the title and
        // progress through the builder, not the dialog.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        initVideo();

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The ruler spans 0.5x to 2.5x; until the user first releases it, speed keeps its initial
        // 1.0, so an untouched save re-encodes at normal rate.
        binding.rulerView.setMinScale(0.5f);
        binding.rulerView.setMaxScale(2.5f);
        binding.rulerView.setOnChooseResulterListener(new RulerView2.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                // The ruler's string result is parsed into a float, and that one value drives both
                // the live preview and the factor later formatted into the ffmpeg command, so the
                // preview matches what gets encoded.
                speed = Float.valueOf(result);
                mVideoPlayer.setSpeed(speed);
            }

            @Override
            public void onScrollResult(String result) {

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.save:
            case R.id.btn_save:
                // Both save buttons go through the event manager first, and the conversion only
                // begins when its eventFinish callback fires.
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        speed();
                    }
                });

                break;
            case R.id.iv_play:
                playPause();
                break;
        }
    }

    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());

        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.setUpdateListener(this);
        binding.playerView.setUseController(false);
    }

    /**
     * isPlaying() is read before play() is called, so play(!isPlaying) pauses a playing video and
     * starts a paused one; before resuming, the player seeks to its current position.
     */
    private void playPause() {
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
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops preview playback, and nothing in this class restarts it when
        // the user returns.
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(false);
        }
    }

    @Override
    public void onProgressUpdate(long currentTime, long totalTimeMs, long bufferedTime) {

    }

    @Override
    public void onFirstTimeUpdate(long duration, long currentPosition) {

    }


    private float speed = 1.0f;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    private void speed() {
        // The preview is paused so it does not keep playing while the encode runs.
        mVideoPlayer.play(false);
        //下面是使用Rxjava在后台执行ffmpeg命令
        FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler());

        // Observable.just(1) emits a single item, so doOnNext does the ffmpeg work once on the io
        // thread chosen by subscribeOn, while the observer runs on the main thread.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Output goes into a "videoEd/tran" folder under getBaseFilePath, with a
                        // file name ending in the string from getNowDate.
                        String baseFilePath = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "tran");
                        final String out = baseFilePath + File.separator + "视频变速" + VTBTimeUtils.getNowDate() + ".mp4";

                        // setpts=PTS/speed divides the frame timestamps. For example, speed 2.0
                        // turns a 10 s clip into 5 s and speed 0.5 turns it into 20 s. atempo
                        // scales the audio by the same factor so the two stay in step; a video
                        // without sound is re-timed alone. -y lets ffmpeg overwrite an existing
                        // output file.
                        String[] command = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -vf setpts=PTS/%f -af atempo=%f -preset superfast %s", input, speed, speed, out);
                        if (ffmpegHandler != null && command != null) {
                            // executeSync is called on the io thread, and each listener callback
                            // posts to the UI thread through ThreadUtils before it touches the
                            // dialog.
                            ffmpegHandler.executeSync(command, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            builder.setTitle("视频变速中");
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(int progress, int progressTime) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            builder.setProgress(progress);
                                        }
                                    });
                                }

                                @Override
                                public void onEnd(int result, String resultMsg) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // On a screen still open the dialog closes whatever the
                                            // outcome. The save page opens, and this screen
                                            // finishes, only when save returns true.
                                            if (disposable.isDisposed()) return;
                                            dialog.dismiss();
                                            if (VTBStringUtils.save(mContext, out)) {
                                                VideoSaveActivity.startActivity(mContext, out);
                                                finish();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onMsg(String message) {
                                }
                            });
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is stored so onDestroy can cancel the work and onEnd can
                        // tell the screen is gone; the dialog appears as soon as the subscription
                        // starts.
                        disposable = d;
                        dialog.show();
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        ToastUtils.showShort("视频变速失败,请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    private Disposable disposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing marks the subscription as disposed, which onEnd checks before it touches the
        // dialog or opens another screen.
        if (disposable != null)
            disposable.dispose();
        // The player only exists once initView has run, hence the null check before release.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }


}
