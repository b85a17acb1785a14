/*
 * Gives typed access to the views of the activity_transcod layout and carries one bindable click
 * listener. The views are three clickable LinearLayout rows, four text views for path, format,
 * file name and output path, an ExoPlayer PlayerView, the play image, a save text view and the
 * included toolbar binding. The static inflate and bind methods pass R.layout.activity_transcod to
 * the data binding library, which builds the binding and fills the final fields through the
 * protected constructor. The subclass applies the listener to the rows, the play image and save.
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

public abstract class ActivityTranscodBinding extends ViewDataBinding {
  /**
   * One of three rows that take the shared listener; the text it contains is the separate tvFormte
   * field.
   */
  @NonNull
  public final LinearLayout clFormte;

  @NonNull
  public final LinearLayout clOutpath;

  @NonNull
  public final LinearLayout clPath;

  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView save;

  /**
   * Holds a text view found by id; no bound value is written to it, so its text is set by other
   * code.
   */
  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFormte;

  @NonNull
  public final TextView tvOutpath;

  @NonNull
  public final TextView tvPath;

  /**
   * Null until the subclass setter stores a listener; the getter returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view arrives already found and cast; the count tells the base class how many observed
   * fields to track.
   */
  protected ActivityTranscodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clFormte, LinearLayout clOutpath, LinearLayout clPath,
      ViewToolbarBinding include, ImageView ivPlay, PlayerView playerView, TextView save,
      TextView tvFileName, TextView tvFormte, TextView tvOutpath, TextView tvPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFormte = clFormte;
    this.clOutpath = clOutpath;
    this.clPath = clPath;
    this.include = include;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.save = save;
    this.tvFileName = tvFileName;
    this.tvFormte = tvFormte;
    this.tvOutpath = tvOutpath;
    this.tvPath = tvPath;
  }

  /**
   * The subclass stores the listener and schedules a rebind to apply it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates into an optional parent; with a null root, parent layout params are not applied.
   */
  @NonNull
  public static ActivityTranscodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranscodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranscodBinding>inflateInternal(inflater, R.layout.activity_transcod, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranscodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, using the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityTranscodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTranscodBinding>inflateInternal(inflater, R.layout.activity_transcod, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityTranscodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranscodBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view; the view must come from activity_transcod.
    return (ActivityTranscodBinding)bind(component, view, R.layout.activity_transcod);
  }
}
