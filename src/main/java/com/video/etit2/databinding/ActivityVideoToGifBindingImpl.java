/*
 * Implements the video-to-GIF screen binding. It maps ten views once at construction, then keeps
 * the click listener in sync through a dirty-flag cycle. setOnClickListener and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, sets the
 * listener on ivPlay and save when needed, and finally runs the nested toolbar binding. That
 * toolbar binding also receives invalidation, pending-binding checks and the lifecycle owner.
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

public class ActivityVideoToGifBindingImpl extends ActivityVideoToGifBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are ten slots: 0 is the root ConstraintLayout, 1 save, 2 ivPlay, 3 the view_toolbar
    // include, 4 playerView, 5 linearLayout5, 6 textView14, 7 seekbar, 8 textView15 and 9
    // seekbar2. Slots 1 and 2 are found by binding tag, and slots 4 to 9 by the ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 4);
    sViewsWithIds.put(R.id.linearLayout5, 5);
    sViewsWithIds.put(R.id.textView14, 6);
    sViewsWithIds.put(R.id.seekbar, 7);
    sViewsWithIds.put(R.id.textView15, 8);
    sViewsWithIds.put(R.id.seekbar2, 9);
  }

  // views
  @NonNull

  private final ConstraintLayout mboundView0;

  /**
   * The bits are 0x1 for a toolbar change, 0x2 for a listener change and 0x4 for full
   * invalidation. The value -1 sets every bit until invalidateAll in the constructor narrows it to
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityVideoToGifBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length 10 must match the highest slot index plus one, or the constructor's casts
    // would read past the end.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityVideoToGifBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (com.xw.repo.BubbleSeekBar) bindings[7]
        , (com.xw.repo.BubbleSeekBar) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    // Only the views touched by bindings, plus the root, had lookup tags, so only their tags are
    // cleared.
    this.ivPlay.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.save.setTag(null);
    // Links the toolbar binding as a child, so its rebind requests go through this binding.
    setContainedBinding(this.include);
    setRootTag(root);
    // Guarantees that the first binding pass sets the listener on both views, even if it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included toolbar binding is invalidated as well, so a full rebind refreshes both.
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
    // Pending work in the toolbar counts too, so this returns true when either binding is dirty.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 matches the notifyPropertyChanged(1) call below, so it stands for the click listener.
    // Other ids return false and change nothing.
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
    // Observers of property 1 are notified before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding observes with the same lifecycle owner as this one.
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
      // Only fieldId 0, meaning a change to the whole included binding, sets 0x1 and reports a
      // change.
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
      // Reading and zeroing together under the lock keeps bits set during this pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // Example: flags of 0x4 from invalidateAll give 0x4 & 0x6 = 0x4, so the listener is applied. A
    // value of 0x1 alone gives 0, so the views keep their current listener.
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivPlay.setOnClickListener(onClickListener);
      this.save.setOnClickListener(onClickListener);
    }
    // Always runs last, after this binding's own views are updated.
    executeBindingsOn(include);
  }
}
