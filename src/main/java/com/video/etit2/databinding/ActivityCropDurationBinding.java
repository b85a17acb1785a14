/*
 * Declares the typed view fields and the click-listener variable for the crop-duration screen,
 * along with the static ways to get an instance from activity_crop_duration. The inflate and bind
 * overloads without a component argument fetch the default component and delegate to the
 * deprecated overloads. Those call into ViewDataBinding, which builds the concrete subclass.
 * Subclasses fill every field once through the constructor and decide how the listener is pushed
 * to views.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.videoeffect.GlVideoView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityCropDurationBinding extends ViewDataBinding {

    /**
     * Kept here so getOnClickListener can return it; it reaches views only through a subclass's
     * setOnClickListener and the rebind that follows.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final GlVideoView glsurfaceview;
    /**
     * The only field marked nullable; it holds the binding of the included toolbar layout rather
     * than a view.
     */
    @Nullable
    public final ViewToolbarBinding include;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivOk;
    @NonNull
    public final LinearLayout llSeekBar;
    @NonNull
    public final LinearLayout llTrimContainer;
    @NonNull
    public final ImageView positionIcon;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlSurfaceView;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvShootTip;
    @NonNull
    public final View vBg;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. Every view
     * reference is final and assigned exactly once here, in the order the subclass passes them.
     */
    protected ActivityCropDurationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSave, ConstraintLayout constraintLayout, FrameLayout container
        , FrameLayout frameLayout, GlVideoView glsurfaceview, ViewToolbarBinding include
        , ImageView ivDelete, ImageView ivOk, LinearLayout llSeekBar, LinearLayout llTrimContainer
        , ImageView positionIcon, RecyclerView recycler, RelativeLayout rlSurfaceView, TextView save
        , TextView textView, TextView tvShootTip, View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.constraintLayout = constraintLayout;
        this.container = container;
        this.frameLayout = frameLayout;
        this.glsurfaceview = glsurfaceview;
        this.include = include;
        this.ivDelete = ivDelete;
        this.ivOk = ivOk;
        this.llSeekBar = llSeekBar;
        this.llTrimContainer = llTrimContainer;
        this.positionIcon = positionIcon;
        this.recycler = recycler;
        this.rlSurfaceView = rlSurfaceView;
        this.save = save;
        this.textView = textView;
        this.tvShootTip = tvShootTip;
        this.vBg = vBg;
    }

    /**
     * Implementations are expected to store the value in mOnClickListener and schedule a rebind;
     * null is allowed and clears the listener on the next pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityCropDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCropDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type by the
        // type argument.
        return ViewDataBinding.<ActivityCropDurationBinding>inflateInternal(inflater, com.video.etit2.R.layout.activity_crop_duration, null, false, component);
    }

    @NonNull
    public static ActivityCropDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCropDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCropDurationBinding>inflateInternal(inflater, com.video.etit2.R.layout.activity_crop_duration, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCropDurationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCropDurationBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general binding, so the cast gives the caller this type directly.
        return (ActivityCropDurationBinding)bind(component, view, com.video.etit2.R.layout.activity_crop_duration);
    }
}
