/*
 * Binds the item layout, fanning its info, bonus and type values out to three nested unit bindings
 * (hundreds, decade and unit) and setting the root's visibility. Each setter records a dirty bit
 * under the lock and requests a rebind. executeBindings copies and clears the bits, pushes only
 * the affected values to the children, then runs the children's bindings. Bit 0x40 marks a full
 * refresh: it is part of every mask, and on its own it also gives each child its fixed label and
 * position number.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pririrex.www.utils.CircleDigitPlanUtil;

import com.app.vipc.R;

@SuppressWarnings("unchecked")
public class Viewstub3dItemZxBindingImpl extends Viewstub3dItemZxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three includes sit inside slot 1, numbersLayout, and fill slots 2, 3 and 4. Slot 5
        // is typeTag, reached by its id. The array has six slots, matching the 6 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"viewstub_3d_unit_zx", "viewstub_3d_unit_zx", "viewstub_3d_unit_zx"},
            new int[] {2, 3, 4},
            new int[] {R.layout.viewstub_3d_unit_zx, R.layout.viewstub_3d_unit_zx,
                R.layout.viewstub_3d_unit_zx});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.typeTag, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Viewstub3dItemZxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read out of order: slot 3 becomes decade and slot 2 hundreds, matching the
     * parameter order of the base constructor. Swapping them here would swap the labels and
     * positions set later.
     */
    private Viewstub3dItemZxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.app.vipc.databinding.Viewstub3dUnitZxBinding) bindings[3]
            , (com.app.vipc.databinding.Viewstub3dUnitZxBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.app.vipc.databinding.Viewstub3dUnitZxBinding) bindings[4]
            );
        setContainedBinding(this.decade);
        setContainedBinding(this.hundreds);
        // The root of this layout, kept in a field because executeBindings passes it to the
        // visibility call.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numbersLayout.setTag(null);
        setContainedBinding(this.unit);
        setRootTag(root);
        // Starts with a full refresh, so labels and positions are set on the first pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with just 0x40, the full-refresh bit, then invalidates each child so
     * their own values are refreshed too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        hundreds.invalidateAll();
        decade.invalidateAll();
        unit.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or any of the three children still has some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (hundreds.hasPendingBindings()) {
            return true;
        }
        if (decade.hasPendingBindings()) {
            return true;
        }
        if (unit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 25, 84 and 4 route to setInfo, setType and setBonus, the same ids those setters notify;
     * any other id returns false. A null value for 84 throws NullPointerException when unboxed to
     * int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx) variable);
        }
        else if (84 == variableId) {
            setType((int) variable);
        }
        else if (4 == variableId) {
            setBonus((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Type uses bit 0x10; info uses 0x8 and bonus 0x20.
     */
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hundreds.setLifecycleOwner(lifecycleOwner);
        decade.setLifecycleOwner(lifecycleOwner);
        unit.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids map 0 to hundreds, 1 to unit and 2 to decade, an order different from the
     * constructor's. Each handler sets its own bit only for field id 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHundreds((com.app.vipc.databinding.Viewstub3dUnitZxBinding) object, fieldId);
            case 1 :
                return onChangeUnit((com.app.vipc.databinding.Viewstub3dUnitZxBinding) object, fieldId);
            case 2 :
                return onChangeDecade((com.app.vipc.databinding.Viewstub3dUnitZxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHundreds(com.app.vipc.databinding.Viewstub3dUnitZxBinding hundreds, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUnit(com.app.vipc.databinding.Viewstub3dUnitZxBinding unit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDecade(com.app.vipc.databinding.Viewstub3dUnitZxBinding decade, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so bits set during this pass survive to the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx info = mInfo;
        int type = mType;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx bonus = mBonus;

        if ((dirtyFlags & 0x60L) != 0) {

                this.decade.setBonus(bonus);
                this.hundreds.setBonus(bonus);
                this.unit.setBonus(bonus);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                this.decade.setInfo(info);
                this.hundreds.setInfo(info);
                this.unit.setInfo(info);
        }
        // Runs only on a full refresh, since the labels come from string resources and the
        // positions are constants: hundreds 1, decade 2, unit 3.
        if ((dirtyFlags & 0x40L) != 0) {

                this.decade.setTagType(getRoot().getResources().getString(R.string.decade));
                this.decade.setUnit(2);
                this.hundreds.setTagType(getRoot().getResources().getString(R.string.hundreds));
                this.hundreds.setUnit(1);
                this.unit.setTagType(getRoot().getResources().getString(R.string.unit));
                this.unit.setUnit(3);
        }
        // Example: setType(2) alone leaves flags 0x10. 0x10 & 0x50 is non-zero, so all three
        // children get type 2. 0x10 & 0x58 is non-zero, so the visibility call runs too. Masks
        // 0x60, 0x48 and 0x40 give zero, so nothing else here is pushed.
        if ((dirtyFlags & 0x50L) != 0) {

                this.decade.setType(type);
                this.hundreds.setType(type);
                this.unit.setType(type);
        }
        // The root's visibility depends on both info and type, so it is recomputed when either
        // changes or on a full refresh; info may be null here.
        if ((dirtyFlags & 0x58L) != 0) {

                CircleDigitPlanUtil.set3DZhixuanLayoutVisibility(this.mboundView0, info, type);
        }
        // The children run their own bindings last, after receiving the new values.
        executeBindingsOn(hundreds);
        executeBindingsOn(decade);
        executeBindingsOn(unit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hundreds
        flag 1 (0x2L): unit
        flag 2 (0x4L): decade
        flag 3 (0x8L): info
        flag 4 (0x10L): type
        flag 5 (0x20L): bonus
        flag 6 (0x40L): null
    flag mapping end*/
}
