/*
 * Holds typed references to the activity_remove_watermark layout's play image, save text,
 * CropVideoView and included toolbar binding, plus a click listener variable. Instances come from
 * the inflate overloads or bind. The overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads that call ViewDataBinding with
 * R.layout.activity_remove_watermark. Subclasses implement setOnClickListener so that setting the
 * listener schedules a rebind.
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

import com.video.etit2.R;
import com.video.etit2.widget.view.cropview.window.CropVideoView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityRemoveWatermarkBinding extends ViewDataBinding {
  /**
   * Binding object of the included toolbar layout, through which its views are reached.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as CropVideoView, so the subclass cast needs the layout's view with this id to be that
   * class.
   */
  @NonNull
  public final CropVideoView mCropVideoView;

  @NonNull
  public final TextView save;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The fields are final, so all four references must be found first. _localFieldCount is the
   * number of observed fields in the subclass.
   */
  protected ActivityRemoveWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPlay, CropVideoView mCropVideoView, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.mCropVideoView = mCropVideoView;
    this.save = save;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, per LayoutInflater's rules.
    return ViewDataBinding.<ActivityRemoveWatermarkBinding>inflateInternal(inflater, R.layout.activity_remove_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoveWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityRemoveWatermarkBinding>inflateInternal(inflater, R.layout.activity_remove_watermark, null, false, component);
  }

  public static ActivityRemoveWatermarkBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoveWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the activity_remove_watermark layout id and casts the result.
    // The view is expected to be that layout's root.
    return (ActivityRemoveWatermarkBinding)bind(component, view, R.layout.activity_remove_watermark);
  }
}
