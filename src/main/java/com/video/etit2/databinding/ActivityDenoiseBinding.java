/*
 * Declares the typed view fields and the click-listener variable for the denoise screen, and the
 * static ways to get an instance for activity_denoise. The inflate and bind overloads without a
 * component argument look up the default component and delegate to the deprecated ones. Those call
 * into ViewDataBinding to create the concrete subclass, then cast it. A subclass passes every view
 * once to the protected constructor and implements how the listener reaches the views.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityDenoiseBinding extends ViewDataBinding {

    /**
     * Holds the listener for getOnClickListener; views only receive it through a subclass's
     * setOnClickListener and the next rebind.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final ConstraintLayout clFormte;
    @NonNull
    public final ConstraintLayout clOutpath;
    @NonNull
    public final ConstraintLayout clPath;
    /**
     * The only field marked nullable; it holds the included toolbar's binding rather than a view.
     */
    @Nullable
    public final ViewToolbarBinding include;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout linearLayout5;
    /**
     * An ExoPlayer PlayerView, so the screen's video preview comes from that library's player UI.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvFormte;
    @NonNull
    public final TextView tvOutpath;
    @NonNull
    public final TextView tvPath;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. All view references are
     * final and assigned exactly once, in the order the subclass passes them.
     */
    protected ActivityDenoiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clFormte, ConstraintLayout clOutpath, ConstraintLayout clPath
        , ViewToolbarBinding include, ImageView ivPlay, LinearLayout linearLayout5
        , PlayerView playerView, TextView save, TextView textView10, TextView textView11
        , TextView textView12, TextView textView13, TextView tvFileName, TextView tvFormte
        , TextView tvOutpath, TextView tvPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFormte = clFormte;
        this.clOutpath = clOutpath;
        this.clPath = clPath;
        this.include = include;
        this.ivPlay = ivPlay;
        this.linearLayout5 = linearLayout5;
        this.playerView = playerView;
        this.save = save;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.tvFileName = tvFileName;
        this.tvFormte = tvFormte;
        this.tvOutpath = tvOutpath;
        this.tvPath = tvPath;
    }

    /**
     * Implementations store the value in mOnClickListener and request a rebind; a null listener is
     * allowed.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityDenoiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDenoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDenoiseBinding>inflateInternal(inflater, com.video.etit2.R.layout.activity_denoise, null, false, component);
    }

    @NonNull
    public static ActivityDenoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDenoiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDenoiseBinding>inflateInternal(inflater, com.video.etit2.R.layout.activity_denoise, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDenoiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDenoiseBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned by the library is cast to this type for the caller.
        return (ActivityDenoiseBinding)bind(component, view, com.video.etit2.R.layout.activity_denoise);
    }
}
