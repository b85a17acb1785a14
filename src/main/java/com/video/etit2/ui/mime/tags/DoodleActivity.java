/*
 * Lets the user draw over a playing video and burn the drawing into a new video file. A GL surface
 * view hands its texture to initMediaPlayer, which loops the video and sizes the surface to the
 * video's aspect ratio, recording in wei and hei how many video pixels each on-screen pixel
 * covers. A picker dialog sets the drawing view's color and a seek bar sets its stroke width. On
 * save, addTags captures the drawing layer, scales it to video size with those ratios and writes
 * it as a PNG. It then runs ffmpeg to overlay the PNG on the video at the top-left, saves the
 * result and finishes.
 */
package com.video.etit2.ui.mime.tags;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.example.videoedit.utils.VideoTimeUtils;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityDoodleBinding;
import com.video.etit2.utils.VTBStringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class DoodleActivity extends WrapperBaseActivity<ActivityDoodleBinding, BasePresenter> {
    private String mVideoPath;
    /**
     * wei and hei are video-pixel per view-pixel ratios set in onPrepared; both stay 0 until the
     * player has prepared.
     */
    private float wei;
    private float hei;

    /**
     * The path travels in the "videoPath" extra, which initView reads back.
     */
    public static void startActivity(Context mContext, String videoSavePath) {
        Intent intent = new Intent(mContext, DoodleActivity.class);
        intent.putExtra("videoPath", videoSavePath);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_doodle);
    }

    @Override
    public void initView() {
        initToolBar("视频涂鸦");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        mVideoPath = getIntent().getStringExtra("videoPath");
        // New strokes start white with draw mode on, matching the color picker's initial color.
        binding.tvVideo.setNewPaintColor(Color.WHITE);
        binding.tvVideo.setDrawMode(true);
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        // Playback setup waits for the GL view to supply its SurfaceTexture; until then
        // mMediaPlayer is null.
        binding.glsurfaceview.init(texture -> initMediaPlayer(texture));
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // The bar's integer progress is passed straight to the drawing view as the stroke
                // width.
                binding.tvVideo.setStrokeWidth(progress);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

            }
        });

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.save:
                addTags();
                break;
            case R.id.iv_play:
                playPause();
                break;
            case R.id.cl_color:

                // Only the OK button applies a color, because onColorSelected is empty and
                // browsing the wheel changes nothing. The chosen color goes to the drawing view
                // and to the swatch view.
                ColorPickerDialogBuilder.with(mContext, R.style.MyDialog)
                        .setTitle("画笔颜色")
                        .initialColor(Color.WHITE)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {

                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                binding.tvVideo.setNewPaintColor(selectedColor);
                                binding.view.setBackgroundColor(selectedColor);
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.iv_back:

                binding.tvVideo.backPath();
                break;
        }
    }

    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private FFmpegHandler ffmpegHandler;

    private void addTags() {
        // A new handler is created on each save and kept in the field.
        ffmpegHandler = new FFmpegHandler(new Handler());
        // Captures the drawing container on the main thread and rescales it with the ratios from
        // onPrepared. This lets the PNG line up with the video pixels when it is placed at 0:0.
        Bitmap bitmap = VTBStringUtils.small(ConvertUtils.view2Bitmap(binding.rlTuya), hei, wei);
        // Observable.just(1) emits one item, so doOnNext runs once on an io thread to write the
        // PNG, build the command and run ffmpeg; the bitmap was captured before that, on the
        // calling thread.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String baseFilePath = VTBStringUtils.getBaseFilePath( mContext, "videoEd" +File.separator+ "tagVideo");
                        // The PNG is named by the current milliseconds and the output by a date
                        // string, both inside a "videoEd/tagVideo" folder.
                        String tagPath = baseFilePath + File.separator + System.currentTimeMillis() + ".png";
                        ImageUtils.save(bitmap, tagPath, Bitmap.CompressFormat.PNG);
                        String outpath = baseFilePath + File.separator + "视频涂鸦" +   VideoTimeUtils.currentDateParserLong() + ".mp4";
                        // The video is the first ffmpeg input and the PNG the second; overlay=0:0
                        // puts the PNG's top-left corner on each frame's top-left corner, and -y
                        // overwrites an existing output.
                        String[] command = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s",  mVideoPath, tagPath, outpath);
                        // Logs the command template only, not the filled-in paths.
                        Log.e("-------", "ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s");

                        if (ffmpegHandler != null && command != null) {
                            // executeSync is called on the io thread, and each callback posts its
                            // dialog update to the UI thread through ThreadUtils.
                            ffmpegHandler.executeSync(command, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setTitle("正在添加涂鸦");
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
                                            // The dialog closes whether or not ffmpeg succeeded.
                                            dialog.dismiss();
                                            // A failed run hands save no file. On a successful
                                            // save this screen just closes. No result page is
                                            // opened.
                                            if (VTBStringUtils.save(mContext, result == 0 ? outpath : null)) {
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
                        // The dialog opens as soon as the subscription starts, before the PNG is
                        // written.
                        dialog.show();
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.dismiss();
                        ToastUtils.showShort(getString(R.string.c_save_failed));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    private MediaPlayer mMediaPlayer;

    /**
     * Toggles playback; before the GL texture arrives there is no player, so taps are ignored.
     */
    private void playPause() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        }
    }

    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            // Any exception from here on, for example a bad path or missing width or height
            // metadata that makes Integer.valueOf fail, is caught below, leaving nothing playing.
            mMediaPlayer.setDataSource(this.mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();
            // Width and height come from the file's metadata through FFmpegMediaMetadataRetriever,
            // and these sizes, not the player's, feed the wei and hei ratios.
            FFmpegMediaMetadataRetriever mediaMetadataRetriever = new FFmpegMediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(new File(this.mVideoPath).getAbsolutePath());
            int w = Integer.valueOf(mediaMetadataRetriever.extractMetadata("video_width"));
            int h = Integer.valueOf(mediaMetadataRetriever.extractMetadata("video_height"));
            mediaMetadataRetriever.release();
            // The listener is registered before prepare() so the sizing is in place when
            // preparation is reported.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    ViewGroup.LayoutParams layoutParams = binding.glsurfaceview.getLayoutParams();
                    mediaPlayer.setLooping(true);
                    int videoWidth = mediaPlayer.getVideoWidth();
                    int videoHeight = mediaPlayer.getVideoHeight();
                    float videoProportion = (float) videoWidth / (float) videoHeight;
                    int screenWidth = binding.layoutSurfaceView.getWidth();
                    int screenHeight = binding.layoutSurfaceView.getHeight();
                    float screenProportion = (float) screenWidth / (float) screenHeight;
                    // Fits the video inside the container while keeping its aspect ratio: a video
                    // relatively wider than the container fills the width, otherwise it fills the
                    // height.
                    if (videoProportion > screenProportion) {
                        layoutParams.width = screenWidth;
                        layoutParams.height = (int) ((float) screenWidth / videoProportion);
                    } else {
                        layoutParams.width = (int) (videoProportion * (float) screenHeight);
                        layoutParams.height = screenHeight;
                    }
                   // Example: a 1920x1080 video in a 1080x1920 container has ratio 1.78 against
                   // 0.56, so the surface becomes 1080x607, wei is 1920/1080 ≈ 1.78 and hei is
                   // 1080/607 ≈ 1.78.
                   wei = w / (layoutParams.width * 1.0f);
                   hei = h / (layoutParams.height * 1.0f);

                    binding.glsurfaceview.setLayoutParams(layoutParams);
                    Log.e("videoView", "videoWidth:" + videoWidth + ", videoHeight:" + videoHeight);
                    // Playback restarts after every completed seek.
                    mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mediaPlayer) {
                            videoStart();
                        }
                    });
                }
            });
            // prepare() runs on the calling thread, and playback starts right after it.
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * start() is called without checking the current state, and the icon switches to the pause
     * image.
     */
    private void videoStart() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    private void videoPause() {
        // isPlaying is checked so the icon only changes when playback is actually paused.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
            mMediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy and set to null, so the null checks in
        // playPause, videoStart and videoPause skip it afterwards.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();

    }
}
