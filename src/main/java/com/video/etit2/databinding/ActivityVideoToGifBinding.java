/*
 * Holds typed references to the activity_video_to_gif layout: a toolbar include, a player view, a
 * play image, a save text, two BubbleSeekBar widgets and two text views. It also carries one
 * bindable click listener and static factories that inflate or bind the layout.
 * ActivityVideoToGifBindingImpl builds it and implements setOnClickListener. Only ivPlay and save
 * receive the listener; the seek bars and text views are plain references that the holder reads or
 * configures directly.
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
import com.xw.repo.BubbleSeekBar;

public abstract class ActivityVideoToGifBinding extends ViewDataBinding {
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
   * No value or listener is bound to this seek bar here, so its range and progress handling belong
   * to whoever holds the binding.
   */
  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final BubbleSeekBar seekbar2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Null until setOnClickListener runs, and getOnClickListener returns it as it is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order matters. The implementation supplies bindings slots 3, 2, 5, 4, 1, 7, 9, 6 and
   * 8 to these parameters in exactly this sequence.
   */
  protected ActivityVideoToGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPlay, LinearLayout linearLayout5,
      PlayerView playerView, TextView save, BubbleSeekBar seekbar, BubbleSeekBar seekbar2,
      TextView textView14, TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.linearLayout5 = linearLayout5;
    this.playerView = playerView;
    this.save = save;
    this.seekbar = seekbar;
    this.seekbar2 = seekbar2;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  /**
   * The implementation stores the listener, marks it dirty and rebinds. A null value clears clicks
   * on ivPlay and save.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityVideoToGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoToGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoToGifBinding>inflateInternal(inflater, R.layout.activity_video_to_gif, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoToGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoToGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityVideoToGifBinding>inflateInternal(inflater, R.layout.activity_video_to_gif, null, false, component);
  }

  public static ActivityVideoToGifBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoToGifBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from activity_video_to_gif, because the cast relies on the
    // runtime's mapping of that layout id.
    return (ActivityVideoToGifBinding)bind(component, view, R.layout.activity_video_to_gif);
  }
}
