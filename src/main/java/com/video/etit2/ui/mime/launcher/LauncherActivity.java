/*
 * Runs the splash screen, which first checks whether privacy consent was stored. Without it, a
 * consent dialog is shown; otherwise the presenter's initWithPermissions runs at once. When toMain
 * is called, VTBEventMgr is initialized with the app channel, and only after that init finishes
 * does start show the splash event in the container view. The splash event then opens MainActivity
 * and closes this screen. While statWebStatus reports true, a masking view swallows touches.
 */
package com.video.etit2.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.video.etit2.R;
import com.video.etit2.common.App;
import com.video.etit2.databinding.ActivityLauncherBinding;
import com.video.etit2.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

/**
 * @描述 闪屏页面，主要用于隐私协议确认和页面跳转
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because the consent branch calls
        // presenter.initWithPermissions straight away.
        createPresenter(new LauncherPresenter(this));
        permissionsCheck();
    }


    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so nothing under the masker receives it;
                // returning false lets the touch pass through to the views beneath.
                if (VTBEventMgr.getInstance().statWebStatus()){
                    return true;
                }
                return false;
            }
        });
    }


    private void start(){
        // The eventFinish callback is the only route to MainActivity in this class. Calling finish
        // removes the splash from the back stack, so Back on the main screen does not return here.
        VTBEventMgr.getInstance().statEventSplash(LauncherActivity.this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    public void onClickCallback(View view) {

    }


    private void permissionsCheck() {
        // The consent flag lives in shared preferences, so only a launch without stored agreement
        // shows the dialog.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)){
            showPermissionsDialog();
        }else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // The flag is saved last, after SDK init and permission setup, so later launches
                // skip the dialog only once the user has agreed.
                App.getInstance().initThirdSdk(); //初始化第三方SDK
                presenter.initWithPermissions(); //初始化权限

                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onNo() {
                // Declining exits without saving the flag, so the dialog appears again on the next
                // launch.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // The privacy page also receives the channel and app_privacy extras; the agreement
                // page below gets only the type and the two names.
                Intent intent=new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type",UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","Example Company");
                intent.putExtra("replayAppName","草莓视频");
                intent.putExtra("channelType",App.viterbi_app_channel);
                intent.putExtra("app_privacy",App.APP_PRIVACY);
                startActivity(intent);

            }

            @Override
            public void onXieyi() {
                Intent intent=new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type",UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","Example Company");
                intent.putExtra("replayAppName","草莓视频");
                startActivity(intent);

            }
        }).show();
    }


    @Override
    public void toMain() {
        // Init completes through a callback, and start runs only inside initFinish, so the splash
        // never starts before VTBEventMgr is initialized.
        VTBEventMgr.getInstance().init(LauncherActivity.this,App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {

                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


}
