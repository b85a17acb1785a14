/*
 * Binds the compress-video screen's layout to typed view fields and keeps one click listener
 * applied to two of its views. Construction maps the inflated tree into a 30-slot array, hands the
 * slots to the superclass, nests the toolbar binding and queues a first full rebind. Setting the
 * listener or a change in the toolbar binding sets bits in the shared mDirtyFlags mask.
 * executeBindings later drains that mask under the object lock, pushes the listener to ivPlay and
 * save, then rebinds the toolbar.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class ActivityCompressVideoBindingImpl extends ActivityCompressVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 30 covers the root (slot 0), the two views found by tag (slots 1 and 2), the
        // included toolbar (slot 3) and the id-mapped views (slots 4 to 29); the same count is
        // passed to mapBindings and the two must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The root in slot 0 contains one view_toolbar include, and its binding is stored in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {com.video.etit2.R.layout.view_toolbar});
        // Each view id is paired with the array slot that the private constructor later casts to a
        // field type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.tv_size, 8);
        sViewsWithIds.put(R.id.textView12, 9);
        sViewsWithIds.put(R.id.tv_ratio, 10);
        sViewsWithIds.put(R.id.set_way, 11);
        sViewsWithIds.put(R.id.group01, 12);
        sViewsWithIds.put(R.id.radio01, 13);
        sViewsWithIds.put(R.id.radio02, 14);
        sViewsWithIds.put(R.id.radio03, 15);
        sViewsWithIds.put(R.id.radio04, 16);
        sViewsWithIds.put(R.id.cl_more, 17);
        sViewsWithIds.put(R.id.set_way2, 18);
        sViewsWithIds.put(R.id.group02, 19);
        sViewsWithIds.put(R.id.radio05, 20);
        sViewsWithIds.put(R.id.radio06, 21);
        sViewsWithIds.put(R.id.radio07, 22);
        sViewsWithIds.put(R.id.radio08, 23);
        sViewsWithIds.put(R.id.set_way3, 24);
        sViewsWithIds.put(R.id.group03, 25);
        sViewsWithIds.put(R.id.radio09, 26);
        sViewsWithIds.put(R.id.radio10, 27);
        sViewsWithIds.put(R.id.radio11, 28);
        sViewsWithIds.put(R.id.radio12, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCompressVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array, including the toolbar's nested binding,
        // before the private constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCompressVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, watched as field
        // 0. Arguments follow the superclass parameter order, not slot order, so each cast must
        // match the slot's real view type or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[25]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Makes the toolbar binding a child of this one, so its rebind requests are handled
        // together with this binding's.
        setContainedBinding(this.include3);
        // Mapping has already used the tags on these views and on the root child, so they are
        // reset to null.
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Comes last so every field above is assigned before the first rebind is queued.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 0x4 alone means rebind everything, and executeBindings tests it
     * together with the listener bit. The toolbar is invalidated as well so its own views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include3.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or the nested toolbar still has dirty bits; own flags are read under
     * the lock, and the toolbar is asked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setOnClickListener. Any other id returns
     * false so the caller can tell it was ignored. A non-null value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not touched here; the listener reaches them only on the next executeBindings pass.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwarded so the toolbar observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding, the only observed field; any other id returns false,
     * which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude3((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 sets bit 0x1 and returns true to request a rebind.
     */
    private boolean onChangeInclude3(com.viterbi.common.databinding.ViewToolbarBinding Include3, int fieldId) {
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
        // Read and reset happen in one locked step, so a change that arrives while views update
        // sets new bits and causes another pass instead of being lost. Example: after only
        // setOnClickListener the mask is 0x2, and 0x2 & 0x6 is nonzero, so both views get the
        // listener. After only a toolbar change the mask is 0x1, 0x1 & 0x6 is 0, and only the
        // toolbar rebinds.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPlay.setOnClickListener(onClickListener);
            this.save.setOnClickListener(onClickListener);
        }
        // The toolbar is rebound on every pass, whatever bits were set.
        executeBindingsOn(include3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
