/*
 * Lets the user choose a time range of one video and trims it with FFmpeg. initView reads the size
 * and length from metadata, fits the preview, fills an eight-thumbnail strip and hands
 * initMediaPlayer to the GL view so the video plays looping on its texture. bindEvent adds a range
 * bar that sets startTime and endTime in milliseconds. While the video plays, mTick runs every 100
 * ms to keep playback inside that range and move the marker. Saving requires at least one second
 * and runs the cut through FFmpegSaveUtil.
 */
package com.video.etit2.ui.mime.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityCropDurationBinding;
import com.video.etit2.utils.FFmpegSaveUtil;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wseemann.media.FFmpegMediaMetadataRetriever;

//视频时长裁剪
public class CropDurationActivity extends WrapperBaseActivity<ActivityCropDurationBinding, BasePresenter> {

    /**
     * Used as both the thumbnail count and the grid's column count, so all thumbnails sit in one
     * row across the strip.
     */
    private static final int FRAME_COUNT = 8;
    private MediaPlayer mMediaPlayer;
    private String input;
    private int width, height;
    /**
     * 毫秒
     */
    private long duration, startTime, endTime;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    /**
     * Bound to the main looper, so mTick runs on the UI thread, where it moves views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    // 播放中移动进度线，并只在选中的时段内循环
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The tick reschedules itself only while playing; after a pause it stops until
            // playPause posts it again.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                int position = mMediaPlayer.getCurrentPosition();
                // With startTime 2000 and endTime 6000, a position of 6010 or 1500 seeks back to
                // 2000.
                if (position < startTime || position >= endTime) {
                    mMediaPlayer.seekTo((int) startTime);
                }
                // Shifts the marker in proportion to playback: a 1000 px bar, position 2000 and
                // duration 8000 give a shift of 250 px.
                binding.positionIcon.setTranslationX(binding.llSeekBar.getWidth() * position / (float) duration);
                mHandler.postDelayed(this, 100);
            }
        }
    };

    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, CropDurationActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_crop_duration);
    }

    @Override
    public void initView() {
        initToolBar("时长裁剪");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(input);
        // Integer.parseInt and Long.parseLong throw if the retriever returns no value for a key.
        width = Integer.parseInt(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        height = Integer.parseInt(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        // Clamped to at least 1 ms because mTick divides by it.
        duration = Math.max(1, Long.parseLong(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION)));
        retriever.release();
        // The selection starts as the whole video, so the first tip shows its full length.
        endTime = duration;
        showTip();
        binding.glsurfaceview.init(this::initMediaPlayer);
        // 按视频比例缩放画面
        binding.rlSurfaceView.post(() -> {
            // Runs in a posted task, after the container has been laid out and its size is known.
            // For example, a 1920x1080 video in a 1080x600 area takes scale min(0.5625, 0.556) =
            // 0.556, about 1066x600.
            float scale = Math.min(binding.rlSurfaceView.getWidth() / (float) width, binding.rlSurfaceView.getHeight() / (float) height);
            ViewGroup.LayoutParams params = binding.glsurfaceview.getLayoutParams();
            params.width = (int) (width * scale);
            params.height = (int) (height * scale);
            binding.glsurfaceview.setLayoutParams(params);
        });
        List<Long> frames = new ArrayList<>();
        for (int i = 0; i < FRAME_COUNT; i++) {
            // Times are in microseconds, the unit of Glide's frameOf: a duration of 8000 ms gives
            // 0, 1000000, … 7000000.
            frames.add(duration * 1000 * i / FRAME_COUNT);
        }
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, FRAME_COUNT));
        binding.recycler.setAdapter(new BaseRecylerAdapter<Long>(mContext, frames, R.layout.tools_item_frame) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                Glide.with(mContext).load(input).apply(RequestOptions.frameOf(mDatas.get(position))).into((ImageView) holder.getView(R.id.iv));
            }
        });
    }

    @Override
    public void bindEvent() {
        // The binding's listener covers the layout's data-bound views, and ivOk also gets
        // onClickCallback directly.
        binding.setOnClickListener(this::onClickCallback);
        binding.ivOk.setOnClickListener(this::onClickCallback);
        binding.ivDelete.setOnClickListener(v -> finish());
        binding.rlSurfaceView.setOnClickListener(v -> playPause());
        // Created in code and stretched over llSeekBar, whose width mTick also uses to place the
        // marker.
        RangeSeekBar seekBar = new RangeSeekBar(mContext, null);
        binding.llSeekBar.addView(seekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Values are read as percentages of duration: left 25 and right 75 on an 8000 ms
                // video select 2000 to 6000 ms.
                startTime = (long) (leftValue / 100 * duration);
                endTime = (long) (rightValue / 100 * duration);
                showTip();
                // Only user drags move playback; range changes made in code just update the tip.
                if (isFromUser && mMediaPlayer != null) {
                    mMediaPlayer.seekTo((int) startTime);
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
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.save:
            case R.id.btn_save:
            case R.id.iv_ok:
                cropDuration();
                break;
        }
    }

    private void showTip() {
        // Shows the selected length in seconds to one decimal: 2000 to 6500 ms shows 4.5.
        binding.tvShootTip.setText(String.format("已选取 %.1f 秒", (endTime - startTime) / 1000f));
    }

    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(input);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();
            // Looping lets playback continue past the end of the file, while mTick separately
            // wraps it back into the selection.
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            mHandler.post(mTick);
        } catch (Exception e) {
            // On any failure the player is released and set to null, so playPause and mTick skip
            // it.
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void playPause() {
        if (mMediaPlayer == null) return;
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        } else {
            mMediaPlayer.start();
            mHandler.post(mTick);
        }
    }

    private void cropDuration() {
        // Rejects selections shorter than one second, for example 1200 to 2000 ms (800 ms).
        if (endTime - startTime < 1000) {
            ToastUtils.showShort("请至少选择1秒");
            return;
        }
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        String out = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "crop") + File.separator + "时长裁剪" + VTBTimeUtils.getNowDate() + ".mp4";
        // Times are given in seconds with three decimals: a selection of 2000 to 6000 ms gives -ss
        // 2.000 -t 4.000. The -y flag lets FFmpeg overwrite an existing output file.
        String[] cmds = VTBStringUtils.getFFmpegCmd("ffmpeg -y -ss %.3f -t %.3f -i %s -preset superfast %s", startTime / 1000f, (endTime - startTime) / 1000f, input, out);
        FFmpegSaveUtil.run(this, builder, dialog, "正在裁剪时长", cmds, out, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the tick before release stops it from touching a released player.
        mHandler.removeCallbacks(mTick);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
