/*
 * Lists the saved video history records and offers actions on them. Each resume reloads the
 * records from the database into `adapter` and shows `tvError` when none come back. Tapping a
 * record opens a bottom menu to play, export, share or delete it. The adapter calls back into
 * `setName` to rename a record's file and then its database row. Three buttons open
 * `VideoAnimActivity` with a mode string. `initView` must create `adapter` before `bindEvent` and
 * `getdata` use it.
 */
package com.video.etit2.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.util.InputInfo;
import com.video.etit2.R;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.databinding.FraMainTwoBinding;
import com.video.etit2.entitys.VideoHistoryEntity;
import com.video.etit2.ui.adapter.HistoryAdapter;
import com.video.etit2.ui.mime.play.VideoAnimActivity;
import com.video.etit2.ui.mime.play.VideoPlayActivity;
import com.video.etit2.utils.MyFileUtils;
import com.video.etit2.utils.VTBStringUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.io.File;
import java.util.List;

/**
 * Implementing `HistoryAdapter.reNameCilck` lets the adapter hand rename requests to `setName`,
 * since `this` is passed to its constructor.
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> implements HistoryAdapter.reNameCilck {

    /**
     * Created empty in `initView`; its contents are replaced as a whole on every `getdata` call.
     */
    private HistoryAdapter adapter;

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        adapter = new HistoryAdapter(mContext, null, R.layout.item_history, this);
        binding.ry.setAdapter(adapter);
        binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ry.addItemDecoration(new ItemDecorationPading(16));
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Each tap builds a fresh four-entry menu whose entry order is the index order that
        // `onClick` below switches on.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoHistoryEntity>() {
            @Override
            public void onItemClick(View view, int position, VideoHistoryEntity entity) {
                BottomMenu.show(new String[]{"播放", "导出", "分享", "删除"}).setOnIconChangeCallBack(new OnIconChangeCallBack(true) {
                    @Override
                    public int getIcon(BaseDialog baseDialog, int index, String title) {
                        // Every index, and the fallback, returns icon 0.
                        switch (index) {
                            case 0:
                                return 0;
                            case 1:
                                return 0;
                            case 2:
                                return 0;
                            case 3:
                                return 0;
                        }
                        return 0;
                    }
                }).setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {

                        // Indexes follow the menu strings: 0 play, 1 export to the album, 2 share
                        // through a file provider, 3 delete.
                        switch (index) {
                            case 0:
                                VideoPlayActivity.startActivity(mContext, entity.getPath(), entity.getId());
                                break;
                            case 1:
                                MyFileUtils.saveVideoToAlbum(mContext, entity.getPath());
                                ToastUtils.showShort("已导出为系统相册");
                                break;
                            case 2:
                                VtbShareUtils.shareFile(mContext, "com.lhzydw.cmsp.fileprovider", entity.getPath());
                                break;
                            case 3:
                                // After deleting the row, `getdata` reloads so both the list and
                                // the empty label reflect the removal.
                                DatabaseManager.getInstance(mContext).getRecordDao().delete(entity);
                                getdata();
                                break;
                        }
                        // The menu is dismissed here for every index, including ones outside 0–3.
                        dialog.dismiss();

                        return false;
                    }
                });
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Each button passes the text of its string resource as the mode, not its resource id.
        int id = view.getId();
        if (id == R.id.picture_bianhuo) {
            videoStart(getString(R.string.picture_bianhuo));
        } else if (id == R.id.video_dongman) {
            videoStart(getString(R.string.video_dongman));
        } else if (id == R.id.video_koutu) {
            videoStart(getString(R.string.video_koutu));
        }
    }


    private void videoStart(String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        skipAct(VideoAnimActivity.class, bundle);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }


    /**
     * Reloading on every resume picks up records that other screens added or changed while this
     * one was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        getdata();
    }

    private void getdata() {
        // Whatever `queryAll(1)` returns replaces the adapter's items; an empty result shows
        // `tvError` and leaves the list empty.
        List<VideoHistoryEntity> videoHistoryEntityList = DatabaseManager.getInstance(mContext).getRecordDao().queryAll(1);
        if (videoHistoryEntityList.isEmpty() || videoHistoryEntityList.size() == 0) {
            binding.tvError.setVisibility(View.VISIBLE);
        } else {
            binding.tvError.setVisibility(View.GONE);
        }
        adapter.addAllAndClear(videoHistoryEntityList);
    }


    @Override
    public void setName(VideoHistoryEntity entity) {

        InputInfo inputInfo = new InputInfo();
        inputInfo.setBottomLineColor(mContext.getResources().getColor(R.color.colorF5C72A));


        new InputDialog("重命名", "请输入你要修改的文件名", "确定", "取消").
                setCancelable(false)
                .setInputInfo(inputInfo)
                .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog baseDialog, View v, String inputStr) {
                        String name = inputStr + VTBStringUtils.lastName(entity.getVideo_name());
                        // The record is changed only when `FileUtils.rename` reports success, so a
                        // failed rename leaves both the file record and the dialog untouched.
                        if (FileUtils.rename(entity.getPath(), name)) {
                            entity.setVideo_name(name);
                            // By now `video_name` already holds the new name, so the suffix comes
                            // from it. For a file in /a renamed to "clip.mp4", the path becomes
                            // /a/clip.mp4.
                            entity.setPath(new File(entity.getPath()).getParent() + File.separator + inputStr + VTBStringUtils.lastName(entity.getVideo_name()));
                            DatabaseManager.getInstance(mContext).getRecordDao().update(entity);
                            baseDialog.dismiss();
                            getdata();
                        }
                        return false;
                    }
                }).show();
    }
}
