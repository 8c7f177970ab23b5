/*
 * Implements the basketball plan binding as a thin relay. The root RelativeLayout wraps one
 * included item_jclq_bet_display layout, and the only variable, a Games value, goes straight to
 * that include. setInfo records bit 0x1 and schedules a rebind. executeBindings clears the mask
 * under a lock, forwards info when that bit or the full-refresh bit 0x2 is set, then runs the
 * include's own bindings. There are no observed local fields, so a change inside the child never
 * marks this binding dirty.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class ViewstubSendBasketballPlanBindingImpl extends ViewstubSendBasketballPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two slots: slot 0 is the root and slot 1 is the include placed under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"item_jclq_bet_display"},
                new int[]{1},
                new int[]{R.layout.item_jclq_bet_display});
        sViewsWithIds = null;
    }

    /**
     * The included bet display binding holds the real views; this binding only feeds it.
     */
    @NonNull
    private final ItemJclqBetDisplayBinding mboundView0;

    public ViewstubSendBasketballPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewstubSendBasketballPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
        );
        this.mboundView0 = (ItemJclqBetDisplayBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.planRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 makes the next pass push info even if setInfo was never called, so the
            // include receives the current value, possibly null, on the first pass.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 is the only variable; any other id returns false.
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Games) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Games Info) {
        // Only stores the value and sets the flag; the include is updated later in
        // executeBindings.
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setInfo during this pass schedules another pass
        // instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo.Games info = mInfo;
        // After setInfo alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero. After invalidateAll
        // it is 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setInfo(info);
        }
        // Runs the include's pending bindings at once, so its views show info in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
