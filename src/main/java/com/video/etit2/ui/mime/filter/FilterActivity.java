/*
 * Shows a looping preview with no controller, above a horizontal list with one entry per
 * MagicFilterType. Tapping an entry stores its type and shows its name. The shown code never
 * applies the type to the preview. On save, the type's vf string becomes the ffmpeg -vf argument,
 * and FFmpegSaveUtil runs the command with the progress dialog.
 */
package com.video.etit2.ui.mime.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.videoedit.model.FilterModel;
import com.example.videoedit.videoeffect.helper.MagicFilterType;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityFilterBinding;
import com.video.etit2.ui.adapter.FilterAdapter;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.utils.FFmpegSaveUtil;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

//视频滤镜
public class FilterActivity extends WrapperBaseActivity<ActivityFilterBinding, BasePresenter> {

    private VideoPlayer mVideoPlayer;
    private String input;
    /**
     * Starts as NONE, and save refuses to run until another type is picked.
     */
    private MagicFilterType mFilterType = MagicFilterType.NONE;
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, FilterActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_filter);
    }

    @Override
    public void initView() {
        initToolBar("视频滤镜");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        input = getIntent().getStringExtra("videoPath");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        // Hides the playback controls; play and pause go through iv_play instead.
        binding.playerView.setUseController(false);

        MagicFilterType[] types = MagicFilterType.values();
        List<FilterModel> list = new ArrayList<>();
        // Builds the models in enum declaration order, marking only the current type (NONE at
        // first) as selected.
        for (MagicFilterType type : types) {
            list.add(new FilterModel(type.title, type == mFilterType));
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recycler.setAdapter(new FilterAdapter(mContext, list, types, R.layout.item_filter, new FilterAdapter.FilterCilck() {
            @Override
            public void setFilter(FilterModel model, TextView textView, int positon) {
                // Indexing types by position works because the list was built from this same
                // array, in the same order and with the same length.
                mFilterType = types[positon];
                binding.tvFilter.setText(model.getName());
            }
        }));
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
                // NONE blocks export with a toast, so filter() always receives a type chosen by
                // the user.
                if (mFilterType == MagicFilterType.NONE) {
                    ToastUtils.showShort("请先选择滤镜");
                } else {
                    filter();
                }
                break;
        }
    }

    private void playPause() {
        // Toggles on play intent, so buffering counts as playing.
        boolean play = !mVideoPlayer.isPlaying();
        mVideoPlayer.play(play);
        binding.ivPlay.setImageResource(play ? R.mipmap.icon_play_pause : R.mipmap.icon_play_play);
    }

    private void filter() {
        // Pauses the preview before export and resets the icon to match.
        mVideoPlayer.play(false);
        binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        String out = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "filter") + File.separator + "视频滤镜" + VTBTimeUtils.getNowDate() + ".mp4";
        // The vf string is inserted unquoted as the single -vf value between input and output.
        String[] cmds = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -vf %s -preset superfast %s", input, mFilterType.vf, out);
        FFmpegSaveUtil.run(this, builder, dialog, "正在添加滤镜", cmds, out, null);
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
        // Frees the player and its progress callbacks.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
