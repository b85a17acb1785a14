/*
 * Maps a four-entry view array into the activity_detail superclass fields and ties the included
 * toolbar's invalidation, pending state, lifecycle owner and rebinding to its own. A click
 * listener can be set and triggers a rebind, but executeBindings hands it to no view; each pass
 * clears the dirty bits and rebinds the toolbar.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 the root, 1 the view_toolbar include, then 2 ry and 3 tv_error from the id
    // table.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1}, new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ry, 2);
    sViewsWithIds.put(R.id.tv_error, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // 0x1 toolbar, 0x2 listener, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observable slot 0 for the toolbar binding, whose changes return
    // through onFieldChange.
    super(bindingComponent, root, 1
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the toolbar as a child is what routes its changes into onFieldChange.
    setContainedBinding(this.include);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with the full-rebind bit and invalidates the toolbar as well, so both
      // bind on the next pass.
      mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is accepted; a value that is not a View.OnClickListener throws ClassCastException,
    // and other ids return false.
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
      mDirtyFlags |= 0x2L;
    }
    // Observers of property 1 hear of the new listener before the rebind runs.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
    // fieldId 0 counts as a change to the whole toolbar: bit 0x1 is set and true schedules a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared under the lock, but none of them changes what is bound here,
      // since only the toolbar is rebound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
}
