/*
 * Shows one media file from the path passed in the Intent. A GIF goes to an image view through
 * Glide, and anything else goes to a player view driven by VideoPlayer. When a history id is also
 * passed, the matching row is loaded so the title-bar button can rename the file on disk, update
 * that row and reload the media from the new path. A fullscreen button inside the player toggles
 * window flags and the action bar, with isFullScreen remembering the mode between clicks. The
 * player is released in onDestroy.
 */
package com.video.etit2.ui.mime.play;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialogx.util.InputInfo;
import com.video.etit2.R;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.databinding.ActivityVideoPlayBinding;
import com.video.etit2.entitys.VideoHistoryEntity;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;

import java.io.File;

public class VideoPlayActivity extends WrapperBaseActivity<ActivityVideoPlayBinding, BasePresenter> {
    private VideoPlayer mVideoPlayer;
    /**
     * Opens the screen without a history id, so entityId falls back to -1, no row is loaded and
     * the rename button does nothing.
     */
    public static void startActivity(Context context, String path) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoPath", path);
        context.startActivity(intent);
    }

    /**
     * Passes the history row id as well, which is what makes the rename button in onClickCallback
     * act.
     */
    public static void startActivity(Context context, String path, int entityId) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoPath", path);
        intent.putExtra("entityId", entityId);
        context.startActivity(intent);
    }

    private String input;
    private int entityId;
    /**
     * Mode the fullscreen button last switched to; it starts windowed and each click flips it.
     */
    private Boolean isFullScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setDataBindingLayout sets the content, since Android only accepts
        // window features before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  // 隐藏Title
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void initView() {
        initToolBar("视频播放");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.icon_back);

        this.showRightImage();
        this.getRightImageRight().setImageResource(R.mipmap.icon_rename);
        this.setRightImageOnClickListener();

        input = getIntent().getStringExtra("videoPath");
            // The GIF check is a case-sensitive equals, so only a lastName result of exactly
            // ".gif" takes the image branch and every other name is played as video.
            entityId = getIntent().getIntExtra("entityId", -1);
        if(VTBStringUtils.lastName(input).equals(".gif")){
            binding.iv.setVisibility(View.VISIBLE);
            binding.playerView.setVisibility(View.GONE);
            initGif();
        }else{
            binding.playerView.setVisibility(View.VISIBLE);
            binding.iv.setVisibility(View.GONE);
            initVideo();
        }
        // Only a caller that passed an id gets a row; if queryById returns null, entity stays null
        // and renaming is skipped the same way.
        if(entityId!=-1){
            entity= DatabaseManager.getInstance(mContext).getRecordDao().queryById(entityId);
        }

        //获取全屏按钮
        imageButtonFullScreen = findViewById(R.id.exo_fullscreen_button);
        //设置全屏按钮点击事件
        imageButtonFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering sets FLAG_FULLSCREEN and hides the action bar; leaving clears that flag
                // through the window attributes, also clears FLAG_LAYOUT_NO_LIMITS and shows the
                // bar again.
                if (isFullScreen == false) {
                    // 点击进入全屏模式
                    VideoPlayActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    if (VideoPlayActivity.this.getSupportActionBar() != null) {
                        VideoPlayActivity.this.getSupportActionBar().hide();
                    }
                    isFullScreen = true;
                } else {
                    // 点击退出全屏模式
                    android.view.WindowManager.LayoutParams attrs =VideoPlayActivity.this. getWindow().getAttributes();
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    VideoPlayActivity.this.getWindow().setAttributes(attrs);
                    VideoPlayActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (VideoPlayActivity.this.getSupportActionBar() != null) {
                        VideoPlayActivity.this.getSupportActionBar().show();
                    }
                    isFullScreen = false;
                }
                // The icon is picked after the flip, so fullscreen shows the exit icon and
                // windowed mode shows the enter icon.
                imageButtonFullScreen.setImageResource(isFullScreen ? R.mipmap.icon_full_screen_exit : R.mipmap.icon_full_screen);
            }
        });
    }
    /**
     * History row for the shown file, null unless an id was passed and found; rename reads and
     * rewrites its path and name.
     */
    VideoHistoryEntity entity;

    @Override
    public void onClickCallback(View view) {
        if (view.getId()==R.id.iv_title_right){
            if(entity!=null)
                rename();
        }
    }

    private void initGif() {
        // DiskCacheStrategy.NONE keeps Glide from storing this file in its disk cache; the same
        // drawable serves as placeholder and error image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(input).apply(options).into(binding.iv);
    }

    private void initVideo() {
        // Builds a new VideoPlayer on each call, binds its player to the view, loads input and
        // starts playback; rename depends on this after releasing the old player.
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.play(true);
    }
     private ImageView imageButtonFullScreen;
    private void rename() {
        // Prefills the dialog with the current file name; the typed text becomes the whole new
        // name, extension included, in the same folder.
        InputInfo inputInfo=new InputInfo();
        inputInfo.setBottomLineColor(mContext.getResources().getColor(R.color.colorF5C72A));
        new InputDialog("重命名", "请输入你要修改的文件名", "确定", "取消")
                .setCancelable(false)
                .setInputInfo(inputInfo)
                .setInputText(new File(input).getName())
                .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog baseDialog, View v, String inputStr) {
                       // The row and the view change only when FileUtils.rename reports success;
                       // on failure nothing else is touched.
                       if (FileUtils.rename(entity.getPath(),inputStr)){
                           entity.setVideo_name(inputStr);
                           // Example: old path /sdcard/v/clip.mp4 and input new.mp4 give
                           // /sdcard/v/new.mp4; the parent is read before the path is replaced, so
                           // it is still the old folder.
                           entity.setPath(new File(entity.getPath()).getParent()+File.separator+inputStr);
                           DatabaseManager.getInstance(mContext).getRecordDao().update(entity);
                           baseDialog.dismiss();
                           input=entity.getPath();
                           // The old player or picture still points at the old path: a video gets a
                           // new player on the renamed file, a GIF is loaded again from it.
                           if (mVideoPlayer == null) {
                               initGif();
                           } else {
                               mVideoPlayer.release();
                               initVideo();
                           }
                       }
                        return false;
                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when a GIF was shown, because initVideo never ran.
        if (mVideoPlayer != null){
            mVideoPlayer.release();
        }
    }

    @Override
    public void bindEvent() {

    }
}
