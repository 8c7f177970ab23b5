/*
 * Connects the login screen layout to two copies of an included red-button layout, held as btnLand
 * and btnReg. The constructor maps the inflated views into a three-slot array, places each child
 * binding under this one and marks everything dirty. A change in a child sets that child's bit in
 * mDirtyFlags, and executeBindings clears the bits before running each child's own pending
 * bindings. Every read or write of mDirtyFlags locks on this binding, so change callbacks and
 * rebinds never interleave on the flags.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, contains two includes of the same btn_red layout, stored
        // in slots 1 and 2; that is why the array has 3 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"btn_red", "btn_red"},
            new int[] {1, 2},
            new int[] {com.app.vipc.R.layout.btn_red,
                com.app.vipc.R.layout.btn_red});
        // No view is looked up by id, so every slot is filled either by the root or by an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 2 gives the two child bindings local ids 0 and 1, the ids
     * onFieldChange switches on; bindings[1] becomes btnLand and bindings[2] becomes btnReg.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.app.vipc.databinding.BtnRedBinding) bindings[1]
            , (com.app.vipc.databinding.BtnRedBinding) bindings[2]
            );
        // Registering each child as contained sends the child's rebind requests through this
        // binding instead of scheduling them on their own.
        setContainedBinding(this.btnLand);
        setContainedBinding(this.btnReg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag stops it from being matched again as a binding tag, and
        // setRootTag then stores this binding on the root view; the closing invalidateAll
        // schedules the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with only 0x4, the whole-layout bit, invalidates both
     * children, and then asks for a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        btnLand.invalidateAll();
        btnReg.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags first, then btnLand, then btnReg, and returns true at the first
     * one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnLand.hasPendingBindings()) {
            return true;
        }
        if (btnReg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same owner to both children, so anything they observe follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnLand.setLifecycleOwner(lifecycleOwner);
        btnReg.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is btnLand and local id 1 is btnReg; any other id returns false and changes
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLand((com.app.vipc.databinding.BtnRedBinding) object, fieldId);
            case 1 :
                return onChangeBtnReg((com.app.vipc.databinding.BtnRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLand(com.app.vipc.databinding.BtnRedBinding BtnLand, int fieldId) {
        // Only field id 0 marks the child dirty: a change on btnLand after a rebind moves
        // mDirtyFlags from 0 to 0x1, and returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnReg(com.app.vipc.databinding.BtnRedBinding BtnReg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags under the lock means a change that arrives during the rebind
     * sets a fresh bit for the next pass; the children's pending bindings then run, btnLand first.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(btnLand);
        executeBindingsOn(btnReg);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLand
        flag 1 (0x2L): btnReg
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
