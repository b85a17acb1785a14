/*
 * Holds typed references to the activity_video_to_picture layout: a RangeSeekBar, a toolbar
 * include, a play image, a linear layout, a player view, a save text and a text view. It also
 * carries one bindable click listener and static factories that inflate or bind that layout. Every
 * factory resolves R.layout.activity_video_to_picture through the data binding runtime and returns
 * the concrete binding for that layout.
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
import com.jaygoo.widget.RangeSeekBar;
import com.video.etit2.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityVideoToPictureBinding extends ViewDataBinding {
  /**
   * RangeSeekBar from com.jaygoo.widget. No value or listener is bound to it here, so callers
   * configure it and read it directly.
   */
  @NonNull
  public final RangeSeekBar bar1;

  /**
   * The binding of the included toolbar layout, through which its inner views are reached.
   */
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

  @NonNull
  public final TextView textView17;

  /**
   * Null until setOnClickListener runs, and getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores views already located by the subclass. _localFieldCount sizes the base class's table of
   * observable slots.
   */
  protected ActivityVideoToPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RangeSeekBar bar1, ViewToolbarBinding include, ImageView ivPlay,
      LinearLayout linearLayout5, PlayerView playerView, TextView save, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar1 = bar1;
    this.include = include;
    this.ivPlay = ivPlay;
    this.linearLayout5 = linearLayout5;
    this.playerView = playerView;
    this.save = save;
    this.textView17 = textView17;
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
  public static ActivityVideoToPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil.getDefaultComponent(). When
    // attachToRoot is true, the root is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoToPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoToPictureBinding>inflateInternal(inflater, R.layout.activity_video_to_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoToPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoToPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityVideoToPictureBinding>inflateInternal(inflater, R.layout.activity_video_to_picture, null, false, component);
  }

  public static ActivityVideoToPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoToPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_video_to_picture layout, because the cast relies on
    // the runtime returning this binding type for that id.
    return (ActivityVideoToPictureBinding)bind(component, view, R.layout.activity_video_to_picture);
  }
}
