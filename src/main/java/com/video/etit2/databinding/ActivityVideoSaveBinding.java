/*
 * Holds typed references to the views of the activity_video_save layout, plus one bindable click
 * listener, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_video_save, and every bind path ends in the base class bind with the same id.
 * The object returned is therefore the concrete binding the data binding runtime maps to this
 * layout. Callers read the view fields directly and hand their click handler to
 * setOnClickListener.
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

public abstract class ActivityVideoSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShare;

  /**
   * This is the binding object of the included toolbar layout, not a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llPlayerView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView save;

  @NonNull
  public final View vBg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views that the subclass has already located and keeps them in the final fields.
   * _localFieldCount tells the base class how many observable slots it must track.
   */
  protected ActivityVideoSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShare, ViewToolbarBinding include, ImageView ivPlay,
      LinearLayout linearLayout5, LinearLayout llPlayerView, PlayerView playerView, TextView save,
      View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.include = include;
    this.ivPlay = ivPlay;
    this.linearLayout5 = linearLayout5;
    this.llPlayerView = llPlayerView;
    this.playerView = playerView;
    this.save = save;
    this.vBg = vBg;
  }

  /**
   * The concrete binding stores the listener and requests a rebind. Null is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSaveBinding>inflateInternal(inflater, R.layout.activity_video_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate falls through to the null-parent form. The returned root is not
    // attached anywhere, so the caller must add getRoot() to a hierarchy or pass it to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSaveBinding>inflateInternal(inflater, R.layout.activity_video_save, null, false, component);
  }

  public static ActivityVideoSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from activity_video_save. The cast assumes that the
    // runtime returns this binding type for that layout id.
    return (ActivityVideoSaveBinding)bind(component, view, R.layout.activity_video_save);
  }
}
