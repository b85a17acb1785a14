/*
 * Holds typed references to the views of the activity_compress_video layout and one click-listener
 * variable, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * the same layout id, and the object returned is a concrete subclass that supplies the views
 * through the protected constructor. The listener is stored here, but only a subclass's
 * setOnClickListener writes it, so callers read it with getOnClickListener and set it through the
 * abstract setter.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.video.etit2.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * The constructor is protected, so instances come from the static factories below or from a
 * subclass, never from callers directly.
 */
public abstract class ActivityCompressVideoBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final ConstraintLayout clMore;
    @NonNull
    public final RadioGroup group01;
    @NonNull
    public final RadioGroup group02;
    @NonNull
    public final RadioGroup group03;
    /**
     * The toolbar arrives as a nested binding rather than a plain view, so its own views are
     * reached through include3's fields.
     */
    @NonNull
    public final ViewToolbarBinding include3;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RadioButton radio01;
    @NonNull
    public final RadioButton radio02;
    @NonNull
    public final RadioButton radio03;
    @NonNull
    public final RadioButton radio04;
    @NonNull
    public final RadioButton radio05;
    @NonNull
    public final RadioButton radio06;
    @NonNull
    public final RadioButton radio07;
    @NonNull
    public final RadioButton radio08;
    @NonNull
    public final RadioButton radio09;
    @NonNull
    public final RadioButton radio10;
    @NonNull
    public final RadioButton radio11;
    @NonNull
    public final RadioButton radio12;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView setWay;
    @NonNull
    public final TextView setWay2;
    @NonNull
    public final TextView setWay3;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvRatio;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final View view3;

    protected ActivityCompressVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMore
        , RadioGroup group01
        , RadioGroup group02
        , RadioGroup group03
        , ViewToolbarBinding include3
        , ImageView ivPlay
        , LinearLayout linearLayout3
        , PlayerView playerView
        , RadioButton radio01
        , RadioButton radio02
        , RadioButton radio03
        , RadioButton radio04
        , RadioButton radio05
        , RadioButton radio06
        , RadioButton radio07
        , RadioButton radio08
        , RadioButton radio09
        , RadioButton radio10
        , RadioButton radio11
        , RadioButton radio12
        , TextView save
        , TextView setWay
        , TextView setWay2
        , TextView setWay3
        , TextView textView12
        , TextView textView5
        , TextView tvRatio
        , TextView tvSize
        , View view3) {
        // The local field count tells ViewDataBinding how many observable slots to reserve before
        // the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMore = clMore;
        this.group01 = group01;
        this.group02 = group02;
        this.group03 = group03;
        this.include3 = include3;
        this.ivPlay = ivPlay;
        this.linearLayout3 = linearLayout3;
        this.playerView = playerView;
        this.radio01 = radio01;
        this.radio02 = radio02;
        this.radio03 = radio03;
        this.radio04 = radio04;
        this.radio05 = radio05;
        this.radio06 = radio06;
        this.radio07 = radio07;
        this.radio08 = radio08;
        this.radio09 = radio09;
        this.radio10 = radio10;
        this.radio11 = radio11;
        this.radio12 = radio12;
        this.save = save;
        this.setWay = setWay;
        this.setWay2 = setWay2;
        this.setWay3 = setWay3;
        this.textView12 = textView12;
        this.textView5 = textView5;
        this.tvRatio = tvRatio;
        this.tvSize = tvSize;
        this.view3 = view3;
    }

    /**
     * Abstract because applying the listener and scheduling a rebind are the subclass's job; this
     * class only stores and returns the value.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated root view without a parent, so
        // the caller must add it to a window or container itself, for example with
        // setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityCompressVideoBinding>inflateInternal(inflater, R.layout.activity_compress_video, null, false, component);
    }

    @NonNull
    public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; when attachToRoot is true the
        // inflated root is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCompressVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflateInternal calls name R.layout.activity_compress_video, and bind below names
        // it too, so a layout id change must be made in all three places.
        return ViewDataBinding.<ActivityCompressVideoBinding>inflateInternal(inflater, R.layout.activity_compress_video, root, attachToRoot, component);
    }

    /**
     * For a view tree that was already inflated from activity_compress_video, for example by
     * setContentView with the layout id.
     */
    @NonNull
    public static ActivityCompressVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompressVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for view through the layout id given here; the
        // cast relies on that layout matching this class.
        return (ActivityCompressVideoBinding)bind(component, view, R.layout.activity_compress_video);
    }
}
