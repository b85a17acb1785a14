/*
 * Abstract binding for the camera layout. It holds typed references to the camera preview, the
 * controls, the timer views and the toolbar include, plus the click listener variable. The
 * generated Impl subclass fills these final fields through the protected constructor and wires the
 * listener to the clickable views. The static inflate and bind methods create or attach instances
 * for R.layout.activity_camera through ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.video.etit2.R;
import com.video.etit2.widget.view.CameraIndicator;
import com.video.etit2.widget.view.TimerTextView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityCameraBinding extends ViewDataBinding {

    /**
     * Bindable variable read during executeBindings; assign it only through setOnClickListener so
     * that the rebind is scheduled.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final CameraView camera;
    @NonNull
    public final ImageView imageView8;
    /**
     * Nested toolbar binding, not a View.
     */
    @NonNull
    public final ViewToolbarBinding include;
    @NonNull
    public final CameraIndicator indicator;
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final ImageView ivPhotots;
    /**
     * Typed as a TextView, matching the cast in the subclass constructor.
     */
    @NonNull
    public final TextView ivReversal;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final LinearLayout llFunction;
    @NonNull
    public final TextView take;
    @NonNull
    public final TimerTextView time;
    @NonNull
    public final TextView tvTime;

    /**
     * The parameter order must line up with the casts in the ActivityCameraBindingImpl
     * constructor, which reads these values from the bindings slots.
     */
    protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraView camera
        , ImageView imageView8
        , ViewToolbarBinding include
        , CameraIndicator indicator
        , ImageView ivFlash
        , ImageView ivPhotots
        , TextView ivReversal
        , ImageView ivTime
        , LinearLayout llFunction
        , TextView take
        , TimerTextView time
        , TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.imageView8 = imageView8;
        this.include = include;
        this.indicator = indicator;
        this.ivFlash = ivFlash;
        this.ivPhotots = ivPhotots;
        this.ivReversal = ivReversal;
        this.ivTime = ivTime;
        this.llFunction = llFunction;
        this.take = take;
        this.time = time;
        this.tvTime = tvTime;
    }

    /**
     * The implementation stores the listener, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Inflates with no parent, so no layout params from a root apply.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component; the rest pass the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
    }

    /**
     * With attachToRoot true, the inflated view is added to root.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
    }

    /**
     * The view must be the root inflated from activity_camera.
     */
    @NonNull
    public static ActivityCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
    }
}
