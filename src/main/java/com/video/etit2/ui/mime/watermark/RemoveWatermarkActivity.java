/*
 * Lets the user frame a watermark over a looping video preview and writes a copy with that area
 * blurred out by ffmpeg's delogo filter. initView reads the video size from metadata and gives it
 * to the selection view, so the selected rectangle is in video pixels. On save, the rectangle is
 * clamped to stay one pixel inside every edge. If nothing is left after clamping, the save is
 * refused. Otherwise the preview is paused and FFmpegSaveUtil runs the command.
 */
package com.video.etit2.ui.mime.watermark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityRemoveWatermarkBinding;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.utils.FFmpegSaveUtil;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;


import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

//视频去水印
public class RemoveWatermarkActivity extends WrapperBaseActivity<ActivityRemoveWatermarkBinding, BasePresenter> {

    private VideoPlayer mVideoPlayer;
    private String input;
    /**
     * Stored because removeWatermark clamps the rectangle against them.
     */
    private int width, height;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, RemoveWatermarkActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_remove_watermark);
    }

    @Override
    public void initView() {
        initToolBar("视频去水印");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(input);
        // Throws if a size key gives no number, so the player is never created.
        width = Integer.parseInt(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        height = Integer.parseInt(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        retriever.release();
        mVideoPlayer = new VideoPlayer(this);
        binding.mCropVideoView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        // Sets the video size so getCropRect returns coordinates in source pixels.
        binding.mCropVideoView.setVideoSize(width, height);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                removeWatermark();
                break;
        }
    }

    private void playPause() {
        // Toggles on play intent, so buffering counts as playing.
        boolean play = !mVideoPlayer.isPlaying();
        mVideoPlayer.play(play);
        binding.ivPlay.setImageResource(play ? R.mipmap.icon_play_pause : R.mipmap.icon_play_play);
    }

    private void removeWatermark() {
        // delogo 要求区域离画面边缘至少 1 像素
        Rect rect = binding.mCropVideoView.getCropRect();
        // Example for a 1280×720 video and a rect of 1180,650 to 1280,720: x=1180, y=650,
        // w=1279−1180=99 and h=719−650=69. A rect starting at 0,0 is moved to start at 1,1.
        int x = Math.max(1, rect.left), y = Math.max(1, rect.top);
        int w = Math.min(rect.right, width - 1) - x, h = Math.min(rect.bottom, height - 1) - y;
        // A selection lying entirely in the one-pixel border leaves w or h at zero or less and is
        // refused.
        if (w < 1 || h < 1) {
            ToastUtils.showShort("请框选水印区域");
            return;
        }
        mVideoPlayer.play(false);
        binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        String out = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "watermark") + File.separator + "视频去水印" + VTBTimeUtils.getNowDate() + ".mp4";
        // Uses the clamped values, not the raw rect.
        String[] cmds = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -vf delogo=x=%d:y=%d:w=%d:h=%d -preset superfast %s", input, x, y, w, h, out);
        FFmpegSaveUtil.run(this, builder, dialog, "正在去除水印", cmds, out, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            // Pauses only if playback was wanted, keeping the icon in sync.
            mVideoPlayer.play(false);
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            // Frees the player and its progress callbacks.
            mVideoPlayer.release();
        }
    }
}
