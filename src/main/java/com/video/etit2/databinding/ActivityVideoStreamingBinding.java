/*
 * Exposes the views of the activity_video_streaming layout (a toolbar include, a player view, a
 * play image, a save text and a linear layout) together with one bindable click listener. Static
 * factories inflate or bind that layout. ActivityVideoStreamingBindingImpl locates the views and
 * implements setOnClickListener, storing the listener and rebinding it onto ivPlay and save.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.video.etit2.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityVideoStreamingBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView save;

  /**
   * Read by getOnClickListener and by the implementation's executeBindings. While it is null, the
   * first binding pass attaches no click handling.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The implementation passes 1 as _localFieldCount, reserving one change slot for the toolbar
   * include, and fills the remaining parameters from its bindings array.
   */
  protected ActivityVideoStreamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewToolbarBinding include, ImageView ivPlay,
      LinearLayout linearLayout5, PlayerView playerView, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.linearLayout5 = linearLayout5;
    this.playerView = playerView;
    this.save = save;
  }

  /**
   * A null listener is allowed. At the next rebind it clears click handling on ivPlay and save.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component. With attachToRoot true the
    // inflated root is added to root immediately, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoStreamingBinding>inflateInternal(inflater, R.layout.activity_video_streaming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoStreamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the root carries no parent layout params until
    // the caller attaches it.
    return ViewDataBinding.<ActivityVideoStreamingBinding>inflateInternal(inflater, R.layout.activity_video_streaming, null, false, component);
  }

  public static ActivityVideoStreamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoStreamingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the layout id to this binding type through the data binding runtime. view should be
    // the root of an activity_video_streaming layout.
    return (ActivityVideoStreamingBinding)bind(component, view, R.layout.activity_video_streaming);
  }
}
