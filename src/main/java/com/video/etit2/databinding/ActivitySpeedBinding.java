/*
 * Gives typed access to the views of the activity_speed layout and carries one bindable click
 * listener. The views are two save text views, the included toolbar binding, the play image, an
 * ExoPlayer PlayerView and a RulerView2. The static inflate and bind methods pass
 * R.layout.activity_speed to the data binding library, which fills the final fields through the
 * protected constructor. The subclass's setOnClickListener stores the listener, and the next
 * binding pass applies it.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videoedit.view.RulerView2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.etit2.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivitySpeedBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass setter writes it; getOnClickListener only returns the stored
     * value.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RulerView2 rulerView;
    @NonNull
    public final TextView save;

    /**
     * Every view arrives already found and cast by the caller; the base constructor receives the
     * binding component, the root and the count of observed fields.
     */
    protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnSave
        , ViewToolbarBinding include
        , ImageView ivPlay
        , PlayerView playerView
        , RulerView2 rulerView
        , TextView save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.include = include;
        this.ivPlay = ivPlay;
        this.playerView = playerView;
        this.rulerView = rulerView;
        this.save = save;
    }

    /**
     * An implementation stores the listener and schedules a rebind rather than touching the views
     * directly.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Uses the library's default component and inflates without a parent, so parent layout params
     * are not applied.
     */
    @NonNull
    public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpeedBinding>inflateInternal(inflater, R.layout.activity_speed, null, false, component);
    }

    @NonNull
    public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root as well as bound.
        return ViewDataBinding.<ActivitySpeedBinding>inflateInternal(inflater, R.layout.activity_speed, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_speed.
        return (ActivitySpeedBinding)bind(component, view, R.layout.activity_speed);
    }
}
