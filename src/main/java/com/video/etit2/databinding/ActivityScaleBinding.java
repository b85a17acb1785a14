/*
 * Gives typed access to the views of the activity_scale layout and carries one bindable click
 * listener. The views are the included toolbar binding, the play image, a frame container, a radio
 * group with two radio buttons and a save text view. The static inflate and bind methods hand the
 * layout id to the data binding library, which builds the binding and fills these final fields
 * through the protected constructor. The concrete subclass stores the listener and applies it to
 * its views.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityScaleBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and only read by the getter, so it stays null until
     * setOnClickListener is called.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final FrameLayout layout;
    @NonNull
    public final RadioButton rbHor;
    @NonNull
    public final RadioButton rbVer;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView save;

    /**
     * The caller maps the layout before this runs and passes each view already cast.
     * _localFieldCount tells the base class how many observed fields it must track.
     */
    protected ActivityScaleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewToolbarBinding include
        , ImageView ivPlay
        , FrameLayout layout
        , RadioButton rbHor
        , RadioButton rbVer
        , RadioGroup rg
        , TextView save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.ivPlay = ivPlay;
        this.layout = layout;
        this.rbHor = rbHor;
        this.rbVer = rbVer;
        this.rg = rg;
        this.save = save;
    }

    /**
     * The subclass also marks the listener as dirty and schedules a rebind, so the views pick up
     * the new value on the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Inflates with no parent and does not attach, so layout params that a parent would supply are
     * not applied to the root.
     */
    @NonNull
    public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityScaleBinding>inflateInternal(inflater, R.layout.activity_scale, null, false, component);
    }

    @NonNull
    public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScaleBinding>inflateInternal(inflater, R.layout.activity_scale, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScaleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_scale, since the layout id is what
        // the library maps against.
        return (ActivityScaleBinding)bind(component, view, R.layout.activity_scale);
    }
}
