/*
 * Exposes the views of the activity_video_anim layout (a toolbar include, one image, four text
 * views) and one bindable click listener. The static inflate and bind factories all pass
 * R.layout.activity_video_anim to ViewDataBinding. ViewDataBinding builds the concrete subclass,
 * and that subclass fills these final fields through the protected constructor. The subclass's
 * setOnClickListener stores the listener in mOnClickListener for its later binding pass, and
 * getOnClickListener reads it back.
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
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityVideoAnimBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView upVideo;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view references are stored as given. Locating and casting them is done by the subclass
   * before this constructor runs.
   */
  protected ActivityVideoAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView iv1, TextView t1, TextView t2, TextView t3,
      TextView upVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.iv1 = iv1;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.upVideo = upVideo;
  }

  /**
   * Implementations only record the listener and request a rebind, so a view sees the new listener
   * after the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. With false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<ActivityVideoAnimBinding>inflateInternal(inflater, R.layout.activity_video_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityVideoAnimBinding>inflateInternal(inflater, R.layout.activity_video_anim, null, false, component);
  }

  public static ActivityVideoAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_video_anim layout. The generic binding
    // the base call returns is cast to this type.
    return (ActivityVideoAnimBinding)bind(component, view, R.layout.activity_video_anim);
  }
}
