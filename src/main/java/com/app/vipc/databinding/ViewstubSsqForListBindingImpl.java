/*
 * Implements the list-row binding by recording changes in a bit mask and applying them later in
 * one deferred pass. Each setter stores its value, sets one dirty bit, notifies observers and
 * requests a rebind. executeBindings then reads and clears the mask under the object lock, reads
 * fields from the Digit and the post item, and pushes them into the three nested bindings and the
 * TextView. It finishes by running the nested bindings' own pending work. The constructor wires
 * the views that mapBindings found and calls invalidateAll, so the first pass binds everything.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public class ViewstubSsqForListBindingImpl extends ViewstubSsqForListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 the TextView, and 2 to 4 the three
        // layouts included under the root, in the order JianHao, ShaHao, lotteryResult; the
        // constructor's casts depend on this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_send_ssq_numbers", "item_send_ssq_numbers", "item_lottery_result"},
            new int[] {2, 3, 4},
            new int[] { R.layout.item_send_ssq_numbers,
                R.layout.item_send_ssq_numbers,
                R.layout.item_lottery_result});
        // No views are looked up by id; every view reference comes from the slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public ViewstubSsqForListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewstubSsqForListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per nested binding, and matches onFieldChange ids 0
        // to 2.
        super(bindingComponent, root, 3
            , (com.app.vipc.databinding.ItemSendSsqNumbersBinding) bindings[2]
            , (com.app.vipc.databinding.ItemSendSsqNumbersBinding) bindings[3]
            , (com.app.vipc.databinding.ItemLotteryResultBinding) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // Marks each nested binding as owned by this one, so its rebind requests are scheduled
        // through this parent binding.
        setContainedBinding(this.JianHao);
        setContainedBinding(this.ShaHao);
        setContainedBinding(this.lotteryResult);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the binding markers that the mapping step read from these views' tags.
        this.mboundView1.setTag(null);
        this.sendSsqRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask with 0x40 instead of OR-ing into it, and it also
                // overwrites the all-ones starting value. Every mask tested in executeBindings
                // contains 0x40, so this one bit makes the next pass refresh every output.
                mDirtyFlags = 0x40L;
        }
        JianHao.invalidateAll();
        ShaHao.invalidateAll();
        lotteryResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first, under the lock. A nested binding with pending work
            // also counts, so the parent reports pending even when only a child changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (JianHao.hasPendingBindings()) {
            return true;
        }
        if (ShaHao.hasPendingBindings()) {
            return true;
        }
        if (lotteryResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false.
        if (25 == variableId) {
            setInfo((CircleBasePostItemInfo.Digit) variable);
        }
        else if (31 == variableId) {
            // The cast unboxes the Object, so passing null for id 31 throws NullPointerException.
            setIsHide((boolean) variable);
        }
        else if (13 == variableId) {
            setData((CircleBasePostItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CircleBasePostItemInfo.Digit Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask. The rebind request then schedules that pass instead of binding right away.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CircleBasePostItemInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the nested bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        JianHao.setLifecycleOwner(lifecycleOwner);
        ShaHao.setLifecycleOwner(lifecycleOwner);
        lotteryResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is a nested binding's slot, 0 to 2. fieldId 0 means the whole nested object
        // changed and sets bit 0x1, 0x2 or 0x4; any other field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeJianHao((com.app.vipc.databinding.ItemSendSsqNumbersBinding) object, fieldId);
            case 1 :
                return onChangeShaHao((com.app.vipc.databinding.ItemSendSsqNumbersBinding) object, fieldId);
            case 2 :
                return onChangeLotteryResult((com.app.vipc.databinding.ItemLotteryResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJianHao(com.app.vipc.databinding.ItemSendSsqNumbersBinding JianHao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShaHao(com.app.vipc.databinding.ItemSendSsqNumbersBinding ShaHao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLotteryResult(com.app.vipc.databinding.ItemLotteryResultBinding lotteryResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A setter called while this pass runs
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleBasePostItemInfo.RedBlue shRedBlueNumber = null;
        CircleBasePostItemInfo.BonusRedBlue bonus = null;
        CircleBasePostItemInfo.Digit info = mInfo;
        String dataDigitIssue = null;
        String shRedResult = null;
        String jhBlueResult = null;
        CircleBasePostItemInfo.RedBlueNumber shBonusRedBlueNumber = null;
        boolean isHide = mIsHide;
        CircleBasePostItemInfo.RedBlue jhRedBlueNumber = null;
        CircleBasePostItemInfo.RedBlueNumber jhBonusRedBlueNumber = null;
        CircleBasePostItemInfo data = mData;

        // 0x48 is info's bit 0x8 plus 0x40. For example, after setInfo alone the mask is 0x8, and
        // 0x8 & 0x48 is non-zero, so this branch runs while the data and isHide branches do not.
        if ((dirtyFlags & 0x48L) != 0) {

                // A null info leaves every local read here null, and those nulls are still pushed
                // to the nested bindings below, replacing their earlier values.
                if (info != null) {
                    // read info.jh
                    jhRedBlueNumber = info.getJh();
                    // read info.redResult
                    shRedResult = info.getRedResult();
                    // read info.blueResult
                    jhBlueResult = info.getBlueResult();
                    // read info.sh
                    shRedBlueNumber = info.getSh();
                    // read info.bonus
                    bonus = info.getBonus();
                }

                // bonus can be non-null only when info was, so both bonus numbers stay null for a
                // Digit without a bonus.
                if (bonus != null) {
                    // read info.bonus.jh
                    jhBonusRedBlueNumber = bonus.getJh();
                    // read info.bonus.sh
                    shBonusRedBlueNumber = bonus.getSh();
                }
        }
        // 0x60 is data's bit 0x20 plus 0x40; a null data item sets the TextView text to null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (data != null) {
                    // read data.digitIssue
                    dataDigitIssue = data.getDigitIssue();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.JianHao.setBonus(jhBonusRedBlueNumber);
            this.JianHao.setSsqDltBallData(jhRedBlueNumber);
            this.ShaHao.setBonus(shBonusRedBlueNumber);
            this.ShaHao.setSsqDltBallData(shRedBlueNumber);
            this.lotteryResult.setBlueText(jhBlueResult);
            this.lotteryResult.setRedText(shRedResult);
        }
        // Only invalidateAll sets 0x40, so the titles from string resources and the fixed types 1
        // and 2 are applied once per full invalidation, not on each setter call.
        if ((dirtyFlags & 0x40L) != 0) {
            this.JianHao.setTitle(getRoot().getResources().getString(R.string.jh));
            this.JianHao.setType(1);
            this.ShaHao.setTitle(getRoot().getResources().getString(R.string.sh));
            this.ShaHao.setType(2);
        }
        // 0x50 combines isHide's bit 0x10 with 0x40.
        if ((dirtyFlags & 0x50L) != 0) {
            this.lotteryResult.setIsHide(isHide);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataDigitIssue);
        }
        // The nested bindings run their own pending work last, after they receive the values set
        // above, so everything binds in the same pass.
        executeBindingsOn(JianHao);
        executeBindingsOn(ShaHao);
        executeBindingsOn(lotteryResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): JianHao.all
        flag 1 (0x2L): ShaHao.all
        flag 2 (0x4L): lotteryResult.all
        flag 3 (0x8L): info
        flag 4 (0x10L): isHide
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
