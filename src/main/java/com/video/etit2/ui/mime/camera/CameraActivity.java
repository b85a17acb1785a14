/*
 * Runs a camera screen built on CameraView: it configures the view, switches between picture and
 * video mode through a two-tab indicator, and captures on the take button either at once or after
 * a countdown. A settings dialog sets the video bit rate and resizes the camera view to full
 * screen or to a fixed aspect ratio. Click handlers toggle the flashlight and count_down flags,
 * which take() and onClickCallback read at capture time. MyCameraListener receives the results and
 * puts pictures and videos into the gallery. The camera opens in onResume, closes in onPause and
 * is destroyed, along with any countdown subscription, in onDestroy.
 */
package com.video.etit2.ui.mime.camera;

import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.video.etit2.R;
import com.video.etit2.common.App;
import com.video.etit2.databinding.ActivityCameraBinding;
import com.video.etit2.utils.VTBTimeUtils;
import com.video.etit2.widget.view.CameraIndicator;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeUnit;

public class CameraActivity extends WrapperBaseActivity<ActivityCameraBinding, BasePresenter> {
    /**
     * Static values set from the display metrics in initView; setSize reads the width and height
     * when it sizes the camera view.
     */
    public static double screenInches;
    public static int screenHeight, screenWidth;
    /**
     * These folders are resolved when the class loads, using App.myContext, so that context must
     * already exist the first time this class is touched.
     */
    public static final String VIDEO_PATHS = VtbFileUtil.getBaseFilePath(App.myContext, "videos");//视频路径
    public static final String PHOTO_PATHS = VtbFileUtil.getBaseFilePath(App.myContext, "photos");//图片路径
    private MyCameraListener listener;
    private boolean flashlight = false;//是否开启闪光灯
    private boolean count_down = false;//是否开启倒计时
    private boolean meiyan = false;//是否开启美颜
    /**
     * One params object is reused by every setSize call, so each call overwrites the same width
     * and height before it is applied.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Holds the running countdown subscription. It is disposed before a new countdown starts and
     * again in onDestroy.
     */
    Disposable observable = null;
    /**
     * Decremented once per countdown tick and set back to 3 after the capture, so each countdown
     * starts from 3.
     */
    private int countdownSeconds = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
//      屏幕的对角线的长度, 单位是英寸.
        screenInches = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2)) / dm.densityDpi;

        binding.camera.setLifecycleOwner(mContext);
        listener = new MyCameraListener();
        initToolBar("");
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        getRightImageRight().setImageResource(R.mipmap.icon_setting);
        getRightImageRight().setVisibility(View.VISIBLE);
        setToolBarBg(null);
        // setCamera runs before initIndicator, so picture mode is already set before any tab
        // change can switch it.
        setCamera();
        initIndicator();
    }

    @Override
    public void bindEvent() {
        // Clicks on views wired through the layout binding all go to onClickCallback, which
        // switches on the view id.
        binding.setOnClickListener(this::onClickCallback);
        //设置
        getRightImageRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // A new dialog is built on every tap. Its radio group and seek bar start from the
             // layout's defaults rather than from the current camera settings.
             CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_camera_setting) {
                 @Override
                 public void onBind(final CustomDialog dialog, View v) {
                     RadioGroup radioGroup = v.findViewById(R.id.rg);
                     BubbleSeekBar seekBar = v.findViewById(R.id.seekbar);
                     //按键
                     v.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             dialog.dismiss();
                         }
                     });
            //seekBar
            seekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
                @Override
                public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {binding.camera.setVideoBitRate(progress); }

                @Override
                public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) { }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) { }
        });
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
             // rb1 fills the screen. The other buttons pass ratio strings that setSize parses with
             // AspectRatio.parse.
             switch (checkedId) {
                 case R.id.rb1: //全屏
                     setSize("full");
                     break;
                 case R.id.rb2:
                     setSize("4:3");
                     break;
                 case R.id.rb3:
                     setSize("9:16");
                     break;
                 case R.id.rb4:
                     setSize("1:1");
                     break;
             }
         }
     });

                 }
             }).show();
            }
        });

        binding.camera.addCameraListener(listener);
    }

    private void setSize(String ratio) { //camera比例设置
        if (ratio.equals("full")) {
            params.width = screenWidth;
            params.height = screenHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.camera.setLayoutParams(params);
        } else {//根据比例设置camera
            AspectRatio aspectRatio = AspectRatio.parse(ratio);
            // The crop rect is a region of the chosen ratio that fits within the screen size; for
            // a 1080x2400 screen, "9:16" fits as 1080x1920. The rect's width and height become the
            // view size, centred in the parent.
            Rect rect = CropHelper.computeCrop(new Size(screenWidth, screenHeight), aspectRatio);
            params.width = rect.width();
            params.height = rect.height();
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.camera.setLayoutParams(params);
        }
    }

    @Override
    public void onClickCallback(View v) {//点击事件
        switch (v.getId()) {
            case R.id.imageView8:
                // meiyan only swaps this icon; nothing else in this class reads it.
                if (meiyan) binding.imageView8.setImageResource(R.mipmap.icon_photo4);
                else binding.imageView8.setImageResource(R.mipmap.icon_maicg);
                meiyan = !meiyan;
                break;
            case R.id.iv_flash:
                // flashlight mirrors the camera's flash state, so the camera and the icon are
                // switched together and the flag is then flipped.
                if (flashlight) {
                    binding.camera.setFlash(Flash.OFF);
                    binding.ivFlash.setImageResource(R.mipmap.icon_photo2);
                } else {
                    binding.camera.setFlash(Flash.ON);
                    binding.ivFlash.setImageResource(R.mipmap.icon_light);
                }
                flashlight = !flashlight;
                break;
            case R.id.iv_reversal: //反转摄像头
                if (binding.camera.getFacing().equals(Facing.BACK)) binding.camera.setFacing(Facing.FRONT);
                else binding.camera.setFacing(Facing.BACK);
                break;
            case R.id.iv_time:
                if (count_down) binding.ivTime.setImageResource(R.mipmap.icon_photo1);
                else binding.ivTime.setImageResource(R.mipmap.icon_undertime);
                count_down = !count_down;
                break;
            case R.id.take: //拍摄
                // When count_down is on, every take tap goes through the countdown, including the
                // tap that stops a video recording.
                if (count_down) setObservable();
                else take();
                break;
        }
    }

    private void take() {
        if (binding.camera.getMode().equals(Mode.PICTURE)) { //拍摄图片
            // Any flash setting other than OFF uses a full picture capture. With flash OFF, a
            // snapshot of the preview is taken instead.
            if (!binding.camera.getFlash().equals(Flash.OFF)) binding.camera.takePicture();
            else {
                binding.camera.setFlash(Flash.OFF);
                binding.camera.takePictureSnapshot();
            }
        } else {
            if (binding.camera.getMode().equals(Mode.VIDEO)) //视频
            {
                // In video mode the take button toggles recording. Stopping resets the timer text
                // and brings the hidden controls back.
                if (binding.camera.isTakingVideo()) {
                    binding.camera.stopVideo();
                    binding.time.stopTimer();
                    binding.time.setText("00:00");
                    show();
                } else {
                    // The recording goes to a file in the videos folder named from
                    // VTBTimeUtils.getNowDate(). The controls are hidden until recording stops.
                    binding.time.startTimer();
                    binding.camera.takeVideoSnapshot(new File(VIDEO_PATHS, VTBTimeUtils.getNowDate() + ".mp4"));
                    hide();
                }
            }
        }
    }

    private void setObservable() { //开启倒计时
        // The controls are hidden and the take button is disabled so a second countdown can't
        // start while this one runs.
        hide();
        binding.take.setEnabled(false);
        // "3" appears at once, and the first tick sets "3" again, so it stays on screen for about
        // 2 s before "2" appears.
        binding.tvTime.setText("3");
        binding.tvTime.setVisibility(View.VISIBLE);
        // Any earlier subscription is disposed first so two timers never drive the same views.
        if (null != observable) {
            observable.dispose();
            observable = null;
        }
        // The first tick comes after 1 s. Ticks 1 to 3 show 3, 2 and 1, because countdownSeconds--
        // shows the value and then decrements it. Tick 4 finds countdownSeconds at 0 and captures,
        // about 4 s after the tap.
        observable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (countdownSeconds == 0) {
                            // Disposing here stops further ticks. Setting countdownSeconds back to 3
                            // lets the next countdown start fresh.
                            observable.dispose();
                            binding.tvTime.setVisibility(View.GONE);
                            show();
                            take();
                            // The take button is only enabled again after take() has run, which
                            // ends the lock set at the start of the countdown.
                            binding.take.setEnabled(true);
                            countdownSeconds = 3;
                        } else binding.tvTime.setText(countdownSeconds-- +"");

                    }
                });
    }

    private void hide() { //拍摄时隐藏界面按钮
        // The indicator is hidden with the other controls, so the mode can't change during a
        // countdown or a recording.
        binding.indicator.setVisibility(View.INVISIBLE);
        binding.llFunction.setVisibility(View.INVISIBLE);
        binding.ivReversal.setVisibility(View.INVISIBLE);
        binding.ivPhotots.setVisibility(View.INVISIBLE);
    }

    private void show() {
        binding.llFunction.setVisibility(View.VISIBLE);
        binding.ivReversal.setVisibility(View.VISIBLE);
        binding.ivPhotots.setVisibility(View.VISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);
    }

    private void setCamera() {
        // Sets three executors and a pool size of 3 for the library's frame processing.
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);//捏 - 缩放动作
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);//手指轻按 - 自动对焦
        // A long tap captures through the camera directly, so it skips take(), the countdown and
        // the hide/show of controls.
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);//长按 - 拍照

        // A vertical drag adjusts exposure correction.
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        binding.camera.setMode(Mode.PICTURE);//模式
        binding.camera.setFilter(Filters.NONE.newInstance());//设置滤镜
        //预览方式
        binding.camera.setPreview(Preview.GL_SURFACE);
        //相机API（Camera2 或 Camera1）
        binding.camera.setEngine(Engine.CAMERA2);
        //预览帧率，单位为每秒帧数
        binding.camera.setPreviewFrameRate(60f);
        binding.camera.setPlaySounds(false);//设置拍照时是否发出声音
    }

    private void initIndicator() {
        final CameraIndicator.Tab[] tabs = {
                new CameraIndicator.Tab() {
                    @Override
                    public String getText() {
                        return "拍照";
                    }
                },
                new CameraIndicator.Tab() {
                    @Override
                    public String getText() {
                        return "视频";
                    }
                }
        };
        binding.indicator.setTabs(tabs);
        binding.indicator.setOnSelectedChangedListener(new CameraIndicator.OnSelectedChangedListener() {
            @Override
            public void onChange(int index, CameraIndicator.Tab tab) {
                // Tab 0 selects picture mode and tab 1 selects video mode. The timer view is shown
                // only in video mode, and it is stopped when picture mode is chosen.
                if (index == 0) {
                    binding.camera.setMode(Mode.PICTURE);
                    binding.time.stopTimer();
                    binding.time.setVisibility(View.INVISIBLE);
                }
                if (index == 1) {
                    binding.camera.setMode(Mode.VIDEO);
                    binding.time.setTag("00:00");
                    binding.time.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is opened here and closed in onPause, so it only runs while the activity is
        // in the foreground.
        binding.camera.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.camera.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the countdown here stops any further tick from running after the activity is
        // destroyed.
        binding.camera.destroy();
        if (null != observable) {
            observable.dispose();
            observable = null;
        }
    }

    /**
     * Receives capture results from the camera. onCameraClosed and onCameraError only call the
     * base class.
     */
    class MyCameraListener extends CameraListener {
        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(CameraException exception) {
            super.onCameraError(exception);
        }

        //获取拍摄结果
        @Override
        public void onPictureTaken(PictureResult result) {
            super.onPictureTaken(result);
            // The picture is written to the photos folder under a name from
            // VTBTimeUtils.getNowDate(), then inserted into the gallery. The toast shows only when
            // insertImage does not throw FileNotFoundException.
            result.toFile(new File(PHOTO_PATHS, VTBTimeUtils.getNowDate() + ".jpg"),
                    new FileCallback() {
                        @Override
                        public void onFileReady(File file) {
                            try {
                                MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                                        file.getAbsolutePath(), file.getName(), null);
                                ToastUtils.showShort("已保存至相册");
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        public void onVideoTaken(VideoResult result) {
            super.onVideoTaken(result);
            // takeVideoSnapshot has already written this file to the videos folder; its path is
            // passed to saveVideoToAlbum, and the toast is shown after that call returns.
            String path = result.getFile().getAbsolutePath();
            VtbFileUtil.saveVideoToAlbum(mContext, path);
            ToastUtils.showShort("已保存至相册");
        }
    }
}
