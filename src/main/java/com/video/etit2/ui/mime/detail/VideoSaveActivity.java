/*
 * Preview and share screen for a finished video: plays the path from the "videoPath" extra without
 * the player's controls and shares that same file. initView creates the player, playPause toggles
 * it, onPause pauses it and onDestroy releases it. The progress listener is registered, but both
 * of its callbacks are empty.
 */
package com.video.etit2.ui.mime.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityVideoSaveBinding;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbShareUtils;

public class VideoSaveActivity extends WrapperBaseActivity<ActivityVideoSaveBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {

    private VideoPlayer mVideoPlayer;
    private int mode = 1;
    private float speed = 1f;
    private boolean isVideoPlaying;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;
    /**
     * Path of the video to preview and share, read once in initView.
     */
    private String input;

    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoSaveActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_save);
    }

    @Override
    public void initView() {
        initToolBar("保存");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.icon_back);

        input = getIntent().getStringExtra("videoPath");

        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        initVideo();
    }

    @Override
    public void bindEvent() {
        // A method reference, so every bound click goes to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.btn_share:
                share();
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

    private void playPause() {
        // The same toggle as in DenoiseActivity: when playing, play(false) pauses and shows the
        // play icon; when paused, it seeks to the current position, calls play(true) and shows the
        // pause icon. isVideoPlaying holds the new state.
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
    public void onFirstTimeUpdate(long duration, long currentPosition) {

    }

    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only a playing player, so leaving the screen stops playback; nothing here resumes
        // it on return.
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(false);
        }
    }

    private void share() {
        // Shares input through the file provider with the given authority, the same one
        // DetailActivity uses.
        VtbShareUtils.shareFile(mContext, "com.lhzydw.cmsp.fileprovider", input);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's resources; the null check covers a screen closed before initView
        // created it.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
