/*
 * Concrete binding for the activity_remove_watermark layout: it locates the views once, puts the
 * click listener on the play and save views, and runs the included toolbar binding with its own.
 * Bits in mDirtyFlags record changes: 0x1 for the toolbar, 0x2 for a new listener and 0x4 for a
 * full rebind. executeBindings, run by the library after requestRebind, sets the listener when 0x2
 * or 0x4 is set and then runs the toolbar's pending bindings. Invalidation, pending checks and the
 * lifecycle owner also go to the toolbar binding.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class ActivityRemoveWatermarkBindingImpl extends ActivityRemoveWatermarkBinding {

  /**
   * Tells mapBindings which slot under the root holds an include and its layout, so that slot is
   * filled with a binding object.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The crop view is the only view located by layout id.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // 0 root, 1 save, 2 ivPlay, 3 toolbar include, 4 from the id table.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mCropVideoView, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts all ones, but invalidateAll in the constructor sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityRemoveWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 5 covers slot indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityRemoveWatermarkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, where field 0 is the toolbar binding. Slots
    // follow the base constructor's parameter order.
    super(bindingComponent, root, 1
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.video.etit2.widget.view.cropview.window.CropVideoView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Drops the tag by which mapBindings found this view.
    this.ivPlay.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.save.setTag(null);
    // Registers the toolbar binding so that its changes reach onFieldChange as local field 0.
    setContainedBinding(this.include);
    // Sets this binding as the root's tag for DataBindingUtil.getBinding.
    setRootTag(root);
    // Queues the first pass, so both views receive the listener value even if it is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Earlier bits are replaced, and 0x4 by itself passes the 0x6 test.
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
    // Work pending only in the toolbar binding still counts, because a pass here runs it.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 matches the id passed to notifyPropertyChanged. A wrong type throws ClassCastException,
    // and other ids return false.
    if (1 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Setting the bit under the lock means the current snapshot or the next one in
      // executeBindings picks it up.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    // A null listener also queues a pass, which then removes the click callbacks from both views.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar binding the same lifecycle owner.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar binding; any other id returns false and schedules nothing.
        return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
      // Field id 0 sets bit 0x1 and returns true, so the base class requests a rebind. Other field
      // ids are ignored.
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
      dirtyFlags = mDirtyFlags;
      // The snapshot and clear happen in one locked block, so bits set while views update carry
      // over to the next pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Example: the first pass has 0x4, and 0x4 & 0x6 = 0x4 sets the listener on both views. A
    // toolbar change alone gives 0x1 & 0x6 = 0 and skips this block.
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivPlay.setOnClickListener(onClickListener);
      this.save.setOnClickListener(onClickListener);
    }
    // The toolbar binding's own pending work runs after this binding's, on every pass.
    executeBindingsOn(include);
  }
}
