/*
 * Builds the subtitle screen's binding and keeps one click listener applied to its five clickable
 * views. The constructor maps the inflated tree into fourteen slots, passes the casts to the base
 * class, clears the mapping tags, registers the toolbar include and then calls invalidateAll.
 * Setters and toolbar changes only set bits in mDirtyFlags under synchronized(this).
 * executeBindings later takes those bits, reapplies the listener when the listener or full-rebind
 * bit is set, and runs the toolbar's pending bindings.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class ActivitySubtitleBindingImpl extends ActivitySubtitleBinding {

  /**
   * Records that the toolbar layout is included at slot 6 of the root; mapBindings reads this to
   * bind it rather than treating it as a plain view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots for views that need no bound values, such as the video surface and the
   * seek bar.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: 0 root, 1 ivPlay, 2 ivAdd, 3 clColor, 4 btnSave, 5 save, 6 include, 7 layoutSurfaceView, 8 rlTuya, 9 glsurfaceview, 10 stickerView, 11 etText, 12 view, 13 seekbar.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {6}, new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_surface_view, 7);
    sViewsWithIds.put(R.id.rl_tuya, 8);
    sViewsWithIds.put(R.id.glsurfaceview, 9);
    sViewsWithIds.put(R.id.sticker_view, 10);
    sViewsWithIds.put(R.id.et_text, 11);
    sViewsWithIds.put(R.id.view, 12);
    sViewsWithIds.put(R.id.seekbar, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x1 toolbar, 0x2 listener, 0x4 full rebind.
  private long mDirtyFlags = -1L;

  /**
   * The 14 passed to mapBindings must match the size given to sIncludes and the highest slot plus
   * one.
   */
  public ActivitySubtitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivitySubtitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's field order, so slot numbers jump: btnSave is slot 4
    // while clColor is slot 3.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[11]
        , (com.example.videoedit.videoeffect.GlVideoView) bindings[9]
        , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (com.xw.repo.BubbleSeekBar) bindings[13]
        , (com.xiaopo.flying.sticker.StickerView) bindings[10]
        , (android.view.View) bindings[12]
        );
    // Clears the mapping tags of the views that take the listener; views from the id table had
    // none.
    this.btnSave.setTag(null);
    this.clColor.setTag(null);
    this.ivAdd.setTag(null);
    this.ivPlay.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.save.setTag(null);
    // Makes the toolbar binding a child, so its changes call onFieldChange and its rebinds follow
    // this one.
    setContainedBinding(this.include);
    setRootTag(root);
    // Schedules the first binding pass with the full-rebind bit set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all earlier bits with 0x4, so a listener bit set before this is folded into the
        // full rebind.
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
    // A waiting toolbar update also counts as pending.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1, the one notified for the listener, is handled; other ids return false.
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
      // Bit 0x2 alone is enough for the next pass to reapply the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding shares the owner so both observe the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar include, the only observed field because the base class was
        // given a count of 1.
        return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
          // Only field id 0 of the toolbar sets bit 0x1 and asks for a rebind; other ids return
          // false.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under one lock, so bits set while views are updated are kept for a later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // 0x6 means listener bit or full-rebind bit. For example, flags 0x1 from a toolbar change give
    // 0x1 & 0x6 = 0, so the five views keep their current listener.
    if ((dirtyFlags & 0x6L) != 0) {
      this.ivPlay.setOnClickListener(onClickListener);
      this.ivAdd.setOnClickListener(onClickListener);
      this.clColor.setOnClickListener(onClickListener);
      this.btnSave.setOnClickListener(onClickListener);
      this.save.setOnClickListener(onClickListener);
    }
    // Passes every pass on to the toolbar binding, whatever the flags were.
    executeBindingsOn(include);
  }
}
