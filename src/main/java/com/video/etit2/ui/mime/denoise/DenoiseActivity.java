/*
 * Takes a video path from its launching intent, runs an FFmpeg noise-reduction command on it in
 * the background, and then shows the result screen. initView builds the output folder path and
 * starts denoise. The FFmpeg run happens synchronously on an io thread, and its listener posts the
 * wait dialog and, on end, the player and labels onto the UI thread. outPath is set during the run
 * and is shared by the labels, by the folder picker that moves the file and by the save button.
 * The player exists only after the run ends and is released in onDestroy.
 */
package com.video.etit2.ui.mime.denoise;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.molihuan.pathselector.PathSelector;
import com.molihuan.pathselector.entity.FileBean;
import com.molihuan.pathselector.entity.FontBean;
import com.molihuan.pathselector.fragment.BasePathSelectFragment;
import com.molihuan.pathselector.listener.CommonItemListener;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityDenoiseBinding;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class DenoiseActivity extends WrapperBaseActivity<ActivityDenoiseBinding, BasePresenter> {

    private FFmpegHandler ffmpegHandler;
    private VideoPlayer mVideoPlayer;
    /**
     * Source video path from the "videoPath" extra; it is both the FFmpeg input and what the
     * player loads.
     */
    private String input;
    private String baseFilePath;
    /**
     * Set inside the background run and null until then, which the save button checks through
     * StringUtils.isEmpty.
     */
    private String outPath;
    /**
     * Extension used for outPath. It is still "mp4" when the path is built, because initData,
     * which overwrites it with the input's extension, runs only after FFmpeg ends.
     */
    private String format = "mp4";
    private boolean isVideoPlaying;

    /**
     * Passes the source path under the "videoPath" key that initView reads.
     */
    public static void startActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, DenoiseActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_denoise);
    }

    @Override
    public void initView() {
        // Output folder under the app's base path; denoise builds outPath from it, and initData
        // and the folder picker use it too.
        baseFilePath = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "tran");

        initToolBar("视频降噪");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);

        input = getIntent().getStringExtra("videoPath");

        // Called last so input and baseFilePath are set before the background task reads them.
        denoise();
    }

    private void denoise() {
        // new Handler() binds to the looper of the thread that calls it, here the one running
        // initView.
        ffmpegHandler = new FFmpegHandler(new Handler());
        // just(1) is only a trigger: the work is in doOnNext, which subscribeOn moves to an io
        // thread, and the emitted value is ignored.
        Observable.just(1).doOnNext(new Consumer<Integer>() {

            @Override
            public void accept(Integer integer) throws Exception {
                // The name is the fixed label, the current date from VTBTimeUtils and format, e.g.
                // <baseFilePath>/视频降噪<date>.mp4.
                outPath = baseFilePath + File.separator + "视频降噪" + VTBTimeUtils.getNowDate() + "." + format;
                // The two %s slots take input then outPath; -y lets FFmpeg overwrite an existing
                // file at outPath and -nr sets the noise reduction strength.
                String[] cmd = VTBStringUtils.getFFmpegCmd("ffmpeg -y -threads 5 -i %s -nr 500 -preset superfast %s", input, outPath);

                if (ffmpegHandler != null && cmd != null) {
                    // executeSync blocks the io thread until FFmpeg finishes, so onComplete fires
                    // only after the run; the listener callbacks move to the UI thread themselves.
                    ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    WaitDialog.show("降噪中...");
                                }
                            });
                        }

                        // Log and progress updates are ignored, so the wait dialog shows no
                        // percentage.
                        @Override
                        public void onMsg(String msg) {
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                        }

                        @Override
                        public void onEnd(int result, String resultMsg) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    WaitDialog.dismiss();
                                    // A screen left during the run gets no player.
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    // initVideo runs before initData: the player loads input, and
                                    // initData then fills the labels with input and outPath.
                                    initVideo();
                                    initData();
                                }
                            });
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            // An exception thrown in accept reaches onError, which closes the wait dialog and shows
            // the failure.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer integer) {

            }

            @Override
            public void onError(Throwable e) {
                WaitDialog.dismiss();
                ToastUtils.showShort(getString(R.string.c_failed));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void initData() {
        // Creates the output folder if it is absent; outPath points inside it.
        if (!new File(baseFilePath).exists()) {
            new File(baseFilePath).mkdirs();
        }
        binding.tvPath.setText(input);
        binding.tvFormte.setText(VTBStringUtils.lastName(input));
        // Strips the dot, e.g. ".mov" becomes "mov"; this does not rename the outPath file already
        // written.
        format = VTBStringUtils.lastName(input).replace(".", "");
        binding.tvFileName.setText(new File(input).getName());
        binding.tvOutpath.setText(outPath);
    }

    private void initVideo() {
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.initMediaSource(this, input);

        // The controller is hidden, so playback is driven only by the iv_play button through
        // playPause.
        binding.playerView.setUseController(false);
    }

    /**
     * mVideoPlayer exists only after FFmpeg has ended, so a tap before that does nothing.
     * isVideoPlaying records the state after the toggle.
     */
    private void playPause() {
        if (mVideoPlayer == null) {
            return;
        }
        isVideoPlaying = !mVideoPlayer.isPlaying();
        // Example: while playing, this branch calls play(false) and shows the play icon; while
        // paused, the else branch seeks to the current position, calls play(true) and shows the
        // pause icon.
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
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.cl_outpath:
                // Browsing starts at the output folder. The output file is moved into the chosen
                // folder, and tvOutpath shows where it now is.
                PathSelector.build(mContext, 2)
                        .setRootPath(baseFilePath)
                        .setShowTitlebarFragment(true)
                        .setMaxCount(0)
                        .setSortType(0)
                        .setTitlebarMainTitle(new FontBean("选择目录", 14, Color.WHITE))
                        .setTitlebarBG(mContext.getColor(R.color.colorF5C72A))
                        .setMorePopupItemListeners(new CommonItemListener(new FontBean("选择", 16, Color.WHITE)) {
                            @Override
                            public boolean onClick(View view,
                                                   TextView textView,
                                                   List<FileBean> selectedFiles,
                                                   String currentPath,
                                                   BasePathSelectFragment fragment) {
                                fragment.dismiss();
                                File chosen = new File(currentPath, new File(outPath).getName());
                                // renameTo returns false when the move fails, for example across
                                // file systems; outPath is then kept and the label shows the old
                                // location.
                                if (new File(outPath).renameTo(chosen)) {
                                    outPath = chosen.getPath();
                                }
                                binding.tvOutpath.setText(outPath);
                                return false;
                            }
                        })
                        .show();
                break;
            case R.id.save:
                // Save needs a produced path; the screen closes only when VTBStringUtils.save
                // reports success, so a failed save leaves it open.
                if (!StringUtils.isEmpty(outPath)) {
                    if (VTBStringUtils.save(mContext, outPath)) {
                        finish();
                    }
                }

                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when the screen closes before FFmpeg ended, since the player is created only in
        // onEnd.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }
}
