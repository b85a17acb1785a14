/*
 * Declares the view fields of the fra_main_my layout and the static entry points that either
 * inflate that layout or attach to a view already inflated from it, returning a binding of this
 * type. A single click listener is the only variable. Storing it and pushing it onto views is left
 * to the concrete setOnClickListener, while getOnClickListener reads back the stored value.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;
import com.video.etit2.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Each final field holds one view from the layout and is assigned once in the constructor, so the
 * references stay fixed for the binding's life.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout llGxh;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineClear;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final TextView spcl;

  @NonNull
  public final Switch stGxh;

  @NonNull
  public final StatusBarView statusBarView5;

  @NonNull
  public final MediumBoldTextView textView3;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView wdzp;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive in the same order as the fields, and several share a type, so a swapped argument
   * still compiles but binds the wrong view. _localFieldCount tells the superclass how many
   * observable fields to track.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline4, ImageView imageView, LinearLayout linearLayout4, ConstraintLayout llGxh,
      LinearLayout llMineAboutUs, LinearLayout llMineClear, LinearLayout llMineMessage,
      LinearLayout llMineTiaokuan, LinearLayout llMineYinsi, TextView spcl, Switch stGxh,
      StatusBarView statusBarView5, MediumBoldTextView textView3, TextView tvCache, TextView wdzp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.imageView = imageView;
    this.linearLayout4 = linearLayout4;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineClear = llMineClear;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.spcl = spcl;
    this.stGxh = stGxh;
    this.statusBarView5 = statusBarView5;
    this.textView3 = textView3;
    this.tvCache = tvCache;
    this.wdzp = wdzp;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is stored and when views receive
   * it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the root comes back unattached.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root; with attachToParent true the root is also added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, parent, attachToParent, component);
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fra_main_my rather than inflating a new one; the
    // cast presumes the binding found for that layout is of this type.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
