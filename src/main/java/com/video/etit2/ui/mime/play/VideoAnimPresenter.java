/*
 * Runs the remote pipeline for one picked file: upload to object storage, start a server task,
 * poll for its result, then build a local video and open it. uploadVideo uploads on an IO thread
 * and routes the public URL by mode, to requestVideo for the two video modes or to
 * requestVideoBianHuo for the picture mode. Both of these wait five seconds and then pass the task
 * id to getUrl, which polls again every five seconds until a result URL or a failure status
 * arrives. translation downloads the result, overlays it on a black canvas with FFmpeg, records
 * the output path and starts the player. A shared wait dialog spans the chain and is closed at the
 * end or on upload, request, polling or download errors.
 */
package com.video.etit2.ui.mime.play;

import android.app.Activity;
import android.util.Log;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.video.etit2.R;
import com.video.etit2.common.OkhttpHeaderInterceptor;
import com.video.etit2.common.VtbConstants;
import com.video.etit2.entitys.AnimResult;
import com.video.etit2.entitys.BaseCodeRespone;
import com.video.etit2.oss.OssManager;
import com.video.etit2.oss.OssUploadListener;
import com.video.etit2.utils.DownloadUtil;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.utils.VTBTimeUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class VideoAnimPresenter extends BaseCommonPresenter<VideoAnimContract.View> implements VideoAnimContract.Presenter{

    /**
     * Activity used for string lookups, for recording the output path and for launching the
     * player.
     */
    private Activity context;

    /**
     * The view goes to the base presenter; the activity is kept separately for resources and
     * navigation.
     */
    public VideoAnimPresenter(VideoAnimContract.View view,Activity context) {
        super(view);
        this.context = context;
    }

    @Override
    public void uploadVideo(final String path,final String mode) {
        // A missing file ends the call silently, with no dialog and no callback.
        File file = new File(path);
        if (!file.exists()){
            return;
        }
        String formatVideo = FileUtils.getFileExtension(file.getName());
        // The object name is the UUID's 32 hex digits (36 characters minus 4 dashes) plus the
        // original extension, so a picked clip.mp4 uploads under a name like 9f1c…e7.mp4 and keeps
        // only the extension of the user's file name.
        String uploadFileName = UUID.randomUUID().toString().replace("-", "") +
                "." + formatVideo;

        // Subscribed on an IO thread, so the dialog call, the upload call and the emitter start
        // off the main thread; the consumers below run on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // The dialog text says image upload for the picture mode and video upload for
                    // every other mode.
                    if (mode.equals(context.getString(R.string.picture_bianhuo))) {
                        WaitDialog.show("正在上传图片...");
                    } else {
                        WaitDialog.show("正在上传视频...");
                    }
                    // The upload listener reports back through the emitter, turning a
                    // single-object success into one URL item.
                    OssManager.getInstance().updatePictureFileToIjjStatic(path, uploadFileName, new OssUploadListener() {
                        @Override
                        public void success(PutObjectRequest request, PutObjectResult result) {
                            // The public URL is a fixed bucket address plus the object key just
                            // written; this URL is what the server requests below receive.
                            String reqUrl = "https://media-bucket.example/" + request.getObjectKey();
                            emitter.onNext(reqUrl);
                        }

                        @Override
                        public void success(List<String> pathList) {

                        }

                        @Override
                        public void failure() {
                            // An upload failure reaches the error consumer below, which also
                            // closes the dialog.
                            emitter.onError(new NullPointerException());
                            WaitDialog.dismiss();
                        }

                        @Override
                        public void progress(int progress) {

                        }

                    });
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                @Override
                public void accept(String url) throws Exception {
                    // The mode chooses the server call: cut-out sends type 0, the animation mode
                    // type 1 (which adds a matting type), and the picture mode uses its own
                    // endpoint. Any other mode does nothing further.
                    if (mode.equals(context.getString(R.string.video_koutu))){
                        requestVideo(url,0);
                    }else if (mode.equals(context.getString(R.string.video_dongman))){
                        requestVideo(url,1);
                    }else if (mode.equals(context.getString(R.string.picture_bianhuo))){
                        requestVideoBianHuo(url);
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Throwable {
                    WaitDialog.dismiss();
                }
            });
    }

    /**
     * Starts a server job for an uploaded video. Type 0 sends only the video URL; any other type
     * adds mattingType=11, so type 1 gives <VideoBg>?videoUrl=<url>&mattingType=11.
     */
    private void requestVideo(String url,int type) {
        String realUrl;
        if (type == 0){
            realUrl = VtbConstants.VideoBg + "?videoUrl="+url;
        }else {
            realUrl = VtbConstants.VideoBg + "?videoUrl="+url +"&mattingType=11";
        }

        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader( realUrl,OkhttpHeaderInterceptor.mInterceptor),
                new SimpleMyCallBack() {
                    @Override
                    public void onNext(Object respBaseModel) {
                        // The untyped response is round-tripped through JSON so it can be read as
                        // BaseCodeRespone.
                        BaseCodeRespone re = mGson.fromJson(mGson.toJson(respBaseModel),BaseCodeRespone.class);
                        // Only code 0 with non-null data counts as accepted, and that data object
                        // must carry a taskFlag string.
                        if (re.getCode() == 0 && re.getData() != null){
                            try {
                                JSONObject jsonObject = new JSONObject(GsonUtils.toJson(re.getData()));
                                String taskFlag = jsonObject.getString("taskFlag");

                                // The first poll waits 5 seconds after the job starts; both video
                                // modes poll with result type 1.
                                Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Long>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {}

                                            @Override
                                            public void onNext(Long aLong) {
                                                getUrl(taskFlag,1);
                                            }
                                            @Override
                                            public void onError(Throwable e) {
                                                WaitDialog.dismiss();
                                            }
                                            @Override
                                            public void onComplete() {}
                                        });


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }else {
                            WaitDialog.dismiss();
                            ToastUtils.showShort("视频上传失败");
                        }

                    }

                    @Override
                    public void onError(APIException e) {
                        WaitDialog.dismiss();
                        Log.e("--------",e.toString());
                        // After the dialog closes and the error is logged, the base callback's own
                        // error handling still runs.
                        super.onError(e);
                    }
                });
    }

    /**
     * Starts the picture job. templateId = 1 + nextInt(9) picks evenly from 1 to 9: nextInt(9)
     * yields 0 to 8, so a draw of 4 sends templateId=5.
     */
    private void requestVideoBianHuo(String path) {
        int templateId = 1 + new Random().nextInt(9);
        String realUrl = VtbConstants.Bianhuo + "?imageUrl=" + path +"&templateId="+templateId;

        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader( realUrl,OkhttpHeaderInterceptor.mInterceptor),
                new SimpleMyCallBack() {
                    @Override
                    public void onNext(Object respBaseModel) {
                        BaseCodeRespone re = mGson.fromJson(mGson.toJson(respBaseModel),BaseCodeRespone.class);
                        // Only the data is tested here, and the data is itself the task id.
                        if (re.getData() != null ) {
                            Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                        }

                                        @Override
                                        public void onNext(Long aLong) {
                                            // The id's text passes through BigDecimal so an
                                            // exponent form becomes plain digits: "1.5E9" turns
                                            // into "1500000000", while a plain "42" stays "42".
                                            String taskFlag = new BigDecimal(re.getData().toString()).toPlainString();
                                            getUrl(taskFlag, 2);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            WaitDialog.dismiss();
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    });
                        }else {
                            WaitDialog.dismiss();
                            ToastUtils.showShort(context.getString(R.string.pic_error));
                        }

                    }

                    @Override
                    public void onError(APIException e) {
                        WaitDialog.dismiss();
                        Log.e("--------",e.toString());
                        super.onError(e);
                    }
                });
    }

    /**
     * Polls the job result. Type 1 queries the video result endpoint with taskFlag and type 2 the
     * picture result endpoint with taskId; any other type leaves the URL null.
     */
    private void getUrl(String taskFlag,int type) {
        // Shown again on every poll, replacing the upload text with a generating message.
        WaitDialog.show("正在生成...");
        String realUrl = null;
        if (type == 1) realUrl = VtbConstants.VideoBgResult + "?taskFlag=" + taskFlag;
        if (type == 2) realUrl = VtbConstants.BianhuoResult + "?taskId=" + taskFlag;

        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader( realUrl,OkhttpHeaderInterceptor.mInterceptor), new SimpleMyCallBack() {
            @Override
            public void onNext(Object respBaseModel) {
                BaseCodeRespone re = mGson.fromJson(mGson.toJson(respBaseModel), BaseCodeRespone.class);
                // The data field is read again as AnimResult, which supplies the status and the
                // result URL.
                AnimResult animResult = mGson.fromJson(mGson.toJson(re.getData()),AnimResult.class);
                String status = animResult.getStatus();
                // Statuses are compared as text, in order. "2.0" ends polling with a
                // no-face-detected toast, and "fail" ends it with a processing-failed toast.
                if (status.equals("2.0")){
                    WaitDialog.dismiss();
                    ToastUtils.showShort("没有检测到人脸");
                    return;
                }
                if (status.equals("fail")){
                    WaitDialog.dismiss();
                    ToastUtils.showShort("处理失败，请更换视频");
                    return;
                }
                // Any other status counts as done only once a result URL is present.
                if (!StringUtils.isEmpty(animResult.getResultUrl())) {
                    WaitDialog.dismiss();
                    translation(animResult.getResultUrl());
                }else {
                    // Result not ready yet, poll again
                    Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {}

                                @Override
                                public void onNext(Long aLong) {
                                    // Reschedules with the same flag and type, so each round is
                                    // another request 5 seconds after the last reply.
                                    getUrl(taskFlag,type);
                                }
                                @Override
                                public void onError(Throwable e) {
                                    WaitDialog.dismiss();
                                }
                                @Override
                                public void onComplete() {}
                            });
                }


            }

            @Override
            public void onError(APIException e) {
                WaitDialog.dismiss();
                // A null result makes the screen show its generation-failed toast.
                view.successVideo(null);
                super.onError(e);
            }
        });
    }

    /**
     * Downloads the result, reads its size and duration, and runs the overlay command. It then
     * removes the download folder and hands the output path to the player.
     */
    private void translation(String url){
        // Replaces the generating text while the download and FFmpeg step run.
        WaitDialog.show("视频解析中...");
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The output folder sits under the app's base file path; the download goes to a
                // separate folder named by the current date.
                String saveAvPath = VTBStringUtils.getBaseFilePath(context, "videoEd" + File.separator + "videoDispose");

                String downloadDir = "videoEd" + File.separator + VTBTimeUtils.getNowDate();
                DownloadUtil.get().download(url, downloadDir, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        // The output is an .mkv file in the output folder, named with the current
                        // date.
                        String out = saveAvPath + File.separator + "视频处理" + VTBTimeUtils.getNowDate() + ".mkv";

                        FFmpegMediaMetadataRetriever mediaMetadataRetriever = new FFmpegMediaMetadataRetriever();
                        mediaMetadataRetriever.setDataSource(path);
                        // Width, height and duration are read from the downloaded file and give
                        // the canvas its size and length.
                        int videoWidth = Integer.valueOf(mediaMetadataRetriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        int videoHeight = Integer.valueOf(mediaMetadataRetriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        long longDuration = Long.valueOf(mediaMetadataRetriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION));
                        mediaMetadataRetriever.release();
                        // The duration is in milliseconds and is truncated to whole seconds, so
                        // 12,345 ms gives 12.
                        int time = (int) (longDuration /1000);


                        // Builds a black canvas of the video's size lasting time seconds and
                        // overlays the downloaded video on it, writing to out. Once the format is
                        // filled, a 720x1280, 12-second result gives -t 12 with
                        // color=c=black:s=720x1280.
                        String cmdFormat = "ffmpeg -f lavfi -t %d -i color=c=black:s=%dx%d -i %s -filter_complex overlay %s";
                        new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(cmdFormat,time,videoWidth, videoHeight,path,out), new OnHandleListener() {
                            @Override public void onBegin() {}
                            @Override public void onMsg(String msg) {}
                            @Override public void onProgress(int progress, int duration) {}
                            @Override public void onEnd(int resultCode, String resultMsg) {
                                // A failed overlay makes no output: nothing is recorded or played.
                                if (resultCode != 0) emitter.onError(new Exception(resultMsg));
                            }
                        });
                        // This runs after the metadata reads and the overlay, which still
                        // need the downloaded file. It deletes the whole dated download folder.
                        FileUtils.delete(new File(path).getParentFile());

                        // The output path goes to the main-thread consumer below.
                        emitter.onNext(out);
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed() {
                        // A failed download skips FFmpeg and goes straight to the error consumer.
                        emitter.onError(new Exception("Failed to download"));
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String outPath) throws Exception {
                        WaitDialog.dismiss();
                        // The result path is recorded before the player opens it.
                        VTBStringUtils.save(context,outPath,1);
                        VideoPlayActivity.startActivity(context,outPath);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        WaitDialog.dismiss();
                        // Download or overlay errors close the dialog and report null, so the
                        // screen shows its failure toast.
                        view.successVideo(null);
                    }
                });
    }
}
