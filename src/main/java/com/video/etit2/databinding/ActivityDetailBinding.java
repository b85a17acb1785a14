/*
 * Holds the views of the activity_detail layout, namely the included toolbar binding, a
 * RecyclerView and an error TextView, plus one click-listener variable that only a subclass sets.
 * The static inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.activity_detail and return the concrete subclass.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.video.etit2.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvError;

  /**
   * Written only by a subclass's setOnClickListener; getOnClickListener returns the last stored
   * value, or null before any.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include,
      RecyclerView ry,
      TextView tvError) {
    // The views are stored as passed into final fields and stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ry = ry;
    this.tvError = tvError;
  }

  /**
   * Abstract: storing the listener and requesting a rebind belong to the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls use R.layout.activity_detail, as does bind, so all three must
    // change together.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root without a parent for the caller
    // to place.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from activity_detail through the layout id given
    // here.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
