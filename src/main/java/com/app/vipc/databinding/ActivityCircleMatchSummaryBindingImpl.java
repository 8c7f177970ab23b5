/*
 * Concrete binding for the match summary layout. Static tables tell mapBindings where each view
 * lands in a three-slot array, and the constructor hands those slots to the typed fields.
 * Invalidation, lifecycle owner and pending-binding checks are all forwarded to the included tab
 * indicator binding. No variable is bound, so a rebind only clears the one dirty bit and runs the
 * child's bindings.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ActivityCircleMatchSummaryBindingImpl extends ActivityCircleMatchSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root layout at 0, the included tab indicator at 1 and the view pager at
        // 2. The include is declared on the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tab_indicator_layout"},
            new int[] {1},
            new int[] {com.app.vipc.R.layout.tab_indicator_layout});
        sViewsWithIds = new SparseIntArray();
        // The pager has no binding expression, so it is found by its id.
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    @Nullable
    private final com.app.vipc.databinding.TabIndicatorLayoutBinding mboundView1;

    public ActivityCircleMatchSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityCircleMatchSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.layoutCircleSummary.setTag(null);
        this.mboundView1 = (com.app.vipc.databinding.TabIndicatorLayoutBinding) bindings[1];
        // Registers the included binding as a child, so this binding can rebind it through
        // executeBindingsOn.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and marks the whole layout for rebinding. The child is
                // invalidated as well so that it refreshes too.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces it with 0x1
     * before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
