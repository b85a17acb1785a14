/*
 * Gives typed access to the views of the activity_subtitle layout and carries one bindable click
 * listener. The views include save buttons, a color row, a text field, a GlVideoView surface
 * inside a frame, a StickerView, a BubbleSeekBar, a relative container, a plain View and the
 * included toolbar binding. The static inflate and bind methods pass R.layout.activity_subtitle to
 * the data binding library, which creates the binding and fills every final field through the
 * protected constructor. The subclass decides which of these views receive the listener.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videoedit.videoeffect.GlVideoView;
import com.video.etit2.R;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xiaopo.flying.sticker.StickerView;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivitySubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout clColor;

  @NonNull
  public final EditText etText;

  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout layoutSurfaceView;

  @NonNull
  public final RelativeLayout rlTuya;

  @NonNull
  public final TextView save;

  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final StickerView stickerView;

  /**
   * Typed only as View, so callers get none of the subclass methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Null until setOnClickListener is called on the subclass, which also schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow field order, not slot order; the caller passes each view already cast.
   */
  protected ActivitySubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, LinearLayout clColor, EditText etText, GlVideoView glsurfaceview,
      ViewToolbarBinding include, TextView ivAdd, ImageView ivPlay, FrameLayout layoutSurfaceView,
      RelativeLayout rlTuya, TextView save, BubbleSeekBar seekbar, StickerView stickerView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clColor = clColor;
    this.etText = etText;
    this.glsurfaceview = glsurfaceview;
    this.include = include;
    this.ivAdd = ivAdd;
    this.ivPlay = ivPlay;
    this.layoutSurfaceView = layoutSurfaceView;
    this.rlTuya = rlTuya;
    this.save = save;
    this.seekbar = seekbar;
    this.stickerView = stickerView;
    this.view = view;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the inflated tree is also added to root; a null root leaves parent
   * layout params unapplied.
   */
  @NonNull
  public static ActivitySubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubtitleBinding>inflateInternal(inflater, R.layout.activity_subtitle, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component and no parent.
   */
  @NonNull
  public static ActivitySubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubtitleBinding>inflateInternal(inflater, R.layout.activity_subtitle, null, false, component);
  }

  /**
   * Binds an existing view without inflating; it relies on the view having come from
   * activity_subtitle.
   */
  public static ActivitySubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the library's binding for the view cast to this type.
    return (ActivitySubtitleBinding)bind(component, view, R.layout.activity_subtitle);
  }
}
