/*
 * Previews a chosen video and rewrites it into another container with ffmpeg stream copy, so audio
 * and video are not re-encoded. initView sets the output folder and reads the input path. initData
 * fills the labels and derives format from the input. The album picker, the format menu and the
 * folder selector each overwrite input, format or output. The save button runs format(), which
 * reads those three fields, builds the output path and command, shows a wait dialog while
 * FFmpegHandler runs and then passes the result to VTBStringUtils.save.
 */
package com.video.etit2.ui.mime.transcod;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.molihuan.pathselector.PathSelector;
import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.entity.FontBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;
import com.molihuan.pathselector.listener.CommonItemListener;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityTranscodBinding;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.utils.GlideEngine;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//视频转码
public class TranscodActivity extends WrapperBaseActivity<ActivityTranscodBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {

    /**
     * A new handler is built on every format() call.
     */
    private FFmpegHandler ffmpegHandler;
    /**
     * Path of the clip being converted; it comes from the intent extra and is replaced when
     * another video is picked.
     */
    private String input ;
    /**
     * Destination folder; it starts as the folder getBaseFilePath returns for videoEd/tran and
     * becomes whatever folder the path selector reports.
     */
    private String output ;
    /**
     * initData replaces this starting value with lastName(input) with every dot removed, and
     * showDialog sets it to the picked entry, so from then on it holds an extension without its
     * dot.
     */
    private String format = ".mp4";
    private VideoPlayer mVideoPlayer;
    /**
     * playPause writes the state the toggle is about to produce.
     */
    private boolean isVideoPlaying;

    /**
     * The path goes in under the key videoPath, which initView reads back.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, TranscodActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transcod);
    }

    @Override
    public void initView() {
        // This is set first because initData, called last, creates this folder and shows it.
        output=VTBStringUtils.getBaseFilePath(mContext,"videoEd" + File.separator + "tran");
        initToolBar("视频转码");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        // initVideo and initData both read input, so it must be set before them.
        input =getIntent().getStringExtra("videoPath");
        initVideo();
        initData();
    }

    private void initData() {
        // mkdirs also builds any missing parent folders; its boolean result is not checked.
        if (!new File(output).exists()) {
            new File(output).mkdirs();    //创建目录
        }
        binding.tvPath.setText(input);
        binding.tvFormte.setText(VTBStringUtils.lastName(input));
        // The dots are stripped because format() adds one back, both when building the output name
        // and when comparing with lastName(input).
        format=VTBStringUtils.lastName(input).replace(".","");
        binding.tvFileName.setText(new File(input).getName());
        binding.tvOutpath.setText(output);
    }

    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);
        mVideoPlayer.setUpdateListener(this);
        // With the controller hidden, iv_play is the only play control.
        binding.playerView.setUseController(false);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Dispatches on the id of the clicked view, reported by the binding's click listener.
        switch (view.getId()) {
            case R.id.cl_path://选择视频
                // Opens the album limited to a single video at least 3 seconds long.
                EasyPhotos.createAlbum(mContext , false, true, new GlideEngine())
                        .onlyVideo() // 只选择视频
                        .setVideoMinSecond(3)
                        .setCount(1)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                // setCount(1) makes index 0 the only pick. initData then refreshes
                                // the labels and resets format to the new clip's extension, so a
                                // target chosen earlier must be chosen again. The player is then
                                // reloaded with the new path.
                                input =photos.get(0).path;
                                initData();
                                mVideoPlayer.initMediaSource(mContext, input);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.iv_play://播放
                playPause();
                break;

            case R.id.save://保存
                // format() runs only when the event manager calls eventFinish.
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        format();
                    }
                });
                break;
            case R.id.cl_formte://目标格式
                showDialog();
                break;
            case R.id.cl_outpath://输出目录
                // The selector opens at the current output folder. Its "选择" item takes the folder
                // being browsed, not any selected files.
                PathSelector.build(mContext,2)
                        .setRootPath(output)
                        .setShowTitlebarFragment(true)
                        .setMaxCount(0)
                        .setSortType(0)
                        .setTitlebarMainTitle(new FontBean("选择目录", 14, Color.WHITE))
                        .setTitlebarBG(mContext.getColor(R.color.colorF5C72A))
                        .setMorePopupItemListeners(new CommonItemListener(new FontBean("选择", 16, Color.WHITE)) {
                            @Override
                            public boolean onClick(View itemView, TextView textView, List<FileBean> allSelectFilePathList, String currentPath, BasePathSelectFragment basePathSelectFragment) {
                                basePathSelectFragment.dismiss();
                                // format() writes into the chosen folder that the label shows.
                                output = currentPath;
                                binding.tvOutpath.setText(currentPath);
                                return false;
                            }
                        })
                        .show();

                break;
            default:
                break;
        }
    }

    private void format() {
        // The preview is paused first, so it stays paused even when the check below stops the
        // conversion.
        mVideoPlayer.play(false);
        // Stops when the target equals the source extension. For example, input clip.mp4 with
        // format "mp4" gives ".mp4" on both sides, so only a toast is shown.
        if (("."+format).equals(VTBStringUtils.lastName(input))){
            ToastUtils.showShort("源格式不能与目标格式一致");
            return;
        }
        ffmpegHandler = new FFmpegHandler(new Handler());
        // The name is 视频转码 plus getNowDate() plus the target extension; with format "mkv" the file
        // ends in .mkv inside output.
        String outPath = this.output + File.separator + "视频转码" + VTBTimeUtils.getNowDate() + "."+format;
        // -vcodec copy and -acodec copy keep the encoded streams and change only the container, so
        // the streams must be ones the target container accepts. The template receives input, then
        // outPath, for its two %s slots.
        String cmds[] = VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -vcodec copy -acodec copy %s",input, outPath);
        // A null command array skips the run entirely, with no dialog or message.
        if (ffmpegHandler != null && cmds!=null) {
            // The dialog calls inside this listener go through runOnUiThread, so they reach the UI
            // thread whatever thread fires them.
            ffmpegHandler.executeSync(cmds, new OnHandleListener() {
                @Override
                public void onBegin() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitDialog.show("转换中...");
                        }
                    });
                }

                // Progress and log messages are ignored, so the wait dialog shows no percentage.
                @Override
                public void onProgress(int progress, int progressMax) {

                }

                @Override
                public void onMsg(String message) {

                }

                @Override
                public void onEnd(int result, String resultMsg) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WaitDialog.dismiss();
                            // A failed run hands save no file. The screen closes only when save
                            // reports success; otherwise the user stays here and can retry.
                            if (VTBStringUtils.save(mContext, result == 0 ? outPath : null)){
                                finish();
                            }

                        }
                    });
                }
            });
        }

    }

    /**
     * Offers five fixed containers. The pick is stored without a dot and shown with one: avi gives
     * format "avi" and the label ".avi". Picking the source's own extension is allowed here and
     * rejected only at save.
     */
    private void showDialog() {
        BottomMenu.show(new String[] { "mov","mp4","avi","mkv","3gp" }).setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                format=text.toString();
                binding.tvFormte.setText("."+format);
                return false;
            }
        });
    }

    /**
     * Required by VideoPlayer.OnProgressUpdateListener; nothing on this screen tracks the play
     * position.
     */
    @Override
    public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {

    }

    @Override
    public void onFirstTimeUpdate(long duration, long currentPosition) {

    }


    /**
     * 播放或暂停
     */
    private void playPause() {
        // When the player is playing, play(false) pauses it and the icon becomes play. Otherwise
        // the player seeks to its current position, play(true) starts it, and the icon becomes
        // pause.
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
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if initVideo created it.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
