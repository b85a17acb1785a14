/*
 * Binds the denoise screen's inflated views, which sit under a LinearLayout root, to the
 * superclass fields and keeps one click listener applied to three of them. A dirty bitmask guarded
 * by the object's lock decides on each pass whether the listener is reapplied: bit 0x1 is a
 * toolbar change, 0x2 a new listener, and 0x4 a full rebind. The included toolbar binding is
 * registered as a child, so invalidating, checking for pending work, setting a lifecycle owner and
 * executing bindings all reach it as well.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class ActivityDenoiseBindingImpl extends ActivityDenoiseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root; listener views 1 ivPlay, 2 clOutpath, 3 save; 4 toolbar include; the rest from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 4 is declared as the view_toolbar include, so mapBindings puts that layout's
        // binding object there instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {com.video.etit2.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.linearLayout5, 6);
        sViewsWithIds.put(R.id.textView13, 7);
        sViewsWithIds.put(R.id.tv_file_name, 8);
        sViewsWithIds.put(R.id.cl_path, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.tv_path, 11);
        sViewsWithIds.put(R.id.cl_formte, 12);
        sViewsWithIds.put(R.id.textView11, 13);
        sViewsWithIds.put(R.id.tv_formte, 14);
        sViewsWithIds.put(R.id.textView12, 15);
        sViewsWithIds.put(R.id.tv_outpath, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDenoiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 17-entry array, indices 0 through 16, is filled in one walk of root; each index must
        // match a cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDenoiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered by the superclass constructor's parameters, not by slot; the first
        // argument, for example, comes from slot 12, cl_formte.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // The three listener views and the root had their tags set only so mapBindings could find
        // them; the tags are cleared once fields hold them.
        this.clOutpath.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        // Toolbar changes then reach onFieldChange as local field 0, the one observable slot
        // reserved by the count of 1 above.
        setContainedBinding(this.include);
        setRootTag(root);
        // Guarantees a first full pass, so the listener is applied even if setOnClickListener is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any narrower bits, since the full rebind applies everything
                // they would.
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
        // Pending toolbar work also counts, because executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the click listener, is accepted; other ids report false and leave
        // the binding unchanged.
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
            // Marks the listener as changed under the lock, so a concurrent executeBindings either
            // sees this bit or runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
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
        // fieldId 0 marks the whole toolbar as changed with bit 0x1 and schedules a rebind by
        // returning true; other ids return false.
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
            // Bits are taken and cleared in one locked step, so a change made while binding sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // With flags 0x4 after invalidateAll, 0x4 & 0x6 = 0x4 and the listener goes onto
        // clOutpath, ivPlay and save; flags of 0x1 alone give 0, and only the toolbar is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clOutpath.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.save.setOnClickListener(onClickListener);
        }
        // Runs the toolbar's pending bindings whatever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
