/*
 * Binds a 45-slot view tree with no included layouts and no observed fields. Slots 1 to 28 hold
 * views located by binding tag, and 29 to 44 hold views located by id. The constructor passes all
 * of them to the base, clears the binding tags and requests a full rebind. The only state is the
 * click listener and a two-bit dirty mask. Each pass sets that one listener on every one of the 28
 * tagged views.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class FraMainOne1BindingImpl extends FraMainOne1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nothing is included here, so mapBindings gets a null include table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 29 to 44. Together with the tagged slots 1 to 28 and the root at 0, that
    // makes the 45 entries requested below.
    sViewsWithIds.put(R.id.statusBarView, 29);
    sViewsWithIds.put(R.id.constraintLayout3, 30);
    sViewsWithIds.put(R.id.textView2, 31);
    sViewsWithIds.put(R.id.textView, 32);
    sViewsWithIds.put(R.id.imageView, 33);
    sViewsWithIds.put(R.id.linearLayout2, 34);
    sViewsWithIds.put(R.id.textView4, 35);
    sViewsWithIds.put(R.id.container5, 36);
    sViewsWithIds.put(R.id.textView38, 37);
    sViewsWithIds.put(R.id.linearLayout3, 38);
    sViewsWithIds.put(R.id.textView16, 39);
    sViewsWithIds.put(R.id.tableLayout, 40);
    sViewsWithIds.put(R.id.tab16, 41);
    sViewsWithIds.put(R.id.textView28, 42);
    sViewsWithIds.put(R.id.tv_error, 43);
    sViewsWithIds.put(R.id.ry_history, 44);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x1 listener, 0x2 full rebind
  private long mDirtyFlags = -1L;

  public FraMainOne1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 45 must stay equal to the highest slot index plus one (44 + 1), or the constructor would
    // read past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }

  private FraMainOne1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means the base watches no child bindings or observables. That is
    // why onFieldChange has nothing to route.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (android.widget.FrameLayout) bindings[36]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[38]
        , (androidx.recyclerview.widget.RecyclerView) bindings[44]
        , (com.viterbi.common.widget.view.StatusBarView) bindings[29]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TableLayout) bindings[40]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[39]
        , (com.video.etit2.widget.view.MediumBoldTextView) bindings[31]
        , (android.widget.TextView) bindings[42]
        , (com.video.etit2.widget.view.MediumBoldTextView) bindings[37]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // The cast relies on the layout root being a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The 28 views whose binding tags are cleared here are the same 28 that receive the listener
    // in executeBindings. Each is freed for other tag use.
    this.videoEdit.setTag(null);
    this.ivSearch.setTag(null);
    this.tvSearchConfirm.setTag(null);
    this.ivTab1.setTag(null);
    this.ivTab2.setTag(null);
    this.ivTab3.setTag(null);
    this.ivTab4.setTag(null);
    this.ivTab5.setTag(null);
    this.tab1.setTag(null);
    this.tab2.setTag(null);
    this.tab3.setTag(null);
    this.tab4.setTag(null);
    this.tab5.setTag(null);
    this.tab6.setTag(null);
    this.tab7.setTag(null);
    this.tab8.setTag(null);
    this.tab9.setTag(null);
    this.tab10.setTag(null);
    this.tab11.setTag(null);
    this.tab12.setTag(null);
    this.tab13.setTag(null);
    this.tab14.setTag(null);
    this.tab15.setTag(null);
    this.tab17.setTag(null);
    this.tab18.setTag(null);
    this.tab19.setTag(null);
    this.tab20.setTag(null);
    this.tab21.setTag(null);
    setRootTag(root);
    // The flags start with every bit set, and invalidateAll narrows them to 0x2 so the first pass
    // applies the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit and replaces any pending listener bit, since a full rebind
      // covers it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There is no child binding here, so pending work means only that a dirty bit is still set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, signalling that this layout defines no such variable.
    if (1 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // 0x1 marks the listener changed. Both it and 0x2 fall inside the 0x3 mask checked in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change now. The 28 views get the new listener on the rebind requested
    // next.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot is taken and cleared under the lock, so a setter called during the pass sets
      // fresh bits for another pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // Example: the first pass sees 0x2, and 0x2 & 0x3 = 0x2, so all 28 views get the listener, or
    // null if none is set. A later setOnClickListener gives 0x1 & 0x3 = 0x1 and reapplies it. The
    // same single listener goes to every view, so it must tell them apart itself, for example by
    // view id.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivSearch.setOnClickListener(onClickListener);
      this.ivTab1.setOnClickListener(onClickListener);
      this.ivTab2.setOnClickListener(onClickListener);
      this.ivTab3.setOnClickListener(onClickListener);
      this.ivTab4.setOnClickListener(onClickListener);
      this.ivTab5.setOnClickListener(onClickListener);
      this.tab1.setOnClickListener(onClickListener);
      this.tab10.setOnClickListener(onClickListener);
      this.tab11.setOnClickListener(onClickListener);
      this.tab12.setOnClickListener(onClickListener);
      this.tab13.setOnClickListener(onClickListener);
      this.tab14.setOnClickListener(onClickListener);
      this.tab15.setOnClickListener(onClickListener);
      this.tab17.setOnClickListener(onClickListener);
      this.tab18.setOnClickListener(onClickListener);
      this.tab19.setOnClickListener(onClickListener);
      this.tab2.setOnClickListener(onClickListener);
      this.tab20.setOnClickListener(onClickListener);
      this.tab21.setOnClickListener(onClickListener);
      this.tab3.setOnClickListener(onClickListener);
      this.tab4.setOnClickListener(onClickListener);
      this.tab5.setOnClickListener(onClickListener);
      this.tab6.setOnClickListener(onClickListener);
      this.tab7.setOnClickListener(onClickListener);
      this.tab8.setOnClickListener(onClickListener);
      this.tab9.setOnClickListener(onClickListener);
      this.tvSearchConfirm.setOnClickListener(onClickListener);
      this.videoEdit.setOnClickListener(onClickListener);
    }
  }
}
