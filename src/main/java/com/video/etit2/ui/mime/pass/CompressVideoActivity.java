/*
 * Compresses one video chosen by path, previewing it on the way. `initView` takes the path from
 * the "videoPath" extra and reads the source width, height and bitrate with
 * `MediaMetadataRetriever`. The three radio groups set `mode`, `compression` and
 * `frameRateChoice`. Tapping save turns those fields and the source values into output size,
 * bitrate and frame rate, then runs `VideoProcessor` on a worker thread. The result goes through
 * `callback`, which switches to the UI thread, dismisses the wait dialog, and hands the output
 * path to `VTBStringUtils.save`. The activity finishes only if that save returns true.
 */
package com.video.etit2.ui.mime.pass;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.hw.videoprocessor.VideoProcessor;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityCompressVideoBinding;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.io.IOException;

public class CompressVideoActivity extends WrapperBaseActivity<ActivityCompressVideoBinding, BasePresenter> implements
        VideoPlayer.OnProgressUpdateListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Built in `initVideo`, driven by `playPause`, and released in `onDestroy`.
     */
    private VideoPlayer mVideoPlayer;
    /**
     * Set once from the intent extra; the player, the metadata read, the size label and the
     * compression all read this same path.
     */
    private String input;

    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    private boolean isVideoPlaying;
    /**
     * Replaced in `initView` by the file's `METADATA_KEY_BITRATE` value in bits per second;
     * `compressVideo` scales it for the output.
     */
    private int sourceBitrate = 60; // 码率


    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, CompressVideoActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    /**
     * Labels are assigned to `radio01`–`radio04`, `radio05`–`radio08` and `radio09`–`radio12` in
     * array order.
     */
    private String[] rbs = {"智能", "清晰", "缩小", "自定"};
    private String[] rbs2 = {"原始", "480P", "720", "1080"};
    /**
     * `compressVideo` parses entries 1–3 as integers, so they must stay numeric; entry 0 is only a
     * label.
     */
    private String[] rbs3 = {"原始", "30", "60", "90"};


    /**
     * Source dimensions read in `initView`; `compressVideo` divides by them and by their minimum,
     * so both must be nonzero.
     */
    private int width;
    private int height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_compress_video);
    }

    @Override
    public void initView() {
        initToolBar("视频变速");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        // 要压缩的视频路径
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        initVideo();
        binding.radio01.setText(rbs[0]);
        binding.radio02.setText(rbs[1]);
        binding.radio03.setText(rbs[2]);
        binding.radio04.setText(rbs[3]);

        binding.radio05.setText(rbs2[0]);
        binding.radio06.setText(rbs2[1]);
        binding.radio07.setText(rbs2[2]);
        binding.radio08.setText(rbs2[3]);

        binding.radio09.setText(rbs3[0]);
        binding.radio10.setText(rbs3[1]);
        binding.radio11.setText(rbs3[2]);
        binding.radio12.setText(rbs3[3]);


        // `extractMetadata` returns null for an absent key and `Integer.parseInt` then throws, so
        // the file must carry width, height and bitrate.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(input);
        width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

        height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

        sourceBitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        try {
            // `release` is declared to throw `IOException` on newer API levels, hence the catch.
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        binding.tvSize.setText(VTBStringUtils.formetFileSize(new File(input).length()));

        binding.tvRatio.setText(width + " * " + height);
        VTBEventMgr.getInstance().statEventActivity(this);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.group01.setOnCheckedChangeListener(this);
        binding.group02.setOnCheckedChangeListener(this);
        binding.group03.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_play) {
            playPause();
        } else if (id == R.id.save) {
            compressVideo(callback);
        }
    }


    /**
     * 初始化播放器
     */
    private void initVideo() {
        // The built-in controller is turned off, leaving `iv_play` as the only playback control.
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.setUpdateListener(this);
        binding.playerView.setUseController(false);

    }

    /**
     * 播放控制
     */
    private void playPause() {
        // `isPlaying` is read before toggling, so `isVideoPlaying` holds the state after the
        // toggle. A playing video gets `play(false)`; a paused one seeks to its current position
        // and gets `play(true)`.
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

    /**
     * 进度
     *
     * @param currentPosition
     * @param duration
     * @param bufferedPosition
     */
    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {

    }

    @Override
    public void onFirstTimeUpdate(long duration, long currentPosition) {

    }

    private void compressVideo(Handler.Callback callback) {
        String path = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "compress") + File.separator + "视频压缩" + VTBTimeUtils.getNowDate() + ".mp4";
        // 智能 halves the source bitrate and 清晰 keeps 3/4 of it at the source size. 缩小 halves the
        // size and 自定 scales the shorter side to the chosen resolution, the bitrate following the
        // pixel count; 自定 also sets the chosen frame rate (0 keeps the source's).
        int shorter = Math.min(width, height);
        // For a 1920×1080 source: mode 3 gives `side` 540 and output 960×540, and mode 4 with 720
        // gives 1280×720. A `compression` above the shorter side enlarges the output instead.
        int side = mode == 3 ? shorter / 2 : mode == 4 && compression > 1 ? compression : shorter;
        int outWidth = width * side / shorter, outHeight = height * side / shorter;
        // The long cast keeps `sourceBitrate` × width × height from overflowing an int. With
        // 4,000,000 bps at 1920×1080, mode 1 gives 2,000,000 and mode 2 gives 3,000,000. At
        // 1280×720, mode 4 gives 1,777,777 after integer division.
        int bitrate = (int) ((long) sourceBitrate * outWidth * outHeight / width / height * (mode == 1 ? 2 : mode == 2 ? 3 : 4) / 4);
        // With `frameRateChoice` 3 this parses `rbs3[2]`, giving 60.
        int frameRate = mode == 4 && frameRateChoice > 1 ? Integer.parseInt(rbs3[frameRateChoice - 1]) : 0;
        // Shown before the worker starts; both the success and failure paths dismiss it on the UI
        // thread.
        WaitDialog.show("压缩中");
        // Processing runs off the UI thread; any exception leaves `isSucceed` false and takes the
        // failure toast path.
        new Thread(() -> {
            boolean isSucceed = false;
            long begin = 0;
            try {
                // `begin` only feeds the elapsed-time log below.
                begin = System.currentTimeMillis();
                // Width, height and bitrate are the source's from initView, scaled for the chosen way.
                VideoProcessor.processor(mContext)
                        .input(input)
                        .output(path)
                        .bitrate(bitrate)
                        .outWidth(outWidth)
                        .outHeight(outHeight)
                        .frameRate(frameRate)
                        .process();
                isSucceed = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 反馈到界面进行提示
            if (isSucceed) {
                long end = System.currentTimeMillis();
                Log.e("aaa", "压缩耗时：" + (end - begin) / 1000 + "秒");
                Log.e("aaa", "视频压缩后大小：" + new File(path).length() / 1024 / 1024 + "MB");
                Log.e("aaa", "视频大小：" + new File(input).length() / 1024 / 1024 + "MB");
                Message newMsg = Message.obtain();
                newMsg.obj = path;
                // Called directly on the worker thread, which is why `callback` wraps its work in
                // `runOnUiThread`.
                callback.handleMessage(newMsg);
            } else {
                ThreadUtils.runOnUiThread(() -> {
                    WaitDialog.dismiss();
                    ToastUtils.showShort("视频压缩失败,请重试");
                });
            }
        }).start();

    }


    /**
     * Reads the output path from `msg.obj`; an empty path returns after dismissing the dialog, and
     * a false `save` result keeps the activity open.
     */
    private Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WaitDialog.dismiss();
                    String path = (String) msg.obj;
                    Log.e("aaa", "视频" + new File(path).length());
                    if (StringUtils.isEmpty(path)) return;
                    if (VTBStringUtils.save(mContext, path)) {
                        CompressVideoActivity.this.finish();
                    }

                }
            });
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the player is released here; a worker thread already running is not touched.
        if (mVideoPlayer != null)
            mVideoPlayer.release();
    }

    /**
     * Defaults apply until a radio change fires: mode 1, `compression` 1 (keep the shorter side)
     * and `frameRateChoice` 1 (frame rate 0).
     */
    private int mode = 1;
    private int compression = 1;

    private int frameRateChoice = 1;


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // group01 sets mode from 1 to 4, and only mode 4 shows clMore. group02 sets compression to
        // 1, 480, 720 or 1080. group03 sets frameRateChoice from 1 to 4 in button order.
        switch (checkedId) {
            case R.id.radio01:
                // `compression` and `frameRateChoice` keep their values while `clMore` is hidden,
                // but `compressVideo` reads them only in mode 4.
                binding.clMore.setVisibility(View.GONE);
                mode = 1;
                break;
            case R.id.radio02:
                binding.clMore.setVisibility(View.GONE);
                mode = 2;
                break;
            case R.id.radio03:
                binding.clMore.setVisibility(View.GONE);
                mode = 3;
                break;
            case R.id.radio04:
                binding.clMore.setVisibility(View.VISIBLE);
                mode = 4;
                break;
            case R.id.radio05:
                // `compressVideo` treats 1 as "not chosen" because it uses `compression` only when
                // it is above 1.
                compression = 1;
                break;
            case R.id.radio06:
                compression = 480;
                break;
            case R.id.radio07:
                compression = 720;
                break;
            case R.id.radio08:
                compression = 1080;
                break;
            case R.id.radio09:
                // Choice 1 becomes frame rate 0 in `compressVideo`; choices 2–4 index `rbs3` at
                // `frameRateChoice` − 1.
                frameRateChoice = 1;
                break;
            case R.id.radio10:
                frameRateChoice = 2;
                break;
            case R.id.radio11:
                frameRateChoice = 3;
                break;
            case R.id.radio12:
                frameRateChoice = 4;
                break;
        }
    }

}
