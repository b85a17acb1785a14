/*
 * Gives typed access to the views of the activity_upend layout and holds one bindable click
 * listener. Callers get an instance through an inflate or bind factory. Every factory path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_upend, and the concrete
 * subclass that comes back fills the final view fields through the constructor. The listener sits
 * in mOnClickListener, where the subclass stores it and later applies it to views during its
 * binding pass.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.video.etit2.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityUpendBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView save;

  /**
   * The subclass's setOnClickListener writes it and getOnClickListener reads it back. It stays
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base how many observable fields the subclass watches. The views
   * arrive already located by the subclass, so nothing is looked up here.
   */
  protected ActivityUpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPlay, PlayerView playerView, RadioButton rb1,
      RadioButton rb2, RadioButton rb3, RadioGroup rg, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
    this.save = save;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of touching views at once, so
   * the change reaches the views only after the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityUpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated root view is
    // not added to it.
    return ViewDataBinding.<ActivityUpendBinding>inflateInternal(inflater, R.layout.activity_upend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ActivityUpendBinding>inflateInternal(inflater, R.layout.activity_upend, null, false, component);
  }

  public static ActivityUpendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_upend layout. The generic result
    // of the base bind is cast to this type.
    return (ActivityUpendBinding)bind(component, view, R.layout.activity_upend);
  }
}
