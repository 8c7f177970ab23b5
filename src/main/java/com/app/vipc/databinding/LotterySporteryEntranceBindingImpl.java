/*
 * Concrete binding for the lottery entrance bar, whose root LinearLayout includes the
 * layout_advert_text layout. It holds one bindable AdvertInfo, stored by setInfo, and forwards it
 * into the included LayoutAdvertTextBinding on each pass. Invalidation, pending-binding checks and
 * the lifecycle owner all cascade to the included binding. executeBindings runs the included
 * binding's pass right after its own, so both update together.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LotterySporteryEntranceBindingImpl extends LotterySporteryEntranceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the include at 1, bottomOne at 2 and bottomTwo at 3.
        // setIncludes(0, ...) states that the include sits directly under the root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_advert_text"},
            new int[] {1},
            new int[] {com.app.vipc.R.layout.layout_advert_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.vipc.R.id.bottomOne, 2);
        sViewsWithIds.put(com.app.vipc.R.id.bottomTwo, 3);
    }
    // views
    @Nullable
    private final com.app.vipc.databinding.LayoutAdvertTextBinding mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LotterySporteryEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LotterySporteryEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.bottomBarRoot.setTag(null);
        // Slot 1 holds the child binding made for the include, not a View, hence the cast to
        // LayoutAdvertTextBinding.
        this.mboundView0 = (com.app.vipc.databinding.LayoutAdvertTextBinding) bindings[1];
        // Marks this binding as the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; bit 0x1 belongs to info.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind all of its views, not only
        // those that info drives.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending for the whole binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id that setInfo reports through notifyPropertyChanged. Any other id
        // returns false, so the caller can tell this binding has no such variable.
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.AdvertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable cn.pririrex.www.entities.AdvertInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORing keeps any other pending bit, such as a full-rebind request, set.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the info property hear of the change at once; the views themselves change
        // later, in executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData used inside the included layout follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.AdvertInfo info = mInfo;

        // Mask 0x3 covers both the info bit and the full-rebind bit, so either a new info or
        // invalidateAll pushes info into the child. With neither bit set, the child keeps the last
        // value it was given.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setInfo(info);
        }
        // Runs the child's pending bindings now, in this same pass, rather than on a later frame.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
