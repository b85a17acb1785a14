/*
 * Lists the stored video records of one type in a three-column grid and acts on them. The type
 * comes from the intent, picks the title, and filters the DAO query in getdata. getdata runs on
 * every resume and after each delete or rename. Tapping an item opens a bottom menu to play,
 * export, share or delete it, and the adapter calls back into setName to rename the file on disk
 * and then update its record.
 */
package com.video.etit2.ui.mime.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnIconChangeCallBack;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.util.InputInfo;
import com.video.etit2.R;
import com.video.etit2.dao.DatabaseManager;
import com.video.etit2.databinding.ActivityDetailBinding;
import com.video.etit2.entitys.VideoHistoryEntity;
import com.video.etit2.ui.adapter.HistoryAdapter;
import com.video.etit2.ui.mime.play.VideoPlayActivity;
import com.video.etit2.utils.MyFileUtils;
import com.video.etit2.utils.VTBStringUtils;
import com.video.etit2.widget.view.GridSpacesItemDecoration;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbShareUtils;

import java.io.File;
import java.util.List;

public class DetailActivity extends WrapperBaseActivity<ActivityDetailBinding, BasePresenter> implements HistoryAdapter.reNameCilck {
    /**
     * Record category from the "type" extra, default 0; 0 titles the screen as the user's works
     * and any other value as video processing, and the value is passed to queryAll.
     */
    private int type;
    private HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_detail);
    }

    @Override
    public void initView() {
        initToolBar("");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.icon_back);
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            getTopicTitle().setText("我的作品");
        } else {
            getTopicTitle().setText("视频处理");
        }
        // Starts with no data, which getdata fills; passing this lets the adapter call setName.
        adapter = new HistoryAdapter(mContext, null, R.layout.item_history, this);
        binding.ry.setAdapter(adapter);
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Spacing of 8dp, converted to pixels for this device by SizeUtils.dp2px, between the
        // three columns.
        binding.ry.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns, so records added or changed by other screens
        // appear.
        getdata();
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<VideoHistoryEntity>() {
            @Override
            public void onItemClick(View view, int position, VideoHistoryEntity entity) {
                BottomMenu.show(new String[]{"播放", "导出", "分享", "删除"})
                        .setOnIconChangeCallBack(new OnIconChangeCallBack(true) {
                            @Override
                            public int getIcon(BaseDialog baseDialog, int index, String menuText) {
                                return 0;
                            }
                        })
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu baseDialog, CharSequence text, int index) {
                                // Index follows the menu array: 0 play, 1 export to the album, 2
                                // share through the file provider, 3 delete.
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
                                        // Removes the record through the DAO, then reloads so the
                                        // grid drops the item.
                                        DatabaseManager.getInstance(mContext).getRecordDao().delete(entity);
                                        getdata();
                                        break;
                                }
                                // Dismissed explicitly after any choice, including delete.
                                baseDialog.dismiss();
                                return false;
                            }
                        });
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    private void getdata() {
        List<VideoHistoryEntity> list = DatabaseManager.getInstance(mContext).getRecordDao().queryAll(type);
        // tvError is the empty-state label, shown when the query returns no records.
        if (list.isEmpty() || list.size() == 0) {
            binding.tvError.setVisibility(View.VISIBLE);
        } else {
            binding.tvError.setVisibility(View.GONE);
        }
        // Replaces the adapter's whole list with the new query result.
        adapter.addAllAndClear(list);
    }

    @Override
    public void setName(VideoHistoryEntity entity) {
        InputInfo inputInfo = new InputInfo();
        inputInfo.setBottomLineColor(mContext.getResources().getColor(R.color.colorF5C72A));
        InputDialog inputDialog = new InputDialog("重命名", "请输入你要修改的文件名", "确定", "取消");
        // Not cancelable, so the dialog closes only through its buttons.
        inputDialog.setCancelable(false);
        inputDialog.setInputInfo(inputInfo).setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
            @Override
            public boolean onClick(InputDialog baseDialog, View v, String inputStr) {
                // Keeps the old extension from the stored name: input "clip" with video_name
                // "a.mp4" gives "clip.mp4".
                String name = inputStr + VTBStringUtils.lastName(entity.getVideo_name());
                // FileUtils.rename renames within the same folder; on failure neither the entity
                // nor the database changes.
                if (FileUtils.rename(entity.getPath(), name)) {
                    entity.setVideo_name(name);
                    // Rebuilds the path from the old parent folder, the typed name and the
                    // extension read from the name just set, matching the renamed file.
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
