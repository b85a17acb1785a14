/*
 * Extracts the audio track of a video into a mono 16 kHz PCM WAV file with FFmpeg, then shows its
 * duration, draws a scrollable waveform, and lets the user play, seek and save it. initView reads
 * the video path from the intent and calls getAudio, which runs FFmpeg on an io thread. Back on
 * the main thread it reads the duration, calls load for the waveform and setObservable for a 100
 * ms playback ticker. The play button, seek bar and ticker share isPlay, audioDu and one
 * MediaPlayerUtil, and seek-bar progress is mapped to a horizontal scroll of the waveform.
 * onDestroy releases the player and disposes both subscriptions.
 */
package com.video.etit2.ui.mime.extract;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.example.videoedit.utils.UIUtils;
import com.example.videoedit.view.wave02.SoundFile02;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityAudioExtract2Binding;
import com.video.etit2.utils.MediaPlayerUtil;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import wseemann.media.FFmpegMediaMetadataRetriever;

/**
 * Screen bound to ActivityAudioExtract2Binding; its presenter type is the plain BasePresenter.
 */
public class AudioExtractActivity extends WrapperBaseActivity<ActivityAudioExtract2Binding, BasePresenter> {

    /**
     * Source video path taken from the "videoPath" extra.
     */
    private String path;
    private FFmpegHandler ffmpegHandler = null;

    private MediaPlayerUtil playerUtil;
    /**
     * The user's play toggle, not the player's own state; the ticker updates the UI only when this
     * is true and the player also reports playing.
     */
    private boolean isPlay;
    /**
     * Duration in milliseconds of the extracted WAV, read from its metadata; it stays 0 until
     * extraction succeeds, which also keeps the play button from working before then.
     */
    private int audioDu;
    /**
     * Written inside getAudio's subscribe on the io thread; playback and save both read it
     * afterwards.
     */
    private String outPath;
    /**
     * Waveform width in pixels, cached on the first progress change and re-read while it is zero,
     * because getWidth returns 0 before layout.
     */
    private BigDecimal widthB;

    /**
     * Puts the path under "videoPath", the same key initView reads back.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, AudioExtractActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_extract2);

    }

    @Override
    public void initView() {
        // No MediaPlayer exists yet, so meaIsNull stays true until the first play.
        playerUtil = new MediaPlayerUtil(null);
        ffmpegHandler = new FFmpegHandler(null);
        initToolBar("音频提取");
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        path = getIntent().getStringExtra("videoPath");

        // Extraction starts at once; the waveform and ticker are set up only after it succeeds.
        getAudio(path);

        VTBEventMgr.getInstance().statEventActivity(this);

    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        setRightTitleOnClickListener();

        binding.seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Until a player exists, progress changes neither seek nor scroll.
                if (!playerUtil.meaIsNull()) {
                    // Only user drags seek the player and update the time label; every change
                    // below scrolls the waveform.
                    if (fromUser) {
                        binding.tvCurrent.setText(VTBTimeUtils.durationToString(progress));
                        playerUtil.curento(progress);
                    }

                    if (widthB == null || widthB.intValue() == 0)
                        widthB = new BigDecimal(binding.waveview.getWidth());
                    // The scroll is progress / max, rounded up to 5 decimals, times the waveform
                    // width: progress 15000 of max 60000 on a 3600 px wave gives 0.25 × 3600 = 900
                    // px.
                    int progressWidth = new BigDecimal(progress).divide(new BigDecimal(binding.seekBar.getMax()), 5, BigDecimal.ROUND_CEILING).multiply(widthB).intValue();
                    binding.hlvScroll.scrollTo(progressWidth, 0);
                }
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
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_play) {
            // An 800 ms file is rejected here, as is a failed or unfinished extraction, since
            // audioDu is then 0.
            if (audioDu < 1000) {
                ToastUtils.showShort("当前音频文件时长不足1秒,请更换");
                return;
            }
            // The toggle flips before the player is touched, so the branch below follows the new
            // state.
            isPlay = !isPlay;

            if (isPlay) {
                // The first play creates the player from outPath; later plays resume the existing
                // one.
                if (playerUtil.meaIsNull()) {
                    playerUtil.startMusic(outPath, new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            playerUtil.rePlayMusic();
                            int during = playerUtil.getDuring();

                            // The seek bar's range becomes the player's duration once it is
                            // prepared.
                            binding.seekBar.getConfigBuilder().max(during).min(0).build();
                            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
                        }
                    }, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Completion clears the toggle and rewinds the bar; the player is
                            // kept, so the next tap takes the rePlayMusic branch.
                            isPlay = false;
                            binding.seekBar.setProgress(0);
                            binding.tvCurrent.setText("00:00");
                        }
                    });
                } else {
                    playerUtil.rePlayMusic();
                    binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
                }

            } else {
                playerUtil.pauseMusic();
                binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
            }

        } else if (id == R.id.save) {

            // Saving happens only after the user confirms, and the screen closes right after the
            // save call.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {

                    VTBStringUtils.save(mContext, outPath);
                    finish();

                }

                @Override
                public void cancel() {

                }
            });
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPlay = false;
        // The null checks cover a destroy that comes before initView or before extraction started
        // the ticker.
        if (playerUtil != null)
            playerUtil.release();
        if (observable != null)
            observable.dispose();
        if (work != null)
            work.dispose();
    }

    /**
     * 提取音频
     */
    private void getAudio(String path) {


        // Playback state starts off for each new extraction.
        isPlay = false;


        work = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Output goes under the app's "videoEd/audio" base path, with getNowDate's value
                // in the file name.
                String baseFilePath = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "audio");
                outPath = baseFilePath + File.separator + "音频提取" + VTBTimeUtils.getNowDate() + ".wav";


