/*
 * Holds the views of the activity_doodle layout, among them a GlVideoView, a DoodleView, a
 * BubbleSeekBar and the included toolbar binding, plus one click-listener variable. Static inflate
 * and bind overloads all go to ViewDataBinding with R.layout.activity_doodle and return the
 * concrete subclass, which supplies every view through the protected constructor and is the only
 * writer of the listener.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videoedit.videoeffect.GlVideoView;
import com.video.etit2.R;
import com.video.etit2.widget.view.DoodleView;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xw.repo.BubbleSeekBar;

/**
 * Not constructed directly; the protected constructor leaves creation to the factories and
 * subclasses.
 */
public abstract class ActivityDoodleBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final ConstraintLayout clColor;
    @NonNull
    public final GlVideoView glsurfaceview;
    /**
     * The toolbar is a nested binding, so its views are reached through include's own fields.
     */
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RelativeLayout layoutSurfaceView;
    @NonNull
    public final RelativeLayout rlTuya;
    @NonNull
    public final TextView save;
    @NonNull
    public final BubbleSeekBar seekbar;
    @NonNull
    public final DoodleView tvVideo;
    @NonNull
    public final View view;

    protected ActivityDoodleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clColor
        , GlVideoView glsurfaceview
        , ViewToolbarBinding include
        , TextView ivBack
        , ImageView ivPlay
        , RelativeLayout layoutSurfaceView
        , RelativeLayout rlTuya
        , TextView save
        , BubbleSeekBar seekbar
        , DoodleView tvVideo
        , View view) {
        // The count sets how many observable fields ViewDataBinding tracks before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clColor = clColor;
        this.glsurfaceview = glsurfaceview;
        this.include = include;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.layoutSurfaceView = layoutSurfaceView;
        this.rlTuya = rlTuya;
        this.save = save;
        this.seekbar = seekbar;
        this.tvVideo = tvVideo;
        this.view = view;
    }

    /**
     * Abstract: the subclass stores the listener, marks it dirty and schedules the views to be
     * updated.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated root comes back without a parent.
        return ViewDataBinding.<ActivityDoodleBinding>inflateInternal(inflater, R.layout.activity_doodle, null, false, component);
    }

    @NonNull
    public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; if attachToRoot is true, the inflated root is
        // added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflateInternal calls and bind name R.layout.activity_doodle, so a layout change
        // has to reach all three.
        return ViewDataBinding.<ActivityDoodleBinding>inflateInternal(inflater, R.layout.activity_doodle, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDoodleBinding bind(@NonNull View view) {
        // For a view already inflated from activity_doodle, for example by setContentView with the
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoodleBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for view by the layout id given; the cast
        // relies on it being activity_doodle.
        return (ActivityDoodleBinding)bind(component, view, R.layout.activity_doodle);
    }
}
