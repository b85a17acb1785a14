/*
 * Binds the fra_main_two layout. The layout exposes three TextViews (pictureBianhuo, videoDongman,
 * videoKoutu), a RecyclerView ry and a TextView tvError as final fields, with one bound
 * click-listener variable. The static inflate overloads build R.layout.fra_main_two through
 * inflateInternal, and bind wraps an existing view. The versions without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setOnClickListener and applies
 * the listener to the three TextViews.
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

public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView pictureBianhuo;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView videoDongman;

  @NonNull
  public final TextView videoKoutu;

  /**
   * The subclass's executeBindings reads this value and attaches it to the three TextViews; a null
   * value removes their listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order here differs from the slot order of the subclass's binding array, which
   * passes slots 1, 4, 5, 2 and 3 in this order.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pictureBianhuo,
      RecyclerView ry,
      TextView tvError,
      TextView videoDongman,
      TextView videoKoutu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureBianhuo = pictureBianhuo;
    this.ry = ry;
    this.tvError = tvError;
    this.videoDongman = videoDongman;
    this.videoKoutu = videoKoutu;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the one-argument inflate, but the caller chooses the component instead of taking the
    // default.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
