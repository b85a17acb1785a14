/*
 * Declares the view fields and the click-listener variable for the crop-size screen, and the
 * static inflate and bind entry points for activity_crop_size. The overloads without a component
 * use the default component and forward to the deprecated ones. Those ask ViewDataBinding to build
 * the concrete subclass and cast the result to this type. A subclass supplies every view once
 * through the protected constructor and implements setOnClickListener.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.widget.view.cropview.window.CropVideoView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityCropSizeBinding extends ViewDataBinding {

    /**
     * Stored here so getOnClickListener can return it; subclasses decide which views receive it.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final TextView btnSave;
    /**
     * The only nullable field; it is the binding of the included toolbar, not a view.
     */
    @Nullable
    public final ViewToolbarBinding include;
    @NonNull
    public final CropVideoView mCropVideoView;
    @NonNull
    public final ImageView mIvPlay;
    /**
     * r1 to r6 are six separate radio buttons, alongside the single RadioGroup field radioGroup.
     */
    @NonNull
    public final RadioButton r1;
    @NonNull
    public final RadioButton r2;
    @NonNull
    public final RadioButton r3;
    @NonNull
    public final RadioButton r4;
    @NonNull
    public final RadioButton r5;
    @NonNull
    public final RadioButton r6;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView save;
    @NonNull
    public final View vBg;

    /**
     * Every reference is final and assigned exactly once here; _localFieldCount tells the base
     * class how many observable fields the subclass tracks.
     */
    protected ActivityCropSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSave, ViewToolbarBinding include, CropVideoView mCropVideoView
        , ImageView mIvPlay, RadioButton r1, RadioButton r2, RadioButton r3
        , RadioButton r4, RadioButton r5, RadioButton r6, RadioGroup radioGroup
        , TextView save, View vBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.include = include;
        this.mCropVideoView = mCropVideoView;
        this.mIvPlay = mIvPlay;
        this.r1 = r1;
        this.r2 = r2;
        this.r3 = r3;
        this.r4 = r4;
        this.r5 = r5;
        this.r6 = r6;
        this.radioGroup = radioGroup;
        this.save = save;
        this.vBg = vBg;
    }

    /**
     * Implementations should store the listener in mOnClickListener and schedule a rebind; null is
     * accepted.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityCropSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCropSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCropSizeBinding>inflateInternal(inflater, com.video.etit2.R.layout.activity_crop_size, null, false, component);
    }

    @NonNull
    public static ActivityCropSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCropSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCropSizeBinding>inflateInternal(inflater, com.video.etit2.R.layout.activity_crop_size, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCropSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCropSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's general result is cast so callers get this type directly.
        return (ActivityCropSizeBinding)bind(component, view, com.video.etit2.R.layout.activity_crop_size);
    }
}
