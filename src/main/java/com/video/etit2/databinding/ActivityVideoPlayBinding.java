/*
 * Declares typed view fields for the activity_video_play layout (a fullscreen image, a toolbar
 * include, an image view and a player view) plus a bindable click listener. Each inflate and bind
 * overload resolves to ViewDataBinding with R.layout.activity_video_play. ViewDataBinding returns
 * the concrete subclass, which fills these fields via the protected constructor. The listener is
 * kept in mOnClickListener, set through the abstract setter and read through getOnClickListener.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.video.etit2.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exoFullscreenButton;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final PlayerView playerView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order must match the order the subclass passes its located views. Each reference
   * is stored unchanged.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exoFullscreenButton, ViewToolbarBinding include, ImageView iv, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoFullscreenButton = exoFullscreenButton;
    this.include = include;
    this.iv = iv;
    this.playerView = playerView;
  }

  /**
   * Implementations store the listener, mark the binding dirty and request a rebind rather than
   * updating views right away.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new root view stays
    // outside it.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root view is returned detached.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_video_play layout. The generic result is cast
    // to this binding type.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
