/*
 * Converts a video into an animated GIF whose size and length the user sets. initData reads the
 * clip's width, height and duration with FFmpegMediaMetadataRetriever, scales the longer side to
 * 300 px and sets up two seek bars. The listeners on those bars keep rewriting the width, height
 * and duration fields. videoWidth and videoHeight are set once in initData and read by the size
 * bar's listener. The save button calls format(), which reads the fields, builds an ffmpeg command
 * and runs it on an RxJava io thread, showing a wait dialog and passing the output to
 * VTBStringUtils.save at the end.
 */
package com.video.etit2.ui.mime.transcod;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityVideoToGifBinding;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

//视频转GIF
public class VideoToGifActivity extends WrapperBaseActivity<ActivityVideoToGifBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {

    /**
     * A new handler is built on every save.
     */
    private FFmpegHandler ffmpegHandler;
    /**
     * Clip path from the videoPath extra; nothing on this screen changes it afterwards.
     */
    private String input ;
    /**
     * Folder for the GIF, from getBaseFilePath for videoEd/tran, the same subpath the transcode
     * screen uses.
     */
    private String output ;
    /**
     * Output GIF size in pixels and length in whole seconds, passed to ffmpeg's -s and -t.
     */
    private int width, height, duration;
    /**
     * The clip's own size in pixels, from which every move of the size bar is computed.
     */
    private int videoWidth, videoHeight;

    private VideoPlayer mVideoPlayer;
    /**
     * playPause writes the state the toggle is about to produce.
     */
    private boolean isVideoPlaying;

    /**
     * The path goes in under the key videoPath, which initView reads back.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoToGifActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_to_gif);
    }

    @Override
    public void initView() {
        output=VTBStringUtils.getBaseFilePath(mContext,"videoEd" + File.separator + "tran");
        initToolBar("视频转GIF");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        // input is set before initVideo and initData because both of them read it.
        input =getIntent().getStringExtra("videoPath");
        initVideo();
        initData();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    private void initData() {
        // Each metadata value arrives as a string, and Integer.valueOf throws
        // NumberFormatException if one is null or not a number.
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(new File(input).getAbsolutePath());
        width=Integer.valueOf(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        height=Integer.valueOf(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        // Converts milliseconds to whole seconds, dropping the remainder: 12,750 ms gives 12.
        duration=Integer.valueOf(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION))/1000;
        retriever.release();
        // The duration bar tops out at the clip's length and starts there, so by default the GIF
        // covers every whole second.
        binding.seekbar2.getConfigBuilder().max(duration).progress(duration).build();//滑动选择时长
        // These copies are taken before the lines below overwrite width and height. For 1920x1080
        // the size bar's minimum works out to (1920+1080-1)/1080 = 2, where the shorter side
        // becomes 1080*2/1920 = 1.
        videoWidth = width;
        videoHeight = height;
        // The size bar ends at and starts from the 300 px below; its floor keeps the shorter side
        // at 1 px or more.
        binding.seekbar.getConfigBuilder().min((Math.max(width, height) + Math.min(width, height) - 1) / Math.min(width, height)).max(300).progress(300).build();
        // The longer side is set to 300 and the shorter one is multiplied by 300/longer. Equal
        // sides take the else branch, which sets height to 300.
        if (width>height){
            // For 1920x1080, height becomes (int)(1080*0.15625) = 168 and width becomes 300.
            height= (int) (height*(300/(double)width));
            width=300;
        }else {
            // For 720x1280, width becomes (int)(720*0.234375) = 168 and height becomes 300; a
            // 500x500 clip gives 300x300.
            width= (int) (width*(300/(double)height));
            height=300;
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        // The size bar moves the longer side between its minimum and 300 px.
        binding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Computed from the clip's own size, so the shape holds however many moves are
                // made. The longer side becomes progress.
                if (videoWidth>videoHeight){
                    // Multiplying before dividing keeps integer precision. At progress 150 for
                    // 1920x1080, 1080*150/1920 = 84, while 1080/1920 alone would be 0. At 300 this
                    // gives the same 168 as initData.
                    height= videoHeight*progress/videoWidth;
                    width=progress;
                }else {
                    // Portrait and square clips land here; for 720x1280 at progress 150, width is
                    // 720*150/1280 = 84.
                    width= videoWidth*progress/videoHeight;
                    height=progress;
                }
            }

            // Required by BubbleSeekBar.OnProgressChangedListener; only onProgressChanged does any
            // work.
            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        // The duration bar sets how many seconds from the start go into the GIF.
        binding.seekbar2.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                duration=progress;
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play://播放
                playPause();
                break;
            case R.id.save://保存
                // Save calls format() directly, without the statEventCommon step the transcode
                // screen puts before its conversion.
                format();
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {

    }

    @Override
    public void onFirstTimeUpdate(long duration, long currentPosition) {

    }

    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.setUpdateListener(this);
        // With the controller hidden, iv_play is the only play control.
        binding.playerView.setUseController(false);
    }


    /**
     * 播放或暂停
     */
    private void playPause() {
        // When the player is playing, play(false) pauses it and the icon becomes play. Otherwise
        // the player seeks to its current position, play(true) starts it, and the icon becomes
        // pause.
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

    private void format() {
        // The preview is paused before converting.
        mVideoPlayer.play(false);
        ffmpegHandler = new FFmpegHandler(new Handler());
        // Observable.just(1) only serves to run the doOnNext body on Schedulers.io(), so the
        // ffmpeg run is started off the main thread.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The name is 视频转码 plus getNowDate() with a .gif extension, inside output.
                        String outPath = output + File.separator + "视频转码" + VTBTimeUtils.getNowDate() + ".gif";
                        // -y overwrites an existing file, -ss 0 -t starts at zero and keeps
                        // duration seconds, and -r 5 writes five frames per second. -s takes
                        // width x height.
                        String cmds[] = VTBStringUtils.getFFmpegCmd("ffmpeg -y -ss 0 -t %d -i %s -r 5 -s %dx%d -preset superfast %s",duration,input,width,height, outPath);
                        // For a 1920x1080, 12-second clip left at the defaults, the slots get 12,
                        // input, 300, 168 and outPath. If getFFmpegCmd returns null, nothing runs
                        // and no dialog opens.
                        if (ffmpegHandler != null && cmds!=null) {
                            // The dialog calls inside this listener go through runOnUiThread, so
                            // they reach the UI thread whatever thread fires them.
                            ffmpegHandler.executeSync(cmds, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            WaitDialog.show("转换中...");
                                        }
                                    });
                                }

                                // Progress and log lines are ignored, so the wait dialog shows no
                                // percentage.
                                @Override
                                public void onProgress(int progress, int progressMax) {

                                }

                                @Override
                                public void onMsg(String message) {

                                }

                                @Override
                                public void onEnd(int result, String resultMsg) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            WaitDialog.dismiss();
                                            // Same rule as transcoding: a failed run hands save no
                                            // file, and the screen closes only if save succeeds.
                                            if (VTBStringUtils.save(mContext, result == 0 ? outPath : null)){
                                                finish();
                                            }

                                        }
                                    });
                                }
                            });
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    // The subscriber does nothing, because the result is handled in onEnd.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    // An exception thrown inside accept ends up here and is dropped, so no dialog
                    // or message follows.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
