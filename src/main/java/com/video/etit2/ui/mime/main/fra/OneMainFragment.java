/*
 * Shows the home screen: a greeting chosen by the hour, a three-column grid of saved video
 * records, and a set of tool buttons. Each tool button goes through start(), which asks for the
 * permissions chosen in initView, opens a video-only picker and then sends the picked path to the
 * screen for that tool code. Tapping a record opens a bottom menu to play, export, share or delete
 * it. Renames come back from the adapter through setName. Deletes and renames update the database
 * and then call getdata, which also runs on every resume to refill the grid and toggle the empty
 * label.
 */
package com.video.etit2.ui.mime.main.fra;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.util.InputInfo;
import com.video.etit2.R;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.databinding.FraMainOne1Binding;
import com.video.etit2.entitys.VideoHistoryEntity;
import com.video.etit2.ui.adapter.HistoryAdapter;
import com.video.etit2.ui.mime.camera.CameraActivity;
import com.video.etit2.ui.mime.crop.CropDurationActivity;
import com.video.etit2.ui.mime.crop.CropSizeActivity;
import com.video.etit2.ui.mime.denoise.DenoiseActivity;
import com.video.etit2.ui.mime.detail.DetailActivity;
import com.video.etit2.ui.mime.extract.AudioExtractActivity;
import com.video.etit2.ui.mime.filter.FilterActivity;
import com.video.etit2.ui.mime.pass.CompressVideoActivity;
import com.video.etit2.ui.mime.play.VideoPlayActivity;
import com.video.etit2.ui.mime.scale.ScaleActivity;
import com.video.etit2.ui.mime.speed.SpeedActivity;
import com.video.etit2.ui.mime.tags.DoodleActivity;
import com.video.etit2.ui.mime.tags.EmojiActivity;
import com.video.etit2.ui.mime.tags.SubtitleActivity;
import com.video.etit2.ui.mime.transcod.TranscodActivity;
import com.video.etit2.ui.mime.transcod.VideoToGifActivity;
import com.video.etit2.ui.mime.transcod.VideoToPictureActivity;
import com.video.etit2.ui.mime.upend.UpendActivity;
import com.video.etit2.ui.mime.watermark.RemoveWatermarkActivity;
import com.video.etit2.utils.GlideEngine;
import com.video.etit2.utils.MyFileUtils;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.widget.view.GridSpacesItemDecoration;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOne1Binding, BasePresenter> implements HistoryAdapter.reNameCilck {

    public static OneMainFragment newInstance(){
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    /**
     * Set once in initView and passed to every permission request in this class; it stays null
     * until initView has run.
     */
    private String[] permissions = null;
    private HistoryAdapter adapter;
    @Override
    public void initView() {
        // Above Android 10 (Q), the broad MANAGE_EXTERNAL_STORAGE permission replaces the separate
        // read and write storage permissions; camera and audio are asked for on every version.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions = new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO};
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO};
        }
        // The adapter starts with no data, since getdata in onResume fills it; passing this as the
        // last argument makes this fragment receive the adapter's setName rename callbacks.
        adapter = new HistoryAdapter(mContext, null, R.layout.item_history,this);
        binding.ryHistory.setAdapter(adapter);
        binding.ryHistory.setLayoutManager(new GridLayoutManager(mContext,3));
        // The decoration uses the same column count, 3, as the layout manager, with 8dp of spacing
        // converted to pixels for the current screen density.
        binding.ryHistory.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8),false));
        Date date=new Date();
        Calendar cal=Calendar.getInstance();
        cal.setTime(date);
        // HOUR_OF_DAY runs 0 to 23 and the checks run from the latest hour down; for example, hour
        // 14 fails the 18 check and passes the 12 check, so the afternoon greeting is shown, while
        // hour 7 fails all three and gets the general greeting.
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        if(hour >= 18){
            binding.textView2.setText("晚上好呀！");
        }else if(hour >= 12){
            binding.textView2.setText("下午好呀！");
        }else if(hour >= 8){
            binding.textView2.setText("上午好呀！");
        }else{
            binding.textView2.setText("你好呀！");
        }
        VTBEventMgr.getInstance().statEventExpress(getLifecycleActivity(),binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one1;
    }

    /**
     * These codes are never sent to the system; they only choose which screen start() opens after
     * picking, so each must be distinct.
     */
    public static final int VIDEO_CROP = 1001;
    public static final int VIDEO_CROP_DURATION = 1002;
    public static final int VIDEO_TRANSFER = 1004;
    public static final int VIDEO_DOODLE = 1005;
    public static final int VIDEO_PAINT = 1006;
    public static final int VIDEO_GIF = 1007;
    public static final int VIDEO_SUBTITLE = 1008;
    public static final int VIDEO_EXTRACT = 1009;
    public static final int VIDEO_LAYOUT = 10010;
    public static final int VIDEO_UPEND = 10011;
    public static final int VIDEO_SPEED = 10012;
    public static final int VIDEO_REMOVE_WATERMARK = 10013;
    public static final int VIDEO_COMPRESS = 10014;
    public static final int VIDEO_FILTER = 10015;
    public static final int VIDEO_DENOISE = 10016;
    public static final int VIDEO_TO_PICTURE = 10017;
    @Override
    public void bindEvent() {
        // Makes this fragment the click listener for the bound layout; the view ids it handles are
        // switched on in onClickCallback.
        binding.setOnClickListener(this);
        //设置点击事件
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoHistoryEntity>() {
            @Override
            public void onItemClick(View view, int position, VideoHistoryEntity bean) {

                // The menu labels are play, export, share and delete, in that order, and the
                // switch below matches on that position; the icon callback returns 0 for every
                // entry.
                BottomMenu.show(new String[]{"播放","导出","分享","删除"})
                        .setOnIconChangeCallBack(new OnIconChangeCallBack(true) {
                            @Override
                            public int getIcon(BaseDialog dialog, int index, String menuText) {
                                return 0;
                            }
                        })
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                switch (index){
                                    case 0:
                                        VideoPlayActivity.startActivity(mContext,bean.getPath(),bean.getId());
                                        break;
                                    case 1:
                                        MyFileUtils.saveVideoToAlbum(mContext,bean.getPath());
                                        ToastUtils.showShort("已导出为系统相册");
                                        break;
                                    case 2:
                                        // The authority string must match a FileProvider declared
                                        // in the app manifest, or sharing the file fails.
                                        VtbShareUtils.shareFile(mContext,"com.lhzydw.cmsp.fileprovider",bean.getPath());
                                        break;
                                    case 3:
                                        // After deleting the row, getdata reloads the whole list
                                        // so the item disappears and the empty label is shown
                                        // again if nothing is left.
                                        DatabaseManager.getInstance(mContext).getRecordDao().delete(bean);
                                        getdata();
                                        break;
                                }
                                // The menu is dismissed explicitly for every index, including ones
                                // the switch does not handle.
                                dialog.dismiss();
                                return false;
                            }
                        });
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Several ids share one branch so that a large tile and a small icon for the same tool do
        // the same thing; the search ids open DetailActivity with type 0.
        switch (v.getId()) {
            case R.id.iv_search:
            case R.id.tv_search_confirm:
                startDetail(0);
                break;
            //编辑
            case R.id.video_edit:
            case R.id.tab10:
            case R.id.tab19:
            case R.id.tab4:
                XXPermissionManager.requestPersmissionsWithoutRepeat(this,false,true,new XXPermissionManager.PermissionListener(){
                    @Override
                    public void requestResult(boolean granted) {

                    }
                },permissions);
                break;
            //相机
            case R.id.tab1:
                // CameraActivity opens only if every requested permission is granted; otherwise
                // the tap does nothing more.
                XXPermissionManager.requestPersmissionsWithoutRepeat(this,false,true,new XXPermissionManager.PermissionListener(){
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            skipAct(CameraActivity.class);
                        }
                    }
                },permissions);
                break;
            //视频剪辑
            case R.id.iv_tab1:
            case R.id.tab3:
                // The second argument is the most videos the picker allows; it is 1 for every tool
                // except splicing.
                start(VIDEO_CROP_DURATION,1);
                break;
            //视频裁剪
            case R.id.tab2:
            case R.id.iv_tab5:
                start(VIDEO_CROP,1);
                break;
            //视频转码
            case R.id.tab5:
                start(VIDEO_TRANSFER,1);
                break;
            //视频涂鸦
            case R.id.tab6:
                start(VIDEO_DOODLE,1);
                break;
            //添加表情
            case R.id.tab7:
                start(VIDEO_PAINT,1);
                break;
            //滤镜
            case R.id.iv_tab4:
            case R.id.tab18:
                start(VIDEO_FILTER,1);
                break;
            //视频转GIF
            case R.id.tab8:
                start(VIDEO_GIF,1);
                break;
            //添加字幕
            case R.id.iv_tab2:
            case R.id.tab9:
                start(VIDEO_SUBTITLE,1);
                break;
            //音频提取
            case R.id.tab11:
                start(VIDEO_EXTRACT,1);
                break;
            //视频拼接
            case R.id.tab12:
                // Splicing is the only tool that allows two picks, and start() checks that exactly
                // two were chosen before opening the screen.
                start(VIDEO_LAYOUT,2);
                break;
            //视频翻转
            case R.id.tab13:
                start(VIDEO_UPEND,1);
                break;
            //视频变速
            case R.id.iv_tab3:
            case R.id.tab14:
                start(VIDEO_SPEED,1);
                break;
            //去水印
            case R.id.tab15:
                start(VIDEO_REMOVE_WATERMARK,1);
                break;
            //视频压缩
            case R.id.tab17:
                start(VIDEO_COMPRESS,1);
                break;
            //视频降噪
            case R.id.tab20:
                start(VIDEO_DENOISE,1);
                break;
            //视频转换图片
            case R.id.tab21:
                start(VIDEO_TO_PICTURE,1);
                break;
        }
    }

    /**
     * Gets permissions first, then opens a video-only album that hides clips under 3 seconds and
     * allows up to limit picks. The result is routed by code, and any code not matched below does
     * nothing. ThreeMainFragment also calls this through MainActivity.
     */
    public void start(int code, int limit){
        XXPermissionManager.requestPersmissionsWithoutRepeat(this,false,true,new XXPermissionManager.PermissionListener(){
            @Override
            public void requestResult(boolean granted) {
                if (granted) {
                    EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                            .onlyVideo()
                            .setVideoMinSecond(3)
                            .setCount(limit)
                            .start(new SelectCallback() {
                                @SuppressLint("UseRequireInsteadOfGet")
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // Single-video tools use only the first pick; the splice
                                    // branch reads the whole list instead.
                                    String path = photos.get(0).path;
                                    if (code == VIDEO_CROP){

                                        // The cap is 50 × 1024 × 1024 = 52,428,800 bytes: a clip
                                        // of exactly that size opens CropSizeActivity, and one
                                        // byte more shows the size-limit toast instead.
                                        if (photos.get(0).size <= (50 * 1024 * 1024)) {
                                            CropSizeActivity.startActivity(mContext, path);
                                        } else {
                                            ToastUtils.showShort(getString(R.string.limit_size));
                                        }

                                    }else if (code == VIDEO_CROP_DURATION){
                                        CropDurationActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_TRANSFER){
                                        TranscodActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_DOODLE){
                                        DoodleActivity.startActivity(mContext,path);
                                    } else if (code == VIDEO_PAINT){
                                        EmojiActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_GIF){
                                        VideoToGifActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_SUBTITLE){
                                        SubtitleActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_EXTRACT){
                                        AudioExtractActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_LAYOUT){
                                        // Because setCount(2) is only a maximum, a single pick is
                                        // still possible; it lands here and gets a toast asking
                                        // for two videos.
                                        if (photos.size() == 2){
                                            ArrayList<String> list = new ArrayList<>();
                                            for (Photo photo : photos) {
                                                list.add(photo.path);
                                            }
                                            ScaleActivity.startActivity(mContext, list);
                                        }else {
                                            ToastUtils.showShort("请选择两个视频");
                                        }
                                    }else if (code == VIDEO_UPEND){
                                        UpendActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_SPEED){
                                        SpeedActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_REMOVE_WATERMARK){
                                        RemoveWatermarkActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_COMPRESS){
                                        CompressVideoActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_FILTER){
                                        FilterActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_DENOISE){
                                        DenoiseActivity.startActivity(mContext, path);
                                    }else if (code == VIDEO_TO_PICTURE){
                                        VideoToPictureActivity.startActivity(mContext, path);
                                    }
                                }

                                @Override
                                public void onCancel() {}
                            });
                }
            }
        },permissions);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes records written by the tool screens appear when the user
        // comes back to this screen.
        getdata();
    }

    private void getdata(){
        // Reads records through queryAll(0). An empty result shows tvError, and the adapter list
        // is replaced either way.
        List<VideoHistoryEntity> list = DatabaseManager.getInstance(mContext).getRecordDao().queryAll(0);
        if (list.isEmpty() || list.size() == 0){
            binding.tvError.setVisibility(View.VISIBLE);
        }else {
            binding.tvError.setVisibility(View.GONE);
        }
        adapter.addAllAndClear(list);
    }

    @Override
    public void setName(VideoHistoryEntity entity) {
        // Only the bottom line colour of the input field is customised.
        InputInfo inputInfo = new InputInfo();
        inputInfo.setBottomLineColor(mContext.getResources().getColor(R.color.colorF5C72A));
        new InputDialog("重命名","请输入你要修改的文件名","确定","取消")
                .setCancelable(false)
                .setInputInfo(inputInfo)
                .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog baseDialog, View v, String inputStr) {
                        // The new name keeps the VTBStringUtils.lastName part of the current name
                        // after the typed text.
                        String newName = inputStr + VTBStringUtils.lastName(entity.getVideo_name());
                        // The record is changed only when the file rename on disk succeeds; on
                        // failure nothing is updated and dismiss is not called.
                        if (FileUtils.rename(entity.getPath(),newName)){

                            entity.setVideo_name(newName);
                            // By this point getVideo_name already returns newName, so the path
                            // becomes the old parent directory plus the typed text plus lastName
                            // of the new name.
                            entity.setPath(new File(entity.getPath()).getParent()+File.separator+inputStr + VTBStringUtils.lastName(entity.getVideo_name()));
                            // Both the name and the path are set before the single update, so the
                            // stored record matches the renamed file.
                            DatabaseManager.getInstance(mContext).getRecordDao().update(entity);
                            baseDialog.dismiss();
                            getdata();
                        }
                        return false;
                    }
                })
                .show();
    }

    private void startDetail(int type){
        Intent intent=new Intent(mContext,DetailActivity.class);
        // The receiving screen reads the "type" extra; the search buttons pass 0.
        intent.putExtra("type",type);
        startActivity(intent);
    }

    private ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK){
                result.getData();

            }
        }
    });

}
