/*
 * Lets the user place emoji stickers over a looping video preview and burns them into a new file.
 * initView reads the video size and gives the sticker layer the same aspect ratio. It adds one tap
 * target per emoji, and each tap adds a text sticker. On save, the sticker layer is drawn scaled
 * to full video size into a transparent bitmap. FFmpegSaveUtil then gets the overlay command
 * together with a runnable that writes that bitmap as the PNG the command reads.
 */
package com.video.etit2.ui.mime.tags;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityEmojiBinding;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.utils.FFmpegSaveUtil;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;


import java.io.File;

import wseemann.media.FFmpegMediaMetadataRetriever;

//添加表情
public class EmojiActivity extends WrapperBaseActivity<ActivityEmojiBinding, BasePresenter> {

    /**
     * Each entry becomes one equal-width TextView in llEmoji, in this order.
     */
    private static final String[] EMOJIS = {"😀", "😂", "😍", "😎", "😭", "😡", "👍", "❤"};
    private VideoPlayer mVideoPlayer;
    private String input;
    /**
     * Kept as fields because addTags needs them for the bitmap size and scale.
     */
    private int width, height;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, EmojiActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_emoji);
    }

    @Override
    public void initView() {
        initToolBar("添加表情");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(input);
        // Throws if a size key gives no number, so the rest of initView is skipped.
        width = Integer.parseInt(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        height = Integer.parseInt(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        retriever.release();
        // 贴纸层与画面同比例，保存时按视频尺寸放大即可对齐
        binding.rlTuya.setAspectRatio(width / (float) height);
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        binding.playerView.setUseController(false);
        binding.stickerView.setLocked(false);
        // The layer stays unlocked so stickers can be moved and resized.
        binding.stickerView.setConstrained(true);
        for (String emoji : EMOJIS) {
            TextView textView = new TextView(mContext);
            textView.setText(emoji);
            textView.setTextSize(26);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(v -> addEmoji(emoji));
            // Zero width with weight 1 gives each of the eight emojis one eighth of the row.
            binding.llEmoji.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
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
                addTags();
                break;
        }
    }

    private void addEmoji(String emoji) {
        // Each tap adds a new sticker, even for the same emoji.
        TextSticker sticker = new TextSticker(getApplicationContext());
        sticker.setText(emoji);
        sticker.setTextSize(40);
        binding.stickerView.addSticker(sticker, Sticker.Position.TOP);
    }

    private void playPause() {
        // Toggles on play intent, so buffering counts as playing.
        boolean play = !mVideoPlayer.isPlaying();
        mVideoPlayer.play(play);
        binding.ivPlay.setImageResource(play ? R.mipmap.icon_play_pause : R.mipmap.icon_play_play);
    }

    /**
     * 把贴纸层按视频尺寸画成 PNG，再用 ffmpeg 叠加到视频上。
     */
    private void addTags() {
        mVideoPlayer.play(false);
        binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        String baseFilePath = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "tagVideo");
        // The PNG name uses the current milliseconds, so each save writes its own overlay file.
        String tagsPath = baseFilePath + File.separator + System.currentTimeMillis() + ".png";
        String out = baseFilePath + File.separator + "添加表情" + VTBTimeUtils.getNowDate() + ".mp4";
        // ARGB_8888 starts fully transparent, so only the stickers cover the video after the
        // overlay.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scales from view pixels to video pixels. For example, a 540×960 view and a 1080×1920
        // video give a scale of 2 on both axes. Math.max(1, …) avoids division by zero if the view
        // has not been laid out yet.
        canvas.scale(width / (float) Math.max(1, binding.stickerView.getWidth()), height / (float) Math.max(1, binding.stickerView.getHeight()));
        // Handles and borders are hidden while drawing so they are not burned in, and shown again
        // right after.
        binding.stickerView.setShowIcons(false);
        binding.stickerView.setShowBorder(false);
        binding.stickerView.draw(canvas);
        binding.stickerView.setShowIcons(true);
        binding.stickerView.setShowBorder(true);
        // overlay=0:0 pins the PNG's top-left corner to the frame's top-left. Because the PNG is
        // video-sized, it lines up over the whole frame.
        String[] cmds = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -i %s -filter_complex overlay=0:0 -preset superfast %s", input, tagsPath, out);
        // The bitmap is not written here; the runnable saves it to tagsPath, and the command reads
        // it from there.
        FFmpegSaveUtil.run(this, builder, dialog, "正在添加表情", cmds, out, () -> ImageUtils.save(bitmap, tagsPath, Bitmap.CompressFormat.PNG));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only if playback was wanted, keeping the icon in sync.
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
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
