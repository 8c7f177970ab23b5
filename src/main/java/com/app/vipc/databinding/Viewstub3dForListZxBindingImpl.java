/*
 * Binds a list row whose LinearLayout root holds a text view and three included layouts:
 * JianHaoLayout, ShaHaoLayout and lotteryResult. Each setter stores a value, sets one bit in
 * mDirtyFlags under the object's lock, and asks for a rebind. executeBindings later copies and
 * clears those bits, pushes only the affected values to the text view and the includes, then runs
 * the includes' own bindings. Bit 0x100 means a full refresh: invalidateAll sets it, and every
 * mask in executeBindings contains it, so a full refresh re-pushes everything.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

@SuppressWarnings("unchecked")
public class Viewstub3dForListZxBindingImpl extends Viewstub3dForListZxBinding {

    /**
     * Describes the three includes. They sit under binding index 0, the root, and fill slots 2, 3
     * and 4 of the five-slot array that mapBindings returns. The names, slots and layout ids must
     * stay in the same order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"viewstub_3d_item_zx", "item_3d_zx_sh", "item_lottery_result"},
            new int[] {2, 3, 4},
            new int[] {R.layout.viewstub_3d_item_zx, R.layout.item_3d_zx_sh,
                R.layout.item_lottery_result});
        // No id-to-slot table is needed here. The five slots are the root (0), the text view (1)
        // and the three includes (2 to 4), as the private constructor reads them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Maps the root into a five-slot array, bindings[0] to bindings[4], then hands it to the
     * private constructor.
     */
    public Viewstub3dForListZxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array: slot 0 becomes send3DRoot, slot 1 the text view, and slots 2 to 4
     * the three includes. The 3 is the number of local field ids that onFieldChange handles.
     */
    private Viewstub3dForListZxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.app.vipc.databinding.Viewstub3dItemZxBinding) bindings[2]
            , (com.app.vipc.databinding.Item3dZxShBinding) bindings[3]
            , (com.app.vipc.databinding.ItemLotteryResultBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers each include as a child of this binding, so that requests to rebind them go up
        // to this one.
        setContainedBinding(this.JianHaoLayout);
        setContainedBinding(this.ShaHaoLayout);
        setContainedBinding(this.lotteryResult);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.send3DRoot.setTag(null);
        setRootTag(root);
        // Ends construction with a full refresh, so the first bind pushes every value even if no
        // setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than OR-ing it in, so any earlier single bits are
     * dropped. This is enough because every mask in executeBindings includes 0x100. The includes
     * are invalidated too, so their own values are re-pushed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        JianHaoLayout.invalidateAll();
        ShaHaoLayout.invalidateAll();
        lotteryResult.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any include still reports pending work; the checks
     * stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Routes a generic variable id to the typed setter. Each id is the same one that setter passes
     * to notifyPropertyChanged, e.g. 61 goes to setRedText. Unknown ids return false without
     * changing state. A value of the wrong type throws ClassCastException, and a null for id 31
     * throws NullPointerException when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx) variable);
        }
        else if (31 == variableId) {
            setIsHide((boolean) variable);
        }
        else if (61 == variableId) {
            setRedText((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setData((cn.pririrex.www.entities.CircleBasePostItemInfo) variable);
        }
        else if (4 == variableId) {
            setBonus((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the field, OR in its own bit (info 0x8, isHide 0x10,
     * redText 0x20, data 0x40, bonus 0x80), notify listeners, then ask for a rebind. The bit
     * decides which parts executeBindings touches.
     */
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setIsHide(boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setRedText(@Nullable java.lang.String RedText) {
        this.mRedText = RedText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setData(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to all three includes, so they observe with the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        JianHaoLayout.setLifecycleOwner(lifecycleOwner);
        ShaHaoLayout.setLifecycleOwner(lifecycleOwner);
        lotteryResult.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids to the includes: 0 is JianHaoLayout, 1 is ShaHaoLayout, 2 is
     * lotteryResult. Any other id returns false, meaning nothing was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJianHaoLayout((com.app.vipc.databinding.Viewstub3dItemZxBinding) object, fieldId);
            case 1 :
                return onChangeShaHaoLayout((com.app.vipc.databinding.Item3dZxShBinding) object, fieldId);
            case 2 :
                return onChangeLotteryResult((com.app.vipc.databinding.ItemLotteryResultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the include counts as a change; it sets bit 0x1 and returns true. Bits
     * 0x1, 0x2 and 0x4 are in no mask of executeBindings, so they only keep hasPendingBindings
     * true until the next pass clears them.
     */
    private boolean onChangeJianHaoLayout(com.app.vipc.databinding.Viewstub3dItemZxBinding JianHaoLayout, int fieldId) {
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
    private boolean onChangeShaHaoLayout(com.app.vipc.databinding.Item3dZxShBinding ShaHaoLayout, int fieldId) {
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
    private boolean onChangeLotteryResult(com.app.vipc.databinding.ItemLotteryResultBinding lotteryResult, int fieldId) {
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
     * Copies and zeroes the flags under the lock, so a setter that runs during this pass sets its
     * bit for the next pass instead of losing it. The fields are then read into locals once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx info = mInfo;
        boolean isHide = mIsHide;
        java.lang.String redText = mRedText;
        cn.pririrex.www.entities.CircleBasePostItemInfo data = mData;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx bonus = mBonus;
        java.lang.String dataDigitIssue = null;

        // digitIssue is read only when data or a full refresh is dirty, and only from a non-null
        // data. With data null, the text view is given null.
        if ((dirtyFlags & 0x140L) != 0) {

                if (data != null) {
                    // read data.digitIssue
                    dataDigitIssue = data.getDigitIssue();
                }
        }
        // Example: setInfo alone leaves flags 0x8. 0x8 & 0x108 is non-zero, so both number layouts
        // get the new info. 0x8 & 0x180 is zero, so bonus is not re-pushed.
        if ((dirtyFlags & 0x108L) != 0) {

                this.JianHaoLayout.setInfo(info);
                this.ShaHaoLayout.setInfo(info);
        }
        // Types 1 and 2 are constants, so they are pushed only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {

                JianHaoLayout.setType(1);
                ShaHaoLayout.setType(2);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                this.JianHaoLayout.setBonus(bonus);
                this.ShaHaoLayout.setBonus(bonus);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                this.lotteryResult.setIsHide(isHide);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                this.lotteryResult.setRedText(redText);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDigitIssue);
        }
        // The child bindings run after the values above are pushed, so they bind the new values in
        // this same pass.
        executeBindingsOn(JianHaoLayout);
        executeBindingsOn(ShaHaoLayout);
        executeBindingsOn(lotteryResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): JianHaoLayout
        flag 1 (0x2L): ShaHaoLayout
        flag 2 (0x4L): lotteryResult
        flag 3 (0x8L): info
        flag 4 (0x10L): isHide
        flag 5 (0x20L): redText
        flag 6 (0x40L): data
        flag 7 (0x80L): bonus
        flag 8 (0x100L): null
    flag mapping end*/
}
