/*
 * Pairs the launcher view and presenter: the presenter performs setup once permissions are
 * handled, and the view then moves to the main screen.
 */
package com.video.etit2.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {


    interface View extends BaseView {

        /**
         * 初始化完成，跳转到主界面
         */
        void toMain();

    }

    interface Presenter extends BasePresenter {

        /**
         * 权限申请完毕后的一些初始化操作
         */
        void initWithPermissions();

    }
}
