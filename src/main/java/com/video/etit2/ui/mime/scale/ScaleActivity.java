/*
 * Lets the user place two videos side by side or one above the other and save the merged result.
 * The paths list from the Intent must hold at least two entries; entries 0 and 1 feed two
 * VideoPlayer instances shown in a layout that setHor inflates into binding.layout. On start,
 * samll compares both videos' sizes on an IO thread and, when they differ, re-encodes the second
 * to the first one's size with FFmpeg, then swaps that path and rebuilds the layout. Saving passes
 * through VTBEventMgr, then scale runs FFmpegUtil.multiVideo with the chosen orientation and
 * closes the screen once the file is saved.
 */
package com.video.etit2.ui.mime.scale;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ThreadUtils;
import com.example.videoedit.utils.VideoTimeUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.frank.ffmpeg.util.FFmpegUtil;
import com.google.android.exoplayer2.ui.PlayerView;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.video.etit2.R;
import com.video.etit2.databinding.ActivityScaleBinding;
import com.video.etit2.ui.mime.crop.VideoPlayer;
import com.video.etit2.utils.VTBStringUtils;
import com.viterbi.basecore.VTBEventMgr;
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
import java.util.ArrayList;
import java.util.List;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class ScaleActivity extends WrapperBaseActivity<ActivityScaleBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {
    /**
     * Entry 0 is the horizontal layout and entry 1 the vertical one, as picked in setHor; both
     * must contain views with the ids playerView and playerView2.
     */
    private int[] layout = {R.layout.scale_one_hor, R.layout.scale_one_ver};
    /**
     * Each player is created once in initView and reused across every layout switch; onDestroy
     * releases both.
     */
    private VideoPlayer mVideoPlayer, mVideoPlayer2;
    private PlayerView playerView, playerView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_scale);

    }

    /**
     * The list needs at least two entries, since initVideo, samll and scale read entries 0 and 1
     * without checking the size.
     */
    public static void startActivity(Context context, ArrayList<String> paths) {
        Intent intent = new Intent(context, ScaleActivity.class);
        intent.putStringArrayListExtra("paths", paths);
        context.startActivity(intent);
    }

    private List<String> paths;
    /**
     * Merge progress is written to builder, while dialog is the instance shown and dismissed; both
     * are created once in initView.
     */
    private FFmepgProgressDialog.Builder builder;
    private FFmepgProgressDialog dialog;

    @Override
    public void initView() {
        initToolBar("画布比例");
        setToolBarBg(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        paths = getIntent().getStringArrayListExtra("paths");
        // This starts on an IO thread before the players exist. If it converts the second video,
        // it later swaps the path and rebuilds the chosen layout.
        samll();
        builder= new FFmepgProgressDialog.Builder(mContext);
        dialog=builder.create();

        // The players must exist before setHor, because setHor calls initVideo, which attaches
        // them to the new views.
        mVideoPlayer = new VideoPlayer(this);
        mVideoPlayer2 = new VideoPlayer(this);
        setHor(true);

    }

    /**
     * Last chosen orientation; scale maps true to multiVideo mode 1 and false to mode 2, and samll
     * rebuilds with it after converting.
     */
    private Boolean isHorizontal = true;

    @Override
    public void bindEvent() {
        // Clicks on the play and save views reach onClickCallback through this binding listener.
        binding.setOnClickListener(this);
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_hor:
                        setHor(true);
                        break;
                    case R.id.rb_ver:
                        setHor(false);
                        break;
                }
            }
        });
    }

    /**
     * 设置横竖布局
     */
    private void setHor(boolean horizontal) {
        // Each call inflates a fresh layout, drops the previous one and binds both players to its
        // views, so the orientation can change any number of times; initVideo then loads both
        // sources again.
        isHorizontal = horizontal;
        if (horizontal) {
            View view = getLayoutInflater().inflate(layout[0], binding.layout, false);
            playerView = view.findViewById(R.id.playerView);
            playerView2 = view.findViewById(R.id.playerView2);
            binding.layout.removeAllViews();
            binding.layout.addView(view);
        } else {
            View view = getLayoutInflater().inflate(layout[1], binding.layout, false);
            playerView = view.findViewById(R.id.playerView);
            playerView2 = view.findViewById(R.id.playerView2);
            binding.layout.removeAllViews();
            binding.layout.addView(view);
        }
        initVideo();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                playPause();
                break;
            case R.id.save:
                // The merge starts only when VTBEventMgr calls eventFinish, so anything that
                // manager does runs before scale.
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        //保存添加
                        scale();
                    }
                });
                break;
        }
    }

    /**
     * Reads paths at call time, so once samll replaces entry 1 the next call loads the converted
     * file.
     */
    private void initVideo() {
        playerView.setPlayer(mVideoPlayer.getPlayer());
        playerView2.setPlayer(mVideoPlayer2.getPlayer());
        mVideoPlayer.initMediaSource(this, paths.get(0));
        mVideoPlayer2.initMediaSource(this, paths.get(1));

    }

    private boolean isVideoPlaying;

    private void playPause() {
        // The first player's state picks the branch and the icon, but each player flips from its
        // own state, so the two stay in step only while they already are.
        isVideoPlaying = !this.mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            mVideoPlayer2.play(!mVideoPlayer2.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.icon_play_play);
        } else {
            // Before resuming, each player seeks to its own current position and then starts.
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer2.seekTo(mVideoPlayer2.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            mVideoPlayer2.play(!mVideoPlayer2.isPlaying());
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
    protected void onDestroy() {
        super.onDestroy();
        // Both players exist once initView has run; the null checks cover a destroy before that.
        if (mVideoPlayer != null)
            mVideoPlayer.release();
        if (mVideoPlayer2 != null)
            mVideoPlayer2.release();
    }

    /**
     * 先处理两视频大小问题
     */
    private void samll() {
        // The retriever is created here but used and released inside the IO-thread work, reading
        // the two files one after the other.
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        final FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler());
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                int width = 0;
                int height = 0;

                int width2 = 0;
                int height2 = 0;
                try {
                    retriever.setDataSource(paths.get(0));

                    // If either file yields no width or height, Integer.valueOf throws, the catch
                    // returns and no conversion runs; the finally still releases the retriever.
                    width = Integer.valueOf(retriever.extractMetadata("video_width"));
                    height = Integer.valueOf(retriever.extractMetadata("video_height"));

                    retriever.setDataSource(paths.get(1));

                    width2 = Integer.valueOf(retriever.extractMetadata("video_width"));
                    height2 = Integer.valueOf(retriever.extractMetadata("video_height"));
                    //如果视频不同，就以第一个视频大小为准
                    if (width == width2 && height == height2) {
                        // Equal sizes need no conversion, so the work ends and the players keep
                        // the original second path.
                        return;
                    }
                } catch (Exception e) {
                    return;
                } finally {
                    retriever.release();
                }
                // Reached only when both sizes were read and differ; the output goes to the
                // videoEd/scale folder under a timestamp name.
                String path = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "scale");
                //原始视频
                String inputPath = paths.get(1);
                //输出视频
                String outpath = path + File.separator + VideoTimeUtils.currentDateParserLong() + ".mp4";
                // Example: a 1920x1080 first video and a 1280x720 second give -s 1920x1080, so the
                // second file is re-encoded with libx264 and aac at the first one's size; -y lets
                // FFmpeg overwrite an existing output file.
                String[] commands = VTBStringUtils.getFFmpegCmd(
                        "ffmpeg -y -threads 5 -i %s -vcodec libx264 -acodec aac -s %dx%d -preset superfast %s",
                        inputPath, width, height, outpath);
                if (ffmpegHandler != null && commands != null) {
                    // Dialog and view work inside these callbacks is posted with
                    // ThreadUtils.runOnUiThread, since the job is started from the IO thread.
                    ffmpegHandler.executeSync(commands, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    WaitDialog.show("转换中...");
                                }
                            });
                        }

                        @Override
                        public void onProgress(int progress, int duration) {

                        }

                        @Override
                        public void onMsg(String msg) {

                        }

                        @Override
                        public void onEnd(int resultCode, String resultMsg) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    WaitDialog.dismiss();
                                    // A converted file replaces the second path, and the players
                                    // are rebuilt on it in the layout chosen now.
                                    if (resultCode != 0) {
                                        ToastUtils.showShort("视频转换失败,请重试");
                                        return;
                                    }
                                    paths.set(1, outpath);
                                    setHor(isHorizontal);
                                }
                            });

                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 按当前横竖布局合成两个视频并保存
     */
    private void scale() {
        // Unlike samll, this reports progress through the FFmepgProgressDialog instead of a
        // WaitDialog.
        final FFmpegHandler ffmpegHandler = new FFmpegHandler(new Handler());
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                String path = VTBStringUtils.getBaseFilePath(mContext, "videoEd" + File.separator + "tagVideo");
                // Output lands in the videoEd/tagVideo folder, named 布局比例 plus a timestamp and
                // ending in .mp4.
                String outpath=path + File.separator + "布局比例" + VideoTimeUtils.currentDateParserLong() + ".mp4";
                // Mode 1 is passed for the horizontal layout and 2 for the vertical one; paths are
                // read here, so a second video already converted by samll is the one merged.
                String[] command= FFmpegUtil.multiVideo(paths.get(0), paths.get(1),outpath ,isHorizontal?1:2);
                if (ffmpegHandler != null && command != null) {
                    ffmpegHandler.executeSync(command, new OnHandleListener() {
                        @Override
                        public void onBegin() {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    builder.setTitle("正在处理");
                                }
                            });
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Progress values go to the builder that created dialog.
                                    builder.setProgress(progress);
                                }
                            });
                        }

                        @Override
                        public void onMsg(String msg) {

                        }

                        @Override
                        public void onEnd(int resultCode, String resultMsg) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    // The screen closes only when the merge and saving its file
                                    // succeed. Otherwise it stays open after the dialog is dismissed.
                                    if (resultCode != 0) {
                                        ToastUtils.showShort("视频合成失败,请重试");
                                    } else if(VTBStringUtils.save(mContext,outpath)){
                                        finish();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the subscribing thread, here the main thread from
                        // the save click, so the dialog appears before the IO work starts.
                        dialog.show();
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
