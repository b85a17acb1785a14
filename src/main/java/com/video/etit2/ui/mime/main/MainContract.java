/*
 * Declares empty view and presenter interfaces for the main screen, adding nothing to the base
 * contracts.
 */
package com.video.etit2.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {


    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
