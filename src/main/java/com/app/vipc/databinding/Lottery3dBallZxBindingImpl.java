/*
 * Redraws the ball TextView from the position, Zx info, BonusZx bonus, type and unit values
 * through a single call to CircleDigitPlanUtil.executeZhixuanBalls. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the instance lock, notifies listeners with the id that
 * setVariable also uses, and requests a rebind. executeBindings takes and clears the bits and, if
 * any bit was set, passes all five current values to the helper. The values are not combined or
 * chosen between here; the helper receives them as they are.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.utils.CircleDigitPlanUtil;

public class Lottery3dBallZxBindingImpl extends Lottery3dBallZxBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings returns one view, which the private constructor uses as tvBall.
     */
    public Lottery3dBallZxBindingImpl( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private Lottery3dBallZxBindingImpl( DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvBall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the one bit no setter uses. It forces the next rebind to run even when
                // no value has been set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id outside the five it handles. The int ids unbox their argument, so
     * null throws NullPointerException there.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setPl3Fc3dBallPosition((int) variable);
        }
        else if (25 == variableId) {
            setInfo((CircleBasePostItemInfo.Digit3.Zx) variable);
        }
        else if (85 == variableId) {
            setUnit((int) variable);
        }
        else if (84 == variableId) {
            setType((int) variable);
        }
        else  if (4 == variableId) {
            setBonus((CircleBasePostItemInfo.Digit3.BonusZx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPl3Fc3dBallPosition(int Pl3Fc3dBallPosition) {
        this.mPl3Fc3dBallPosition = Pl3Fc3dBallPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable CircleBasePostItemInfo.Digit3.Zx Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Unit takes bit 0x4 here and type takes 0x8, which is the reverse of the ZH ball binding,
     * where type uses 0x4.
     */
    @Override
    public void setUnit(int Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable CircleBasePostItemInfo.Digit3.BonusZx Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No local fields are observed, since the constructor passes 0, so no field change can ever
     * need a rebind.
     */
    @Override
    protected boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so a setter that runs during this rebind leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pl3Fc3dBallPosition = mPl3Fc3dBallPosition;
        CircleBasePostItemInfo.Digit3.Zx info = mInfo;
        int unit = mUnit;
        int type = mType;
        CircleBasePostItemInfo.Digit3.BonusZx bonus = mBonus;
        // 0x3f covers the five setter bits 0x1 to 0x10 plus the 0x20 set by invalidateAll.
        // Example: setUnit alone gives 0x4, and 0x4 & 0x3f is not 0, so the helper runs.
        if ((dirtyFlags & 0x3fL) != 0) {

                // The info and bonus values may be null here; they are passed on unchecked.
                CircleDigitPlanUtil.executeZhixuanBalls(tvBall, pl3Fc3dBallPosition, info, bonus, type, unit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pl3Fc3dBallPosition
        flag 1 (0x2L): info
        flag 2 (0x4L): unit
        flag 3 (0x8L): type
        flag 4 (0x10L): bonus
        flag 5 (0x20L): null
    flag mapping end*/
}
