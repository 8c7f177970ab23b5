/*
 * Implements the 3D list binding. It maps the inflated tree into one TextView and three contained
 * bindings and keeps a bitmask of which inputs changed. Each setter stores its value, sets one
 * dirty bit, notifies observers and schedules a rebind. executeBindings later takes and clears the
 * mask under a lock and forwards only the changed values to the includes and the TextView, then
 * runs the children's own pending bindings. invalidateAll forces a full pass by setting the bit
 * that every update mask contains, and it also invalidates all three children.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class ViewstubSend3dForListBindingImpl extends ViewstubSend3dForListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots. Slot 0 is the root and slot 1 the TextView. Slots 2 to 4 hold the
        // layouts included under the root; the two item_3d_z3_z6 entries land in slots 2 and 3 and
        // become JianHaoLayout and ShaHaoLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"item_3d_z3_z6", "item_3d_z3_z6", "item_lottery_result"},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_3d_z3_z6,
                        R.layout.item_3d_z3_z6,
                        R.layout.item_lottery_result});
        // No views are looked up by id, so mapBindings finds views only through their binding tags
        // and the includes.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewstubSend3dForListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewstubSend3dForListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three contained bindings. Their ids 0, 1 and 2
        // are the localFieldId values that onFieldChange receives.
        super(bindingComponent, root, 3
                , (Item3dZ3Z6Binding) bindings[2]
                , (Item3dZ3Z6Binding) bindings[3]
                , (ItemLotteryResultBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Links each include to this binding as its container.
        setContainedBinding(this.JianHaoLayout);
        setContainedBinding(this.ShaHaoLayout);
        setContainedBinding(this.lotteryResult);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tags that were used to find these views. setRootTag then tags the
        // root with this binding, so a later bind on the same root can return it.
        this.mboundView1.setTag(null);
        this.send3DRoot.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs before this body and sets all 64 bits. invalidateAll
        // narrows the mask to 0x100, which still makes the first executeBindings run every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set. Every mask tested in executeBindings contains 0x100, so each
            // block still runs, while the child bits 0x1 to 0x4 stay clear.
            mDirtyFlags = 0x100L;
        }
        JianHaoLayout.invalidateAll();
        ShaHaoLayout.invalidateAll();
        lotteryResult.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own mask is non-zero or any child has work. The children are
     * checked only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (JianHaoLayout.hasPendingBindings()) {
            return true;
        }
        if (ShaHaoLayout.hasPendingBindings()) {
            return true;
        }
        if (lotteryResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH) variable);
        } else if (40 == variableId) {
            setIssueInfo((java.lang.String) variable);
        } else if (31 == variableId) {
            setIsHide((java.lang.Boolean) variable);
        } else if (61 == variableId) {
            setRedText((java.lang.String) variable);
        } else if (4 == variableId) {
            setBonus((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH Info) {
        // No view is touched here. requestRebind schedules executeBindings, which reads mInfo only
        // when bit 0x8 or 0x100 is set.
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setIssueInfo(@Nullable String IssueInfo) {
        this.mIssueInfo = IssueInfo;
        synchronized (this) {
            // Bit 0x10 is tested only by the mask 0x110, which drives the TextView.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized (this) {
            // Bit 0x20 reaches only lotteryResult, through the mask 0x120.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setRedText(@Nullable String RedText) {
        this.mRedText = RedText;
        synchronized (this) {
            // Bit 0x40 reaches only lotteryResult, through the mask 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus Bonus) {
        this.mBonus = Bonus;
        synchronized (this) {
            // Bit 0x80 feeds both Item3dZ3Z6Binding includes, through the mask 0x180.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the three includes observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        JianHaoLayout.setLifecycleOwner(lifecycleOwner);
        ShaHaoLayout.setLifecycleOwner(lifecycleOwner);
        lotteryResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeJianHaoLayout((Item3dZ3Z6Binding) object, fieldId);
            case 1:
                return onChangeShaHaoLayout((Item3dZ3Z6Binding) object, fieldId);
            case 2:
                return onChangeLotteryResult((ItemLotteryResultBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeJianHaoLayout(Item3dZ3Z6Binding JianHaoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShaHaoLayout(Item3dZ3Z6Binding ShaHaoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLotteryResult(ItemLotteryResultBinding lotteryResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A setter called while the views update
        // therefore sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringRSelectTitleJh = null;
        // Fields are read into locals once, so every view in this pass sees one consistent set of
        // values.
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus bonus = mBonus;
        java.lang.String javaLangStringRSelectTitleSh = null;
        java.lang.String redText = mRedText;
        java.lang.String issueInfo = mIssueInfo;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH info = mInfo;
        boolean isHide = mIsHide;

        // The titles come from string resources only on a full invalidation, because they depend
        // on no variable.
        if ((dirtyFlags & 0x100L) != 0) {
            javaLangStringRSelectTitleJh = getRoot().getResources().getString(R.string.jh);
            javaLangStringRSelectTitleSh = getRoot().getResources().getString(R.string.sh);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.JianHaoLayout.setTitle(javaLangStringRSelectTitleJh);
            // The two includes share one layout and differ here only by type 1 and type 2.
            this.JianHaoLayout.setType(1);
            this.ShaHaoLayout.setTitle(javaLangStringRSelectTitleSh);
            this.ShaHaoLayout.setType(2);
        }
        // After only setBonus, dirtyFlags is 0x80. 0x108 & 0x80 is 0, so info is not pushed again,
        // while 0x180 & 0x80 is 0x80, so both includes get the bonus. After invalidateAll, 0x100
        // matches every mask.
        if ((dirtyFlags & 0x108L) != 0) {
            this.JianHaoLayout.setInfo(info);
            this.ShaHaoLayout.setInfo(info);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.JianHaoLayout.setBonus(bonus);
            this.ShaHaoLayout.setBonus(bonus);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.lotteryResult.setIsHide(isHide);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.lotteryResult.setRedText(redText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, issueInfo);
        }
        // The children run after receiving their new values, so their views update in this same
        // pass.
        executeBindingsOn(JianHaoLayout);
        executeBindingsOn(ShaHaoLayout);
        executeBindingsOn(lotteryResult);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): JianHaoLayout
        flag 1 (0x2L): ShaHaoLayout
        flag 2 (0x4L): lotteryResult
        flag 3 (0x8L): info
        flag 4 (0x10L): issueInfo
        flag 5 (0x20L): isHide
        flag 6 (0x40L): redText
        flag 7 (0x80L): bonus
        flag 8 (0x100L): null
    flag mapping end*/
}
