/*
 * Pairs the screen with its presenter: the presenter uploads a local file for a mode, and the view
 * hears back on failure.
 */
package com.video.etit2.ui.mime.play;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface VideoAnimContract {

    interface View extends BaseView {
        /**
         * Called with null when the remote job or its local processing fails.
         */
        void successVideo(String video);
    }

    interface Presenter extends BasePresenter {
        void uploadVideo(String path,String mode);
    }
}
