/*
 * Turns the ball position, info, bonus and type values into tvBall's look through one helper call.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the instance lock, notifies
 * listeners with the same id that setVariable dispatches on, and asks the base class for a rebind.
 * executeBindings then takes and clears the bits. It picks either the jh list or the sh list from
 * both info and bonus, depending on whether type equals 1, and passes both lists with the position
 * to CircleDigitPlanUtil.getpl3Fc3dBallZ3Z6Background. Any dirty bit leads to that call with all
 * current values, so the order in which setters are called does not matter.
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

import java.util.List;

public class Lottery3dBallBindingImpl extends Lottery3dBallBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings collects one view from the tree, and the private constructor uses that view as
     * tvBall.
     */
    public Lottery3dBallBindingImpl( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private Lottery3dBallBindingImpl( DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvBall.setTag(null);
        setRootTag(root);
        // Sets only the 0x10 bit, so the first rebind draws tvBall from the default values even if
        // no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that no setter uses. On its own it makes hasPendingBindings return
                // true and passes the 0x1f check in executeBindings.
                mDirtyFlags = 0x10L;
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
     * Returns false for an unknown id, so the caller can tell the value was not taken. For the int
     * ids the argument is unboxed, so passing null throws NullPointerException, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setPl3Fc3dBallPosition((int) variable);
        }
        else if (25 == variableId) {
            setInfo((CircleBasePostItemInfo.Digit3.ZH) variable);
        }
        else if (84 == variableId) {
            setType((int) variable);
        }
        else  if (4 == variableId) {
            setBonus((CircleBasePostItemInfo.Digit3.Bonus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPl3Fc3dBallPosition(int Pl3Fc3dBallPosition) {
        this.mPl3Fc3dBallPosition = Pl3Fc3dBallPosition;
        // Uses the same lock that executeBindings holds while it copies and clears the flags. A
        // bit set after that copy therefore survives and triggers the next rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable CircleBasePostItemInfo.Digit3.ZH Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable CircleBasePostItemInfo.Digit3.Bonus Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No local fields are registered, so no observed field can report a change and this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means setter calls made during this rebind start
        // a fresh set of bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pl3Fc3dBallPosition = mPl3Fc3dBallPosition;
        CircleBasePostItemInfo.Digit3.ZH info = mInfo;
        int type = mType;
        CircleBasePostItemInfo.Digit3.Bonus bonus = mBonus;
        if ((dirtyFlags & 0x1fL) != 0) {

                // read type == 1


            boolean typeBoolean = false;
            // read info.jh
            List<Integer> infoJh = null;
            // read info.sh
            List<Integer> infoSh = null;
            // read bonus.jh
            List<Integer> bonusJh = null;
            // read bonus.sh
            List<Integer> bonusSh = null;
            // read type == 1 ? info.jh : info.sh
            List<Integer> infoJhOrInfoSh = null;
            // read type == 1 ? bonus.jh : bonus.sh
            List<Integer> bonusJhOrBonusSh = null;

            // A type of 0 skips the comparison and leaves typeBoolean false, which is the same
            // result as comparing 0 with 1.
            if ((dirtyFlags & 0x1fL) != 0) {
                if (type != 0) {
                    // read type == 1
                    typeBoolean = (type) == (1);
                }
            }
                // Bits 0x20 to 0x100 exist only in this local copy and choose which lists to read.
                // Type 1 adds 0x40 and 0x100 for jh; any other type adds 0x20 and 0x80 for sh.
                // Example: after setType(1) the flags are 0x4, they become 0x144, and only
                // info.getJh and bonus.getJh are read.
                if ((dirtyFlags & 0x1fL) != 0) {
                    if(typeBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
            if((dirtyFlags & 0x60L) != 0) {
                // If info or bonus is null, its list stays null, and null is what reaches the
                // helper.
                if(info != null) {
                    if ((dirtyFlags & 0x40L) != 0) {
                        // read info.jh
                        infoJh = info.getJh();
                    }
                    if ((dirtyFlags & 0x20L) != 0) {
                        // read info.sh
                        infoSh = info.getSh();
                    }
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(bonus != null) {
                    if ((dirtyFlags & 0x100L) != 0) {
                        // read bonus.jh
                        bonusJh = bonus.getJh();
                    }
                    if ((dirtyFlags & 0x80L) != 0) {
                        // read bonus.sh
                        bonusSh = bonus.getSh();
                    }
                }
            }
                if ((dirtyFlags & 0x1fL) != 0) {
                    if(typeBoolean) {
                        infoJhOrInfoSh = infoJh;
                        bonusJhOrBonusSh = bonusJh;
                    }
                    else {
                        infoJhOrInfoSh = infoSh;
                        bonusJhOrBonusSh = bonusSh;
                    }
                }


                // Runs on every rebind that has a dirty bit. It receives the position and the two
                // chosen lists, and either list may be null.
                CircleDigitPlanUtil.getpl3Fc3dBallZ3Z6Background(this.tvBall, pl3Fc3dBallPosition, infoJhOrInfoSh, bonusJhOrBonusSh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pl3Fc3dBallPosition
        flag 1 (0x2L): info
        flag 2 (0x4L): type
        flag 3 (0x8L): bonus
        flag 4 (0x10L): null
        flag 5 (0x20L): type
        flag 6 (0x40L): type
        flag 7 (0x80L): bonus
        flag 8 (0x100L): bonus
    flag mapping end*/
}
