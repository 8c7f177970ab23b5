/*
 * Binds one three-digit plan row: a root LinearLayout whose visibility depends on info and type,
 * and an included sub-binding that receives info, type and bonus. Each setter stores its value,
 * sets its own dirty bit and schedules a rebind. executeBindings later takes the bits once, pushes
 * only the changed values into the child binding and then runs the child's bindings in the same
 * pass. The child is registered as a contained binding, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass on to it, so the two always refresh together.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.utils.CircleDigitPlanUtil;

import com.app.vipc.R;

public class Item3dZxShBindingImpl extends Item3dZxShBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers 4 binding slots; slot 1, the numberLayout FrameLayout, holds the
        // included layout, and that layout's binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"viewstub_3d_unit_zx"},
            new int[] {2},
            new int[] {R.layout.viewstub_3d_unit_zx});
        // typeTag is found by its view id and put in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.typeTag, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.app.vipc.databinding.Viewstub3dUnitZxBinding mboundView1;

    public Item3dZxShBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 4 slots: 0 root LinearLayout, 1 numberLayout,
        // 2 included binding, 3 typeTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private Item3dZxShBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.app.vipc.databinding.Viewstub3dUnitZxBinding) bindings[2];
        // Registering the child lets the parent treat it as part of itself, which the overrides
        // below rely on.
        setContainedBinding(this.mboundView1);
        this.numberLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first bind pass sees all views and
        // rebinds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all four masks used by executeBindings (0xb, 0x9, 0xa, 0xc), so a
                // full invalidation runs every step.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so it redoes all of its bindings and not only the
        // three values passed from here.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending counts either this binding's own bits or any pending work in the child.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not used.
        boolean variableSet = true;
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx) variable);
        }
        else if (84 == variableId) {
            // The value is cast to Integer and unboxed for setType(int), so passing null for this
            // id throws NullPointerException.
            setType((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBonus((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit stays set until executeBindings clears it; requestRebind only schedules that
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is also given to the child so its bindings follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields and no change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during this pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx info = mInfo;
        int type = mType;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx bonus = mBonus;

        // Mask 0xb is info, type or full invalidation; after only setBonus the flags are 0x4, 0x4
        // & 0xb is 0, and this call is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                CircleDigitPlanUtil.set3DZhixuanLayoutVisibility(this.mboundView0, info, type);
        }
        // For that same setBonus-only case 0x4 & 0x9 and 0x4 & 0xa are both 0, and only the 0xc
        // check below passes.
        if ((dirtyFlags & 0x9L) != 0) {

                this.mboundView1.setInfo(info);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView1.setType(type);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView1.setBonus(bonus);
        }
        // Runs the child's pending bindings now, so its views are updated in this pass and not on
        // a later frame.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): type
        flag 2 (0x4L): bonus
        flag 3 (0x8L): null
    flag mapping end*/
}
