/*
 * Implements the streaming screen binding: it finds its views once, then applies the click
 * listener through a dirty-flag cycle. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits, pushes the listener onto ivPlay and save, and runs the
 * nested toolbar binding. Invalidation, pending-binding checks and the lifecycle owner are all
 * passed through to that toolbar binding.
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

public class ActivityVideoStreamingBindingImpl extends ActivityVideoStreamingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 is the root ConstraintLayout, 1 save, 2 ivPlay, 3 the toolbar
    // include, 4 playerView and 5 linearLayout5. The include is declared on the view in slot 0 and
    // uses R.layout.view_toolbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});
    // These views are found by id rather than by binding tag, and each id maps to its slot in the
    // array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 4);
    sViewsWithIds.put(R.id.linearLayout5, 5);
  }

  // views
  @NonNull

  private final ConstraintLayout mboundView0;

  /**
   * The bits are 0x1 for a toolbar binding change, 0x2 for a listener change and 0x4 for full
   * invalidation. Starting at -1 marks everything dirty until the constructor's invalidateAll
   * replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityVideoStreamingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns the six-slot array whose order the private
    // constructor depends on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityVideoStreamingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that marked these views for lookup, since the views are now held in fields.
    this.ivPlay.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.save.setTag(null);
    // Makes include a child binding, so any rebind it requests is routed through this binding.
    setContainedBinding(this.include);
    // Stores this binding on root, so later bind calls on the same view return it instead of
    // mapping again.
    setRootTag(root);
    // Forces the first executeBindings to apply the listener, even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is used because 0x4 alone already passes the 0x6 test in
        // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the same id that setOnClickListener reports through notifyPropertyChanged. Any other
    // id changes nothing and returns false.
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
      // Only 0x2 is added, so any other pending bits survive until the next executeBindings.
      mDirtyFlags |= 0x2L;
    }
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
      // fieldId 0 means the whole included binding changed, and only that case sets 0x1. Any other
      // fieldId is ignored.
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
      // The flags are copied and cleared under the lock. A setter that runs mid-binding therefore
      // sets fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // 0x6 means either a listener change or full invalidation. For example, after
    // setOnClickListener the flags are 0x2, and 0x2 & 0x6 is nonzero, so both views get the
    // listener. A toolbar-only change leaves 0x1, and 0x1 & 0x6 is 0, so this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivPlay.setOnClickListener(onClickListener);
      this.save.setOnClickListener(onClickListener);
    }
    // Runs whatever the flags hold, so the toolbar binding always applies its own pending work.
    executeBindingsOn(include);
  }
}
