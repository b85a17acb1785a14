/*
 * Binds the doodle screen's inflated views, under a LinearLayout root, to the superclass fields
 * and keeps one click listener on four of them. A bitmask under the object's lock records what
 * changed, where 0x1 is a toolbar change, 0x2 a new listener and 0x4 a full rebind, and
 * executeBindings reapplies the listener only when 0x2 or 0x4 is set. The included toolbar binding
 * is registered as a child, so invalidation, pending checks, lifecycle owner and each binding pass
 * reach it too.
 */
package com.video.etit2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.video.etit2.R;

public class ActivityDoodleBindingImpl extends ActivityDoodleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root; listener views 1 ivPlay, 2 clColor, 3 ivBack, 4 save; 5 toolbar include; the rest from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares slot 5 as the view_toolbar include, so mapBindings stores that layout's binding
        // object there.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {com.video.etit2.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_surface_view, 6);
        sViewsWithIds.put(R.id.glsurfaceview, 7);
        sViewsWithIds.put(R.id.rl_tuya, 8);
        sViewsWithIds.put(R.id.tv_video, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.seekbar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDoodleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root fills a 12-entry array, indices 0 through 11, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDoodleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the toolbar. Casts follow the
        // superclass parameter order, so the first argument, clColor, is taken from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.example.videoedit.videoeffect.GlVideoView) bindings[7]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.xw.repo.BubbleSeekBar) bindings[11]
            , (com.video.etit2.widget.view.DoodleView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The tags on these views existed only so mapBindings could locate them and are cleared
        // once fields hold them.
        this.clColor.setTag(null);
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        // Toolbar changes then arrive in onFieldChange as local field 0.
        setContainedBinding(this.include);
        setRootTag(root);
        // Forces a first full pass, so the four views get the listener even if setOnClickListener
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since a full rebind makes the other bits redundant;
                // the toolbar is invalidated with it.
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
        // Pending toolbar work also keeps this binding pending, since executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false and change nothing.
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
            // Bit 0x2 is set under the lock so a binding pass in progress either sees it or is
            // followed by another.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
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
        // Only fieldId 0 marks the toolbar dirty with 0x1 and asks for a rebind by returning true.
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
            // Taking and zeroing the bits in one locked step keeps a change made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // A new listener gives flags 0x2, and 0x2 & 0x6 = 0x2, so clColor, ivBack, ivPlay and save
        // all receive it; flags of 0x1 alone give 0 and leave them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clColor.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.save.setOnClickListener(onClickListener);
        }
        // The toolbar's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
