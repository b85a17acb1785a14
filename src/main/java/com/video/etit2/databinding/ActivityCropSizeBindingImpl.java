/*
 * Maps the inflated crop-size view tree into the superclass's view fields, then tracks what
 * changed in a bitmask so that executeBindings reapplies the shared click listener only when the
 * listener or the whole binding is dirty. Three views share one View.OnClickListener, and the
 * included toolbar binding is registered as a child so its invalidation, pending state, lifecycle
 * owner and rebinding follow this binding's. Setters mark bits under the object's lock and request
 * a rebind; executeBindings later takes the bits and clears them in one step.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class ActivityCropSizeBindingImpl extends ActivityCropSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root; listener views 1 save, 2 mIvPlay, 3 btnSave; 4 toolbar include; the rest from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Tells mapBindings that slot 4 holds the view_toolbar include found under the root, so a
        // binding object rather than a raw view ends up there.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {com.video.etit2.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 5);
        sViewsWithIds.put(R.id.mCropVideoView, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.r1, 8);
        sViewsWithIds.put(R.id.r2, 9);
        sViewsWithIds.put(R.id.r3, 10);
        sViewsWithIds.put(R.id.r4, 11);
        sViewsWithIds.put(R.id.r5, 12);
        sViewsWithIds.put(R.id.r6, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCropSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-entry array, indices 0 through 13, which the
        // private constructor casts into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCropSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the included toolbar. The casts
        // follow the superclass constructor's parameter order, not slot order, so a new view must
        // be placed at the matching position in both.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[4]
            , (com.video.etit2.widget.view.cropview.window.CropVideoView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tag that marked this view for mapBindings, now that a field holds the
        // reference.
        this.btnSave.setTag(null);
        this.mIvPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        // Registers include as a child so its changes arrive in onFieldChange with localFieldId 0.
        setContainedBinding(this.include);
        // Stores this binding in the root's tag so a later bind on the same root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4 instead of OR-ing, since a full rebind covers the
                // narrower bits; the toolbar is invalidated too so both rebind together.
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
        // Id 1 is the click listener; any other id returns false so the caller can tell nothing
        // was set. A value of another type throws ClassCastException.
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
        // Observers of property 1 are told first; requestRebind then schedules executeBindings to
        // push the listener onto the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // fieldId 0 is treated as a change to the whole toolbar binding: bit 0x1 is set and true
        // is returned so a rebind is scheduled. Other field ids are ignored.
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
            // Reading and zeroing the bits together means a setter that runs during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 covers the listener bit and the full-rebind bit. Flags 0x2 give 0x2 & 0x6 = 0x2, so
        // the listener is applied; a toolbar-only change of 0x1 gives 0 and leaves the three views
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSave.setOnClickListener(onClickListener);
            this.mIvPlay.setOnClickListener(onClickListener);
            this.save.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
