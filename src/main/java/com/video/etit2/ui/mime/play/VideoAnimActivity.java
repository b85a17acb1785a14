/*
 * Shows an intro screen for one of three processing modes chosen by the launching intent, lets the
 * user pick a single media file, and hands that file to the presenter. initView reads the "mode"
 * extra, makes it the toolbar title and swaps texts and images to match. The same string is kept
 * in a field so the click handler and the presenter can branch on it. Tapping the upload button
 * asks for storage access, then opens a picker: images in the picture mode, short videos
 * otherwise. It checks the pick and calls uploadVideo; successVideo is the presenter's way back.
 */
package com.video.etit2.ui.mime.play;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityVideoAnimBinding;
import com.video.etit2.utils.GlideEngine;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.util.ArrayList;

public class VideoAnimActivity extends WrapperBaseActivity<ActivityVideoAnimBinding, VideoAnimContract.Presenter>
        implements VideoAnimContract.View{

    /**
     * Mode title taken from the intent and compared with string resources here and in the
     * presenter, so it must equal one of the three resource texts exactly for any mode-specific
     * behaviour.
     */
    private String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_anim);
    }

    @Override
    public void initView() {
        // Starts with an empty title; the real title is set from the mode once it has been read.
        initToolBar("");
        getTopicTitle().setTextColor(Color.WHITE);
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);

        // The presenter is created before any click can happen, because the picker callbacks call
        // presenter.uploadVideo.
        createPresenter(new VideoAnimPresenter(this,mContext));
        // The launcher must supply a non-null "mode" extra, since equals is called on it directly
        // below.
        mode = getIntent().getStringExtra("mode");
        getTopicTitle().setText(mode);
        // Each branch rewrites only the texts and images that differ: the cut-out mode keeps the
        // layout's default picture, and a mode matching none of the three leaves the layout as it
        // is.
        if (mode.equals(getString(R.string.video_dongman))){
            binding.t1.setText(getText(R.string.a_video_dongman));
            binding.t2.setText(getText(R.string.dongman_info));
            binding.iv1.setImageResource(R.mipmap.icon_dongman_bg);

        }else if (mode.equals(getString(R.string.video_koutu))){
            binding.t1.setText(getText(R.string.a_video_koutu));
            binding.t2.setText(getText(R.string.kutou_info));

        }else if (mode.equals(getString(R.string.picture_bianhuo))){
            binding.t1.setText(getText(R.string.a_picture_bianhuo));
            binding.t2.setText(getText(R.string.bianhuo_info));
            // Only the picture mode relabels the upload button and fills the third text, because
            // it asks for an image rather than a video.
            binding.upVideo.setText(getText(R.string.up_picture));
            binding.t3.setText(getText(R.string.bianhuo_introduce));
            binding.iv1.setImageResource(R.mipmap.icon_bianhuo_bg);

        }
    }

    @Override
    public void bindEvent() {
        // The data-binding layout forwards its clicks here; onClickCallback ignores every view
        // except the upload button.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view){
        if (view.getId() == R.id.up_video){
            // No picker opens until storage permission is granted; a refusal only shows the
            // permission toast.
            XXPermissionManager.requestPersmissionsWithoutRepeat(this, false, true, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean ret) {
                    if (ret){
                        if (mode.equals(getString(R.string.picture_bianhuo))){
                            // Picture mode: an album with no media filter, limited to one item.
                            EasyPhotos
                                    .createAlbum(mContext, false, true, new GlideEngine())
                                    .setCount(1)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            // The first pick is rejected if it is over 15 × 1024 ×
                                            // 1024 = 15,728,640 bytes, has no path, or its file is
                                            // gone. For example, a 16,000,000-byte image fails the
                                            // size test and is never uploaded.
                                            if (resultPhotos.get(0).size > 15 * 1024 * 1024 ||
                                                    StringUtils.isEmpty(resultPhotos.get(0).path) ||
                                                    !new File(resultPhotos.get(0).path).exists()){
                                                ToastUtils.showShort("大小不能超过15MB");
                                                return;
                                            }
                                            presenter.uploadVideo(resultPhotos.get(0).path,mode);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });

                        }else {
                            // Video modes: videos only, one item, at most 10 seconds long, with
                            // GIFs allowed in the list.
                            EasyPhotos
                                    .createAlbum(mContext, false, true, new GlideEngine())
                                    .onlyVideo()
                                    .setCount(1)
                                    .setVideoMaxSecond(10)
                                    .setGif(true)
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                                            // Same three checks as the picture branch, with the
                                            // size-limit message taken from resources.
                                            if (resultPhotos.get(0).size > 15 * 1024 * 1024 ||
                                                    StringUtils.isEmpty(resultPhotos.get(0).path) ||
                                                    !new File(resultPhotos.get(0).path).exists()){
                                                ToastUtils.showShort(getString(R.string.limit_size));
                                                return;
                                            }
                                            // The mode travels with the path so the presenter can
                                            // choose the matching server endpoint.
                                            presenter.uploadVideo(resultPhotos.get(0).path,mode);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }

                    }else {
                        ToastUtils.showShort(getString(R.string.permission));
                    }
                }

            },Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        }
    }

    /**
     * Left empty because the presenter opens and closes its own wait dialog.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void successVideo(String resultUrl) {
        if (StringUtils.isEmpty(resultUrl)){
            ToastUtils.showLong("生成失败,请重试");
        }

    }

}
