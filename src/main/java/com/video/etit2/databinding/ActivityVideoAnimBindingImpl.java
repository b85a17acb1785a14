/*
 * Binds the activity_video_anim view tree. mapBindings fills a seven-slot array: root, upVideo and
 * the toolbar include by tag or include rule, and the image and three text views by id. The
 * constructor passes these to the base, registers the toolbar binding and requests a full rebind.
 * Setter calls and toolbar changes OR bits into mDirtyFlags. executeBindings clears them under the
 * lock, sets the listener on upVideo if the listener or full-rebind bit was set, then runs the
 * toolbar's pass.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class ActivityVideoAnimBindingImpl extends ActivityVideoAnimBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 root, 1 upVideo, 2 include, 3 iv1, 4 t1, 5 t2, 6 t3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The included view_toolbar sits in the root layout (slot 0), and its binding goes to slot 2,
    // the include field.
    sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {2}, new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    // These four views are located by id. The numbers are their slots in the bindings array.
    sViewsWithIds.put(R.id.iv1, 3);
    sViewsWithIds.put(R.id.t1, 4);
    sViewsWithIds.put(R.id.t2, 5);
    sViewsWithIds.put(R.id.t3, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x1 toolbar, 0x2 listener, 0x4 full rebind.
  private long mDirtyFlags = -1L;

  public ActivityVideoAnimBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings must size the array to 7 so that indices 0 to 6 read below all exist.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityVideoAnimBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 lets the base watch the toolbar binding as field 0, the only case
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and upVideo carry binding tags here. Clearing them frees each view's tag for
    // other code.
    this.upVideo.setTag(null);
    setContainedBinding(this.include);
    setRootTag(root);
    // The first pass then sees 0x4 and applies the listener to upVideo, even if no listener has
    // been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 overwrites any pending bits rather than adding to them, because a full rebind covers
        // every narrower change.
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
    // Also reports pending work when only the toolbar has changes waiting.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so a caller setting variables generically can tell this layout
    // has no such variable.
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
    // Property observers hear of the change at once. The view update waits for the rebind
    // requested next.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps the toolbar binding on the same lifecycle as this one.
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
      // A fieldId of 0 marks the whole toolbar binding as changed. Setting 0x1 does not touch
      // upVideo, because 0x1 & 0x6 = 0.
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
      // Taking a snapshot and clearing it under the lock lets concurrent setters queue new bits
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // The mask 0x6 combines the listener bit 0x2 and the full-rebind bit 0x4. For example, flags
    // of 0x4 after invalidateAll give 0x4 & 0x6 = 0x4, so the listener is applied.
    if ((dirtyFlags & 0x6L) != 0) {
      this.upVideo.setOnClickListener(onClickListener);
    }
    // The toolbar binding runs its own pending bindings after upVideo is updated.
    executeBindingsOn(include);
  }
}
