/*
 * Binds the activity_upend view tree. The constructor maps tagged and id-bearing views into a
 * nine-slot array, hands them to the base fields, registers the included toolbar binding and
 * forces a first full rebind. Setters and toolbar changes set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock. It applies the
 * listener to ivPlay and save when the bits call for it, then lets the toolbar binding run its own
 * pass.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class ActivityUpendBindingImpl extends ActivityUpendBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 root, 1 ivPlay, 2 save, 3 include, 4 playerView, 5 rg, 6 rb1, 7 rb2, 8 rb3.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Declares view_toolbar as included in the root at slot 0, with its binding stored in slot 3,
    // which becomes the include field.
    sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    // These views are found by id rather than by binding tag. Each number is the slot mapBindings
    // fills in the bindings array.
    sViewsWithIds.put(R.id.playerView, 4);
    sViewsWithIds.put(R.id.rg, 5);
    sViewsWithIds.put(R.id.rb1, 6);
    sViewsWithIds.put(R.id.rb2, 7);
    sViewsWithIds.put(R.id.rb3, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x1 toolbar, 0x2 listener, 0x4 full rebind.
  private long mDirtyFlags = -1L;

  public ActivityUpendBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 9 must cover every index the private constructor reads, from 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityUpendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: the included toolbar binding is watched as local field 0,
    // which onFieldChange routes to onChangeInclude.
    super(bindingComponent, root, 1
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // Clearing the binding tags used to find these views leaves each view's tag free for other
    // uses.
    this.ivPlay.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.save.setTag(null);
    setContainedBinding(this.include);
    setRootTag(root);
    // Starting from a full rebind means the first pass applies the listener even while it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces any pending bits with 0x4 alone. Because 0x4 lies inside the 0x6 mask, the
        // next pass reapplies the listener.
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
    // Pending work in the included toolbar counts too, so flushing this binding also covers the
    // toolbar.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this variable id is recognised. Any other id returns false, telling the caller the
    // variable does not belong to this layout.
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
      mDirtyFlags |= 0x2L;
    }
    // Observers are notified with the same id that setVariable accepts. The views themselves
    // change later, in executeBindings.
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
      // fieldId 0 means the whole included binding changed. It sets only 0x1, which lies outside
      // the 0x6 mask, so the listener is not reapplied and only the toolbar pass does work.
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
      // Copying and zeroing under the lock means a setter running during the pass sets fresh bits
      // that trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Example: after setOnClickListener the flags are 0x2, and 0x2 & 0x6 = 0x2, so both views get
    // the listener. A toolbar-only change gives 0x1 & 0x6 = 0, which skips this block.
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivPlay.setOnClickListener(onClickListener);
      this.save.setOnClickListener(onClickListener);
    }
    executeBindingsOn(include);
  }
}
