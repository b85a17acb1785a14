/*
 * Lets the user drag a rectangle over a looping preview of a local video and writes a cropped copy
 * with ffmpeg. initView reads the path passed by startActivity, takes the source width and height
 * from the file's metadata, and hands them to the crop view. The rectangle from getCropRect is
 * then put straight into the ffmpeg crop filter as pixel offsets. The radio group switches between
 * free selection and fixed ratios. Saving pauses the preview and passes the command to
 * FFmpegSaveUtil with the progress dialog built once in initView.
 */
package com.video.etit2.ui.mime.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityCropSizeBinding;
import com.video.etit2.utils.FFmpegSaveUtil;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;


import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

//视频尺寸裁剪
public class CropSizeActivity extends WrapperBaseActivity<ActivityCropSizeBinding, BasePresenter> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Created in initView; the null checks in onPause and onDestroy cover the case where it was
     * never set.
     */
    private VideoPlayer mVideoPlayer;
    private String input;
    /**
     * Builder and dialog are built once and reused for every save.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    /**
     * The path goes under the "videoPath" key, which initView reads back.
     */
    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, CropSizeActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_crop_size);
    }

    @Override
    public void initView() {
        initToolBar("视频裁剪");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(input);
        // Integer.parseInt throws if a size key gives no number, so initView stops here before the
        // player is created.
        int width = Integer.parseInt(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int height = Integer.parseInt(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        retriever.release();
        mVideoPlayer = new VideoPlayer(this);
        binding.mCropVideoView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        // Gives the crop view the real video size, so its rectangle can be used directly as ffmpeg
        // pixel coordinates.
        binding.mCropVideoView.setVideoSize(width, height);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.mIvPlay:
                playPause();
                break;
            case R.id.save:
            case R.id.btn_save:
                crop();
                break;
        }
    }

    /**
     * The ratio is set first and the fixed flag after it. For example, r3 stores 3:4 and then
     * locks it. r1 leaves the last stored ratio in place but turns the lock off.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // r1 自由，r2–r6 依次为 1:1、3:4、4:3、9:16、16:9
        switch (i) {
            case R.id.r2:
                binding.mCropVideoView.setAspectRatio(1, 1);
                break;
            case R.id.r3:
                binding.mCropVideoView.setAspectRatio(3, 4);
                break;
            case R.id.r4:
                binding.mCropVideoView.setAspectRatio(4, 3);
                break;
            case R.id.r5:
                binding.mCropVideoView.setAspectRatio(9, 16);
                break;
            case R.id.r6:
                binding.mCropVideoView.setAspectRatio(16, 9);
                break;
        }
        binding.mCropVideoView.setFixedAspectRatio(i != R.id.r1);
    }

    private void playPause() {
        // isPlaying reports play intent rather than actual playback, so a video that is buffering
        // still counts as playing and a tap pauses it.
        boolean play = !mVideoPlayer.isPlaying();
        mVideoPlayer.play(play);
        binding.mIvPlay.setImageResource(play ? R.mipmap.icon_play_pause : R.mipmap.icon_play_play);
    }

    private void crop() {
        Rect rect = binding.mCropVideoView.getCropRect();
        // Rejects a selection under 2 pixels on either side; for example, a 1×300 rectangle only
        // shows a toast.
        if (rect.width() < 2 || rect.height() < 2) {
            ToastUtils.showShort("裁剪区域太小");
            return;
        }
        // The preview is paused before export, and the icon is reset so it matches the paused
        // state.
        mVideoPlayer.play(false);
        binding.mIvPlay.setImageResource(R.mipmap.icon_play_play);
        String out = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "crop") + File.separator + "视频裁剪" + VTBTimeUtils.getNowDate() + ".mp4";
        // The crop filter takes width:height:x:y. For example, a rect of left 100, top 50, right
        // 740, bottom 410 gives crop=640:360:100:50.
        String[] cmds = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -vf crop=%d:%d:%d:%d -preset superfast %s", input, rect.width(), rect.height(), rect.left, rect.top, out);
        // The last argument is null because no file has to be prepared before the command.
        FFmpegSaveUtil.run(this, builder, dialog, "正在裁剪视频", cmds, out, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only when playback is wanted, and puts the play icon back to match.
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(false);
            binding.mIvPlay.setImageResource(R.mipmap.icon_play_play);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the ExoPlayer and stops its progress callbacks.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
