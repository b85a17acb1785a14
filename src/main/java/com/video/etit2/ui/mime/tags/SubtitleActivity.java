/*
 * Plays the chosen video in a loop on a surface view and lets the user lay text stickers over it.
 * The text, size and color of the last sticker added are edited through an input field, a seek bar
 * and a color wheel. Playback setup measures how the video is fitted on screen and stores
 * source-to-screen ratios in hei and wei, which the save path passes along with the sticker layer
 * snapshot. Saving writes that snapshot as a PNG and runs FFmpeg on a background thread to overlay
 * it at the video's top-left corner; on success it opens the saved video screen and closes this
 * one. Until the player has prepared, hei and wei stay 0.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.video.etit2.databinding.ActivitySubtitleBinding;
import com.video.etit2.ui.mime.detail.VideoSaveActivity;
import com.video.etit2.utils.VTBStringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class SubtitleActivity extends WrapperBaseActivity<ActivitySubtitleBinding, BasePresenter> {

    /**
     * Replaced by a new handler on each save in addTags, before the snapshot is taken.
     */
    private FFmpegHandler ffmpegHandler;
    //媒体播放器对象
    private MediaPlayer mMediaPlayer;
    /**
     * Path read from the "videoPath" extra; it is both the player's data source and the first
     * FFmpeg input.
     */
    private String mVideoPath;
    /**
     * The last sticker added, set in onStickerAdded; text, size and color edits all go to this
     * sticker, whichever sticker was tapped.
     */
    private TextSticker mSticker;
    /**
     * Color given to new stickers and shown on the swatch view; it starts black and changes only
     * when the color dialog's OK button is pressed.
     */
    private int stickerTextColor = Color.BLACK;
    /**
     * Progress title and value are pushed through the builder, while the dialog created from it is
     * what gets shown and dismissed.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    /**
     * Source pixels per displayed pixel, set in onPrepared and passed to the snapshot scaling on
     * save; both stay 0 until the player prepares.
     */
    private float hei, wei;

    /**
     * The path travels in the "videoPath" extra that initView reads back.
     */
    public static void startActivity(Context context, String filepath) {
        Intent intent = new Intent(context, SubtitleActivity.class);
        intent.putExtra("videoPath", filepath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_subtitle);
    }

    @Override
    public void initView() {
        initToolBar("添加文字");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.icon_back);
        mVideoPath = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        // The player is created only once the surface view hands back its SurfaceTexture, so
        // mMediaPlayer is null until then and the play button does nothing.
        binding.glsurfaceview.init(this::initMediaPlayer);
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);
        // The swatch starts out showing the default sticker color.
        binding.view.setBackgroundColor(stickerTextColor);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                // The cast holds because the add button is the only place in this activity that
                // adds stickers, and it adds TextSticker objects.
                mSticker = (TextSticker) sticker;
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                // The field is loaded from mSticker rather than from the tapped sticker, so it
                // always holds the newest sticker's text.
                binding.etText.setVisibility(View.VISIBLE);
                binding.etText.setText(mSticker.getText());
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

            }
        });
        binding.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, such as the keyboard's done key, hides the field; returning
                // false lets the default action handling run as well.
                binding.etText.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        binding.etText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Each change rewrites the sticker text, resizes the sticker to fit and replaces
                // it in the view to redraw it; with no sticker yet, typed text goes nowhere.
                if (mSticker != null) {
                    mSticker.setText(binding.etText.getText().toString());
                    mSticker.resizeText();
                    binding.stickerView.replace(mSticker);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        binding.seekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                if (mSticker != null) {
                    // The seek bar's integer progress is used directly as the text size.
                    mSticker.setTextSize(progress);
                    binding.stickerView.replace(mSticker);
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
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                //播放暂停
                playPause();
                break;
            case R.id.iv_add:
                //添加文字
                TextSticker textSticker = new TextSticker(getApplicationContext());
                textSticker.setText("双击编辑文字");
                textSticker.setTextColor(stickerTextColor);
                textSticker.resizeText();
                binding.stickerView.addSticker(textSticker, Sticker.Position.TOP);
                break;
            case R.id.cl_color:
                ColorPickerDialogBuilder
                        .with(mContext, R.style.MyDialog)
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
                                // OK recolors the last sticker, if there is one, and also makes
                                // the color the default for stickers added later.
                                if (mSticker != null) {
                                    mSticker.setTextColor(selectedColor);
                                    binding.stickerView.replace(mSticker);
                                }
                                stickerTextColor = selectedColor;
                                binding.view.setBackgroundColor(stickerTextColor);

                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .build()
                        .show();
                break;
            // Both save controls share this branch.
            case R.id.save://保存
            case R.id.btn_save:
                // Saving starts only when the event manager calls eventFinish.
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        addTags();
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * Snapshots the sticker layer on the main thread, saves it as a PNG and overlays it on the
     * source video off the main thread, then opens the result.
     */
    private void addTags() {
        ffmpegHandler = new FFmpegHandler(new Handler());
        //保存图片
        // The snapshot leaves out the border and icons, which come back right after it.
        binding.stickerView.setShowIcons(false);
        binding.stickerView.setShowBorder(false);
        // The view is drawn to a bitmap here, on the calling thread, before the work moves to the
        // IO thread; the height ratio is passed ahead of the width ratio.
        Bitmap bitmap = VTBStringUtils.small(ConvertUtils.view2Bitmap(binding.rlTuya),hei,wei);
        binding.stickerView.setShowIcons(true);
        binding.stickerView.setShowBorder(true);
        // The single item only triggers doOnNext, which does all the work on an IO thread; the
        // subscriber's callbacks then run on the main thread.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The PNG and the output video share one folder; millisecond timestamps
                        // keep successive snapshots apart.
                        String baseFilePath = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "tagVideo");
                        String tagsPath = baseFilePath + File.separator + System.currentTimeMillis() + ".png";
                        ImageUtils.save(bitmap, tagsPath, Bitmap.CompressFormat.PNG);
                        String outpath = baseFilePath + File.separator + "添加字幕" + VideoTimeUtils.currentDateParserLong() + ".mp4";
                        // Placeholders are filled in order: video, overlay PNG, output. -y
                        // overwrites an existing output, and overlay=0:0 places the PNG's top-left
                        // corner on the video's top-left corner.
                        String[] commands = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s", mVideoPath, tagsPath, outpath);
                        Log.e("-------","ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s");
                        if (ffmpegHandler != null && commands != null) {
                            // executeSync blocks this IO thread until FFmpeg ends; each callback
                            // posts its view work to the UI thread.
                            ffmpegHandler.executeSync(commands, new OnHandleListener() {
                                @Override
                                public void onBegin() {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.setTitle("正在添加文字");
                                        }
                                    });

                                }

                                @Override
                                public void onEnd(int result, String resultMsg) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog.dismiss();
                                            // A failed run hands save no file. Navigation and
                                            // finish happen only when the save reports success.
                                            // Otherwise the dialog closes and the user stays on
                                            // this screen.
                                            if (VTBStringUtils.save(mContext, result == 0 ? outpath : null)) {
                                                VideoSaveActivity.startActivity(mContext, outpath);
                                                finish();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(int progress, int duration) {
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Progress goes through the builder, which feeds the
                                            // dialog that is already showing.
                                            builder.setProgress(progress);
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
                        // onSubscribe runs on the subscribing thread before the IO work starts, so
                        // the dialog appears at once.
                        dialog.show();
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when saving the PNG or running the command throws inside
                        // doOnNext; the dialog closes and a save-failed toast appears.
                        dialog.dismiss();
                        ToastUtils.showShort(getString(R.string.c_save_failed));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //播放暂停
    private void playPause() {
        // Does nothing before the surface has delivered its texture and the player exists.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        }
    }

    //初始化播放器
    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            // Any failure below, such as an unreadable file or missing size metadata making
            // Integer.valueOf throw, lands in the catch, which only logs, and onPrepared then
            // never sets hei and wei.
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();
            // Width and height are read from the file's metadata, separately from the size the
            // player reports in onPrepared.
            FFmpegMediaMetadataRetriever fmmr = new FFmpegMediaMetadataRetriever();
            File file = new File(mVideoPath);
            fmmr.setDataSource(file.getAbsolutePath());
            int sourceWidth = Integer.valueOf(fmmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int sourceHeight = Integer.valueOf(fmmr.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            fmmr.release();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //根据视频尺寸去计算->视频可以在sufaceView中间播放
                    ViewGroup.LayoutParams videoParams = binding.glsurfaceview.getLayoutParams();
                    // The video is fitted inside layoutSurfaceView at its own aspect ratio.
                    // Example: 1920x1080 in a 1080x1500 container gives 1.778 > 0.72, so the view
                    // becomes 1080 wide by 607 high.
                    mp.setLooping(true);  //循环播放
                    int vWidth = mp.getVideoWidth();
                    int vHeight = mp.getVideoHeight();
                    float vRatio = ((float) vWidth) / vHeight;
                    int width = binding.layoutSurfaceView.getWidth();
                    int height = binding.layoutSurfaceView.getHeight();
                    float wRatio = (float) width / height;
                    if (vRatio > wRatio) {
                        //视频更宽，以容器宽度为准
                        videoParams.width = width;
                        videoParams.height = (int) ((float) width / vRatio);
                    } else {
                        // Example: a 1080x1920 video in the same 1080x1500 container gives 0.5625
                        // < 0.72, so the view becomes 843 wide by 1500 high.
                        videoParams.width = (int) (height * vRatio);
                        videoParams.height = height;
                    }
                     // Ratios of source pixels to on-screen pixels; for 1920x1080 shown at
                     // 1080x607, wei is about 1.778 and hei about 1.779.
                     wei = sourceWidth /(videoParams.width*1.0f);
                     hei = sourceHeight /(videoParams.height*1.0f);

                    //设置surfaceView的宽高
                    binding.glsurfaceview.setLayoutParams(videoParams);
                    Log.e("videoView", "videoWidth:" + vWidth + ", videoHeight:" + vHeight);

                    //添加监听
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            videoStart();
                        }
                    });

                }
            });
            // prepare blocks until the source is ready, so start can follow right away.
            mMediaPlayer.prepare();
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //播放视频
    private void videoStart() {
        if (mMediaPlayer != null) {
            //开始播放视频
            mMediaPlayer.start();
            // While the video plays, the button shows the pause icon.
            binding.ivPlay.setImageResource(R.mipmap.icon_play_pause);
        }
    }

    //暂停视频
    private void videoPause() {
        // Pausing only while playing keeps the icon in step with the player's real state.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
            mMediaPlayer.pause();
        }
    }


    @Override
    protected void onDestroy() {
        if (mMediaPlayer != null) {
            // Nulling the field lets the null checks in playPause, videoStart and videoPause skip
            // any later calls.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }
}
