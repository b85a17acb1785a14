/*
 * Declares the view fields of the fra_main_one1 layout, including many TextView and ImageView
 * tabs, a TableLayout and a RecyclerView, along with static entry points that inflate the layout
 * or attach to a view already inflated from it. The only variable is a click listener held in
 * mOnClickListener. The concrete subclass supplies setOnClickListener and decides which views
 * receive it. Inflation and binding both go through ViewDataBinding helpers keyed by
 * R.layout.fra_main_one1.
 */
package com.video.etit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.video.etit2.R;
import com.video.etit2.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * Holds non-null view references and creates no views itself; the factories below or a subclass
 * constructor must supply them.
 */
public abstract class FraMainOne1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivTab5;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView ryHistory;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * The tab fields are ordered by name as strings, so tab10 through tab19 sit between tab1 and
   * tab2, and the constructor parameters follow the same order.
   */
  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab10;

  @NonNull
  public final TextView tab11;

  @NonNull
  public final TextView tab12;

  @NonNull
  public final TextView tab13;

  @NonNull
  public final TextView tab14;

  @NonNull
  public final TextView tab15;

  @NonNull
  public final TextView tab16;

  @NonNull
  public final TextView tab17;

  @NonNull
  public final TextView tab18;

  @NonNull
  public final TextView tab19;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab20;

  @NonNull
  public final TextView tab21;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView tab5;

  @NonNull
  public final TextView tab6;

  @NonNull
  public final TextView tab7;

  @NonNull
  public final TextView tab8;

  @NonNull
  public final TextView tab9;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView16;

  /**
   * textView2 and textView38 are MediumBoldTextView, unlike the plain TextView fields around them.
   */
  @NonNull
  public final MediumBoldTextView textView2;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final MediumBoldTextView textView38;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSearchConfirm;

  @NonNull
  public final ImageView videoEdit;

  /**
   * Protected, so a subclass can write it; getOnClickListener only reads it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * More than twenty parameters share the TextView type, so the compiler cannot catch a swapped
   * pair, and a concrete binding must pass views in exactly this order. Each argument goes
   * straight into the field of the same name.
   */
  protected FraMainOne1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, FrameLayout container5, ImageView imageView,
      ImageView ivSearch, ImageView ivTab1, ImageView ivTab2, ImageView ivTab3, ImageView ivTab4,
      ImageView ivTab5, LinearLayout linearLayout2, LinearLayout linearLayout3,
      RecyclerView ryHistory, StatusBarView statusBarView, TextView tab1, TextView tab10,
      TextView tab11, TextView tab12, TextView tab13, TextView tab14, TextView tab15, TextView tab16,
      TextView tab17, TextView tab18, TextView tab19, TextView tab2, TextView tab20, TextView tab21,
      TextView tab3, TextView tab4, TextView tab5, TextView tab6, TextView tab7, TextView tab8,
      TextView tab9, TableLayout tableLayout, TextView textView, TextView textView16,
      MediumBoldTextView textView2, TextView textView28, MediumBoldTextView textView38,
      TextView textView4, TextView tvError, TextView tvSearchConfirm, ImageView videoEdit) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.container5 = container5;
    this.imageView = imageView;
    this.ivSearch = ivSearch;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.ryHistory = ryHistory;
    this.statusBarView = statusBarView;
    this.tab1 = tab1;
    this.tab10 = tab10;
    this.tab11 = tab11;
    this.tab12 = tab12;
    this.tab13 = tab13;
    this.tab14 = tab14;
    this.tab15 = tab15;
    this.tab16 = tab16;
    this.tab17 = tab17;
    this.tab18 = tab18;
    this.tab19 = tab19;
    this.tab2 = tab2;
    this.tab20 = tab20;
    this.tab21 = tab21;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.tab7 = tab7;
    this.tab8 = tab8;
    this.tab9 = tab9;
    this.tableLayout = tableLayout;
    this.textView = textView;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.textView28 = textView28;
    this.textView38 = textView38;
    this.textView4 = textView4;
    this.tvError = tvError;
    this.tvSearchConfirm = tvSearchConfirm;
    this.videoEdit = videoEdit;
  }

  /**
   * Abstract, so a call through this type runs the concrete binding's version.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the stored listener, or null if none was ever set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainOne1Binding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOne1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned unattached.
    return ViewDataBinding.<FraMainOne1Binding>inflateInternal(inflater, R.layout.fra_main_one1, null, false, component);
  }

  @NonNull
  public static FraMainOne1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent provides layout params for the root; attachToParent decides whether the root is also
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOne1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate variant ends either here or in the parentless call above, and both use
    // R.layout.fra_main_one1.
    return ViewDataBinding.<FraMainOne1Binding>inflateInternal(inflater, R.layout.fra_main_one1, parent, attachToParent, component);
  }

  public static FraMainOne1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOne1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fra_main_one1 instead of inflating one; the cast presumes
    // the binding found for that layout is of this type.
    return (FraMainOne1Binding)bind(component, view, R.layout.fra_main_one1);
  }
}
