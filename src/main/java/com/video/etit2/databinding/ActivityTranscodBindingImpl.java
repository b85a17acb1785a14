/*
 * Builds the transcode screen's binding and keeps its click listener applied to the path, format
 * and output rows, the play image and save. The constructor maps the inflated tree into twelve
 * slots, passes the casts to the base class, clears mapping tags, registers the toolbar include
 * and ends with invalidateAll. Changes set bits in mDirtyFlags under synchronized(this), and
 * executeBindings consumes them. A listener change or full rebind reapplies the listener to five
 * views, and every pass runs the toolbar's own bindings.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class ActivityTranscodBindingImpl extends ActivityTranscodBinding {

  /**
   * Places the toolbar include at slot 6 of the root so mapBindings binds it as a nested binding.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots for views found by id only; none of them receive the listener.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 root, 1 ivPlay, 2 clPath, 3 clFormte, 4 clOutpath, 5 save, 6 include, 7 playerView, 8 tvPath, 9 tvFormte, 10 tvFileName, 11 tvOutpath.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {6}, new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 7);
    sViewsWithIds.put(R.id.tv_path, 8);
    sViewsWithIds.put(R.id.tv_formte, 9);
    sViewsWithIds.put(R.id.tv_file_name, 10);
    sViewsWithIds.put(R.id.tv_outpath, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x1 toolbar, 0x2 listener, 0x4 full rebind.
  private long mDirtyFlags = -1L;

  public ActivityTranscodBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots, matching the size given to sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityTranscodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three row layouts come from slots 3, 4 and 2 in field order. A slot change in the layout
    // means changing these indexes too.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tags that marked the clickable views for mapping.
    this.clFormte.setTag(null);
    this.clOutpath.setTag(null);
    this.clPath.setTag(null);
    this.ivPlay.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.save.setTag(null);
    // Links the toolbar binding as a child so its field changes arrive through onFieldChange.
    setContainedBinding(this.include);
    setRootTag(root);
    // Schedules the initial pass with only bit 0x4 set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Discards any other pending bits, since the full-rebind bit covers them.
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
    // Also pending when only the toolbar has work waiting.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the listener variable, the same id notified in setOnClickListener; any other id
    // returns false.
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
      // Marks the listener dirty so the next pass reapplies it, even for the same instance.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar is given the same lifecycle owner.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar include; other ids are not observed.
        return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
          // Sets bit 0x1 for a change of field 0 on the toolbar, and returning true requests a
          // rebind.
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
      // The flags are read and reset in one locked step, so a concurrent setter's bits survive for
      // the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // For example, the first pass has flags 0x4, and 0x4 & 0x6 = 0x4, so all five views get the
    // current listener, even if it is null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivPlay.setOnClickListener(onClickListener);
      this.clPath.setOnClickListener(onClickListener);
      this.clFormte.setOnClickListener(onClickListener);
      this.clOutpath.setOnClickListener(onClickListener);
      this.save.setOnClickListener(onClickListener);
    }
    // Runs the toolbar's pending bindings on every pass, after this binding's own views.
    executeBindingsOn(include);
  }
}
