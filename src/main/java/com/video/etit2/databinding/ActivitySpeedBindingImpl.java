/*
 * Builds the speed screen's binding and keeps its click listener applied to the save, play and
 * second save views. The constructor maps the inflated tree into seven slots, hands the casts to
 * the base class, clears the mapping tags, registers the toolbar include and calls invalidateAll.
 * After that, each setter or toolbar change sets bits in mDirtyFlags under synchronized(this).
 * executeBindings then consumes those bits, sets the listener on three views when the listener or
 * full-rebind bit is set, and always runs the toolbar's own pending bindings.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class ActivitySpeedBindingImpl extends ActivitySpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root; listener views 1 save, 2 ivPlay, 3 btnSave; 4 toolbar include; the rest from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {com.video.etit2.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.rulerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built before the object, so the private constructor can pass its
        // entries straight to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: save is slot 1 but the last argument, and btnSave
        // is slot 3 but the first. Both must change together if the layout changes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (com.example.videoedit.view.RulerView2) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Only views that carry bound values had mapping tags; playerView and rulerView come from
        // the id table and take no bound values here.
        this.btnSave.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        // Ties the toolbar binding to this one so toolbar changes reach onFieldChange and rebinds
        // cascade to it.
        setContainedBinding(this.include);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the all-ones start value, with 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; otherwise the answer depends on the toolbar
            // binding.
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
        // Id 1 is the id passed to notifyPropertyChanged for the listener. Other ids are reported
        // as not set.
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
            // Setting 0x2 makes the next executeBindings reapply the listener even if the same
            // instance is passed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its lifecycle-aware bindings behave like
        // this one's.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar include; any other id reports no change.
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the toolbar change in bit 0x1 and returns true so a rebind is
                    // requested.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits that a setter adds during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x6 covers the listener bit 0x2 and the full-rebind bit 0x4. With flags 0x4
        // from the constructor, 0x4 & 0x6 = 0x4, so the first pass sets the listener, possibly
        // null, on all three views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSave.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.save.setOnClickListener(onClickListener);
        }
        // Runs the toolbar's own bindings on every pass, whatever the flags were.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
