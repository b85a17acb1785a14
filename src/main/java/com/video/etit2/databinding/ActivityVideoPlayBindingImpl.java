/*
 * Binds the activity_video_play view tree into a five-slot array. Slot 0 is the root and slot 1
 * the included toolbar; the player view, image view and fullscreen button are found by id. The
 * constructor passes them to the base in its parameter order, registers the toolbar binding and
 * forces a full rebind. setOnClickListener and toolbar changes record bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits under the lock and runs the toolbar binding's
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

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 root, 1 include, 2 playerView, 3 iv, 4 exoFullscreenButton.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // view_toolbar is included in the root at slot 0, and its binding is stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {1}, new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 2);
    sViewsWithIds.put(R.id.iv, 3);
    // exo_fullscreen_button is located by id like the other two. Its slot 4 is passed first to the
    // base constructor.
    sViewsWithIds.put(R.id.exo_fullscreen_button, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x1 toolbar, 0x2 listener, 0x4 full rebind.
  private long mDirtyFlags = -1L;

  public ActivityVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A count of 5 gives indices 0 to 4, matching the slots read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves field 0 for the toolbar binding, which onFieldChange
    // passes on to onChangeInclude.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root is the only plain view whose binding tag is cleared here; the rest are found by id.
    this.mboundView0.setTag(null);
    setContainedBinding(this.include);
    setRootTag(root);
    // Sets the flags to 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting rather than OR-ing is enough, because 0x4 already stands for a full rebind.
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
    // A pending toolbar pass also counts, so this returns true whenever either binding has work
    // left.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id maps to setOnClickListener. Anything else is reported as not set by returning
    // false.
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
    notifyPropertyChanged(1);
    // Observers were notified above. The rebind requested here is what eventually runs
    // executeBindings.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding follows the same lifecycle owner as this binding.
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
      // Field 0 means the toolbar binding as a whole changed. The 0x1 bit keeps hasPendingBindings
      // true until the next pass.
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
      // Clearing the flags here is what makes hasPendingBindings return false after a pass, unless
      // the toolbar still has work.
      mDirtyFlags = 0;
    }
    // The toolbar's own pass runs on every call, whatever bits were set.
    executeBindingsOn(include);
  }
}
