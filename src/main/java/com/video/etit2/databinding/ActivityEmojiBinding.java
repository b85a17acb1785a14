/*
 * Holds typed references to the views of the activity_emoji layout, plus the click listener
 * variable that subclasses apply to those views. Callers get an instance from one of the inflate
 * overloads or from bind. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass R.layout.activity_emoji to
 * ViewDataBinding. Subclasses must implement setOnClickListener so that assigning the listener
 * also schedules a rebind.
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

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.etit2.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityEmojiBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, not a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AspectRatioFrameLayout rlTuya;

  @NonNull
  public final TextView save;

  @NonNull
  public final StickerView stickerView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The fields are final, so every view must already be located when a subclass calls this.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPlay, LinearLayout llEmoji, PlayerView playerView,
      AspectRatioFrameLayout rlTuya, TextView save, StickerView stickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.llEmoji = llEmoji;
    this.playerView = playerView;
    this.rlTuya = rlTuya;
    this.save = save;
    this.stickerView = stickerView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view, following
    // LayoutInflater's usual rules.
    return ViewDataBinding.<ActivityEmojiBinding>inflateInternal(inflater, R.layout.activity_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the inflated root gets no layout parameters from a
    // container and is not added to one.
    return ViewDataBinding.<ActivityEmojiBinding>inflateInternal(inflater, R.layout.activity_emoji, null, false, component);
  }

  public static ActivityEmojiBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to bind the view against the activity_emoji layout id and casts the
    // result. The view is expected to be the root of that layout.
    return (ActivityEmojiBinding)bind(component, view, R.layout.activity_emoji);
  }
}
