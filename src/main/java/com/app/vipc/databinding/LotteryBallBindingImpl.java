/*
 * Draws a ball TextView from the position, RedBlue data and RedBlueNumber bonus values with two
 * helper calls: one for the background, which uses all three values, and one for the text, which
 * uses the position and data only. Each setter stores its value, sets its bit in mDirtyFlags under
 * the instance lock, notifies listeners with the id that setVariable matches, and requests a
 * rebind. executeBindings takes and clears the bits and calls each helper only if a bit it depends
 * on is set.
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

public class LotteryBallBindingImpl extends LotteryBallBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings returns one view, which becomes tvBall.
     */
    public LotteryBallBindingImpl( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LotteryBallBindingImpl( DataBindingComponent bindingComponent,  View root, Object[] bindings) {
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
                // 0x8 is the bit no setter uses. It is part of both checks in executeBindings, so
                // a full invalidation redraws both the background and the text.
                mDirtyFlags = 0x8L;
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
     * Returns false for an unknown id. Id 67 unboxes its argument, so null throws
     * NullPointerException there.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setSsqDltBallPosition((int) variable);
        }
        else  if (4 == variableId) {
            setBonus((CircleBasePostItemInfo.RedBlueNumber) variable);
        }
        else if (66 == variableId) {
            setSsqDltBallData((CircleBasePostItemInfo.RedBlue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSsqDltBallPosition(int SsqDltBallPosition) {
        this.mSsqDltBallPosition = SsqDltBallPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable CircleBasePostItemInfo.RedBlueNumber Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSsqDltBallData(@Nullable CircleBasePostItemInfo.RedBlue SsqDltBallData) {
        this.mSsqDltBallData = SsqDltBallData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * The constructor passes 0 local fields, so no observed field exists and this always returns
     * false.
     */
    @Override
    protected boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set later for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ssqDltBallPosition = mSsqDltBallPosition;
        CircleBasePostItemInfo.RedBlueNumber bonus = mBonus;
        CircleBasePostItemInfo.RedBlue ssqDltBallData = mSsqDltBallData;
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xf covers all four bits, so any change redraws the background with the current
                // position, data and bonus, any of which may be 0 or null.
                CircleDigitPlanUtil.getSsqDltBallBackground(tvBall, ssqDltBallPosition, ssqDltBallData, bonus);
        }
        // the ball text does not depend on bonus
        if ((dirtyFlags & 0xdL) != 0) {

                // 0xd is 0x1, 0x4 and 0x8 combined. Example: setBonus alone gives 0x2, and 0x2 &
                // 0xd is 0, so the text is not redrawn.
                CircleDigitPlanUtil.getValue(tvBall, ssqDltBallPosition, ssqDltBallData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ssqDltBallPosition
        flag 1 (0x2L): bonus
        flag 2 (0x4L): ssqDltBallData
        flag 3 (0x8L): null
    flag mapping end*/
}
