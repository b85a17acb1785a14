/*
 * Builds the "mine" settings tab. It shows the cache size and a personalization switch backed by
 * VTBEventMgr, and has rows for clearing the cache, feedback, about, privacy and agreement. Every
 * click handled here goes through onClickCallback, which switches on the view id. Two of those ids
 * open DetailActivity with an integer "type" extra.
 */
package com.video.etit2.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.video.etit2.R;
import com.video.etit2.common.App;
import com.video.etit2.databinding.FraMainMyBinding;
import com.video.etit2.ui.mime.detail.DetailActivity;
import com.video.etit2.utils.CacheUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding,BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
       // If measuring the cache size fails, the error is printed and tvCache keeps whatever text
       // the layout gave it.
       try {
           binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
       }catch (Exception e){
           e.printStackTrace();
       }

        // The switch's initial state is read and set before the listener is attached, so this
        // setChecked does not write the value back through statEventPersonalType.
        boolean personal = VTBEventMgr.getInstance().statEventPersonalType(getLifecycleActivity());
        binding.stGxh.setChecked(personal);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VTBEventMgr.getInstance().statEventPersonalType(getLifecycleActivity(),isChecked);
            }
        });

    }

    @Override
    public void bindEvent() {
        // The fragment itself is the click listener for these five rows, and each one is handled
        // by id in onClickCallback.
        binding.llMineClear.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);


        // The wdzp and spcl ids are not wired among the rows above; this binding-level handler is
        // the only other route to onClickCallback shown here.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.wdzp:
                // This builds the same intent that startDetail(0) would.
                Intent intent = new Intent(mContext, DetailActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.spcl:
                startDetail(1);
                break;
            case R.id.ll_mine_clear:
                // The cache is cleared only on confirm. The label is then set to "0KB" directly
                // rather than measured again, and cancel leaves everything unchanged.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {

                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        binding.tvCache.setText("0KB");
                    }
                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // These extras match the launcher's consent dialog: the privacy page gets the
                // channel and app_privacy, and the agreement page gets only the type and the
                // names.
                Intent intentYs=new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentYs.putExtra("type",UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intentYs.putExtra("replayCompanyName","Example Company");
                intentYs.putExtra("replayAppName","草莓视频");
                intentYs.putExtra("channelType",App.viterbi_app_channel);
                intentYs.putExtra("app_privacy",App.APP_PRIVACY);
                startActivity(intentYs);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intentTk=new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentTk.putExtra("type",UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intentTk.putExtra("replayCompanyName","Example Company");
                intentTk.putExtra("replayAppName","草莓视频");
                startActivity(intentTk);
                break;
        }
    }

    /**
     * Passes type as the "type" extra to DetailActivity; spcl uses 1.
     */
    private void startDetail(int type) {
        Intent intent = new Intent(mContext, DetailActivity.class);
        intent.putExtra("type",type);
        startActivity(intent);
    }


}
