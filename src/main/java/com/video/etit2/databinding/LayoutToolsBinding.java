/*
 * Binds the layout_tools layout. An icon ImageView ivIcon, a title TextView tvTitle and a TextView
 * btn are exposed as final fields, with one click-listener variable. inflate builds
 * R.layout.layout_tools through inflateInternal, either under a given parent or on its own, and
 * bind wraps an existing view. Both use the default component unless one is supplied, and
 * setOnClickListener is left to the subclass.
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

public abstract class LayoutToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back through getOnClickListener; the subclass's setOnClickListener assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order (btn, ivIcon, tvTitle) does not match the subclass's slot numbers 3, 1 and
   * 2, so the constructor call there must keep this order.
   */
  protected LayoutToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn,
      ImageView ivIcon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolsBinding>inflateInternal(inflater, R.layout.layout_tools, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolsBinding>inflateInternal(inflater, R.layout.layout_tools, null, false, component);
  }

  public static LayoutToolsBinding bind(@NonNull View view) {
    // Uses the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolsBinding)bind(component, view, R.layout.layout_tools);
  }
}