                //将音频文件转成单声道的PCM WAV文件
                String[] command = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 -f wav %s", path, outPath);
                // The dialog is dismissed in both the success and the error consumer.
                WaitDialog.show("提取中...");
                // executeSync blocks this io thread until FFmpeg finishes. onEnd emits outPath when
                // FFmpeg succeeded and an empty path otherwise.
                ffmpegHandler.executeSync(command, new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onProgress(int progress, int duration) {
                        LogUtil.e("--------------------", progress + "onProgress" + duration);
                    }

                    @Override
                    public void onMsg(String msg) {


                    }

                    @Override
                    public void onEnd(int resultCode, String resultMsg) {

                        emitter.onNext(resultCode == 0 ? outPath : "");

                    }
                });


            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        WaitDialog.dismiss();
                        // An empty string is how the FFmpeg step reports a non-zero result code.
                        if (!StringUtils.isEmpty(s)) {
                            FFmpegMediaMetadataRetriever ffmpegMediaMetadataRetriever = new FFmpegMediaMetadataRetriever();

                            ffmpegMediaMetadataRetriever.setDataSource(new File(s).getAbsolutePath());
                            String duration = ffmpegMediaMetadataRetriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION);
                            ffmpegMediaMetadataRetriever.release();
                            // The metadata value is milliseconds, e.g. "65000" becomes 65000 and
                            // is shown as its H:M:S form below.
                            audioDu = Integer.valueOf(duration);

                            String time = VTBTimeUtils.millisecondsConvertToHMS(audioDu);
                            binding.tvDuration.setText(time);
                            // load replaces work with the waveform job, so onDestroy then disposes
                            // that job rather than the finished extraction.
                            load(s);
                            setObservable();
                        } else
                            ToastUtils.showShort("音频提取失败,请重试");

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A missing output or duration lands here instead of crashing the screen.
                        WaitDialog.dismiss();
                        ToastUtils.showShort("音频提取失败,请重试");
                    }
                });


    }

    /**
     * The playback ticker; it stays null until a successful extraction calls setObservable.
     */
    Disposable observable = null;
    /** The extraction, then the waveform load; onDestroy disposes whichever is running. */
    Disposable work = null;

    private void setObservable() {

        // The null check keeps a second call from starting a second ticker; ticks come every 100
        // ms, ten per second, and are handled on the main thread.
        if (observable == null)
            observable = Observable.interval(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {

                            // The bar and label follow the player's current position only while
                            // play is requested and the player is actually running.
                            if (isPlay) {
                                if (playerUtil.isPlaying()) {
                                    LogUtil.e("-------------------", "定时器" + playerUtil.getcurrentduring());
                                    binding.seekBar.setProgress(playerUtil.getcurrentduring());
                                    binding.tvCurrent.setText(VTBTimeUtils.durationToString(playerUtil.getcurrentduring()));
                                }
                            }


                        }
                    });


    }


    /**
     * Decodes the WAV at path into a SoundFile02 on an io thread, then sizes the waveform views on
     * the main thread.
     */
    private void load(String path) {
        WaitDialog.show("提取中...");
        work = Observable.create(new ObservableOnSubscribe<SoundFile02>() {

            @Override
            public void subscribe(ObservableEmitter<SoundFile02> emitter) throws Exception {
                // An empty path emits nothing, so no view is changed.
                if (StringUtils.isEmpty(path))
                    return;
                SoundFile02 soundFile = SoundFile02.create(path, null);
                emitter.onNext(soundFile);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SoundFile02>() {
                    @Override
                    public void accept(SoundFile02 soundFile) throws Exception {
                        WaitDialog.dismiss();
                        binding.waveview.setLine_offset(42);
                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int screenWidth = dm.widthPixels;
                        // Padding each side by half the screen width minus 5 dp puts the
                        // waveform's start near the middle of the screen at scroll 0; at 1080 px
                        // wide and density 3 that is 540 − 15 = 525 px.
                        binding.llWaveContent.setPadding(screenWidth / 2 - UIUtils.dp2Px(5), 0, screenWidth / 2 - UIUtils.dp2Px(5), 0);

                        if (soundFile != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(metrics);

                            float density = metrics.density;
                            binding.waveview.setSoundFile(soundFile);
                            binding.waveview.recomputeHeights(density);
                            // Whole seconds only; a 30.9 s waveform gives 30.
                            int second = binding.waveview.pixelsToMillisecsTotal() / 1000;

                            binding.llTimeCounter1.removeAllViews();
                            // Content width is 60 dp per second plus both paddings: 30 s at
                            // density 3 gives 180 × 30 + 2 × 525 = 6450 px.
                            binding.llWaveContent.setLayoutParams(new FrameLayout.LayoutParams(UIUtils.dp2Px(60) * second + 2 * (screenWidth / 2 - UIUtils.dp2Px(5)), FrameLayout.LayoutParams.MATCH_PARENT));


                            // One empty TextView per second, 60 dp minus 2 px wide, fills the
                            // time-counter row to match the waveform's scale.
                            for (int i = 0; i < second; i++) {
                                TextView textView = new TextView(mContext);

                                textView.setWidth(UIUtils.dp2Px(60) - 2);
                                binding.llTimeCounter1.addView(textView);
                            }

                        }


                    }
                });


    }
}
