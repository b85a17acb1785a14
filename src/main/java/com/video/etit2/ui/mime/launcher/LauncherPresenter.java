/*
 * A launcher presenter whose permission-ready hook does nothing but tell the view to go to the
 * main screen.
 */
package com.video.etit2.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

public class LauncherPresenter extends BaseCommonPresenter<LauncherContract.View> implements LauncherContract.Presenter {

    public LauncherPresenter(LauncherContract.View view) {
        super(view);
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
