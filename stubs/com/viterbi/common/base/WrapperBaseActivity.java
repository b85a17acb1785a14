// Stand-in for the maker's base library (com.viterbi.common, not to be fetched): BaseActivity whose layout includes
// view_toolbar (back button, title, right image and right text).
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    protected void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setToolBarBg(Drawable background) {
        ((View) getImageViewLeft().getParent()).setBackground(background);
    }

    protected ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_back);
    }

    protected TextView getTopicTitle() {
        return findViewById(R.id.tv_title);
    }

    protected void showRightImage() {
        getRightImageRight().setVisibility(View.VISIBLE);
    }

    protected ImageView getRightImageRight() {
        return findViewById(R.id.iv_title_right);
    }

    protected void setRightImageOnClickListener() {
        getRightImageRight().setOnClickListener(this);
    }

    protected void setRightTitleOnClickListener() {
        findViewById(R.id.tv_title_right).setOnClickListener(this);
    }
}
