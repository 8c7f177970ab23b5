/*
 * Binds zx data to a LinearLayout that holds a unit TextView and a FlowLayout with eight included
 * lottery_3d_ball_zx layouts. The setters for info, unit, tagType, type and bonus store the value,
 * set a dirty bit and request a rebind. executeBindings reads and clears the bits and passes
 * changed values to all eight child bindings. It then writes unitText in two steps, first the tag
 * text and then a call to CircleDigitPlanUtil.setUnitText with type and info, before running the
 * children's bindings. invalidateAll sets bit 0x80, which every mask includes, so a full pass also
 * gives each child its fixed position from 0 to 7.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.utils.CircleDigitPlanUtil;

import com.app.vipc.R;

public class Viewstub3dUnitZxBindingImpl extends Viewstub3dUnitZxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Eleven slots in all: 0 is the root, 1 is unitText, 2 is the FlowLayout, and 3 to 10 are
        // the included balls placed inside slot 2.
        sIncludes.setIncludes(2, 
            new String[] {"lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx", "lottery_3d_ball_zx"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx, R.layout.lottery_3d_ball_zx});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 sits at slot 3 with position 0. mboundView21 to mboundView27 follow as slots 4
     * to 10 with positions 1 to 7.
     */
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallZxBinding mboundView2;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallZxBinding mboundView21;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallZxBinding mboundView22;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallZxBinding mboundView23;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallZxBinding mboundView24;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallZxBinding mboundView25;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallZxBinding mboundView26;
    @NonNull
    private final com.app.vipc.databinding.Lottery3dBallZxBinding mboundView27;

    public Viewstub3dUnitZxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array, which the private constructor unpacks by fixed
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private Viewstub3dUnitZxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked. Slot 2 becomes ballRoot and slot 1 becomes
        // unitText, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (org.apmem.tools.layouts.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ballRoot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.app.vipc.databinding.Lottery3dBallZxBinding) bindings[3];
        // Links each child to this binding, so its rebind requests are routed through this one.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.app.vipc.databinding.Lottery3dBallZxBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.app.vipc.databinding.Lottery3dBallZxBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.app.vipc.databinding.Lottery3dBallZxBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.app.vipc.databinding.Lottery3dBallZxBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.app.vipc.databinding.Lottery3dBallZxBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.app.vipc.databinding.Lottery3dBallZxBinding) bindings[9];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.app.vipc.databinding.Lottery3dBallZxBinding) bindings[10];
        setContainedBinding(this.mboundView27);
        // Like ballRoot and the root, unitText has its mapping tag cleared.
        this.unitText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone passes every mask in executeBindings, because each mask includes it.
                mDirtyFlags = 0x80L;
        }
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first and then each child in turn, returning true at the first
            // with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map as 36 isShaHao, 25 info, 85 unit, 71 tagType, 33 isJianHaoEmpty, 84
        // type and 4 bonus. Unmatched ids change nothing and return false.
        if (36 == variableId) {
            setIsShaHao((Boolean) variable);
        }
        else if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx) variable);
        }
        else if (85 == variableId) {
            // Ids 85 and 84 are unboxed to int, so a null value for either throws
            // NullPointerException.
            setUnit((Integer) variable);
        }
        else if (71 == variableId) {
            setTagType((String) variable);
        }
        else if (33 == variableId) {
            setIsJianHaoEmpty((Boolean) variable);
        }
        else if (84 == variableId) {
            setType((Integer) variable);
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
    public void setIsShaHao(@Nullable Boolean IsShaHao) {
        this.mIsShaHao = IsShaHao;
    }
    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 marks info. It feeds both the children's setInfo and the unit text call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setUnit(int Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            // Bit 0x4 marks unit, which is used only for the children's setUnit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setTagType(@Nullable String TagType) {
        this.mTagType = TagType;
        synchronized(this) {
            // Bit 0x8 marks tagType, which drives only the plain text of unitText.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setIsJianHaoEmpty(@Nullable Boolean IsJianHaoEmpty) {
        this.mIsJianHaoEmpty = IsJianHaoEmpty;
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x20 marks type. It reaches both the children and the unit text call.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            // Bit 0x40 marks bonus.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every child and unitText see the same values in
        // this pass.
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx info = mInfo;
        int unit = mUnit;
        java.lang.String tagType = mTagType;
        int type = mType;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx bonus = mBonus;
        // Positions are fixed per child, so they are pushed only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
                this.mboundView2.setPl3Fc3dBallPosition(0);
                this.mboundView21.setPl3Fc3dBallPosition(1);
                this.mboundView22.setPl3Fc3dBallPosition(2);
                this.mboundView23.setPl3Fc3dBallPosition(3);
                this.mboundView24.setPl3Fc3dBallPosition(4);
                this.mboundView25.setPl3Fc3dBallPosition(5);
                this.mboundView26.setPl3Fc3dBallPosition(6);
                this.mboundView27.setPl3Fc3dBallPosition(7);
        }
        // 0x82 means info changed (0x2) or a full pass is due.
        if ((dirtyFlags & 0x82L) != 0) {
                this.mboundView2.setInfo(info);
                this.mboundView21.setInfo(info);
                this.mboundView22.setInfo(info);
                this.mboundView23.setInfo(info);
                this.mboundView24.setInfo(info);
                this.mboundView25.setInfo(info);
                this.mboundView26.setInfo(info);
                this.mboundView27.setInfo(info);
        }
        // 0xc0 means bonus changed (0x40) or a full pass is due.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.mboundView2.setBonus(bonus);
                this.mboundView21.setBonus(bonus);
                this.mboundView22.setBonus(bonus);
                this.mboundView23.setBonus(bonus);
                this.mboundView24.setBonus(bonus);
                this.mboundView25.setBonus(bonus);
                this.mboundView26.setBonus(bonus);
                this.mboundView27.setBonus(bonus);
        }
        // 0xa0 means type changed (0x20) or a full pass is due. For example, setType alone leaves
        // 0x20, so this block and the unit text call (0xa2) run, while the info, bonus, unit and
        // tag text blocks are skipped.
        if ((dirtyFlags & 0xa0L) != 0) {
                this.mboundView2.setType(type);
                this.mboundView21.setType(type);
                this.mboundView22.setType(type);
                this.mboundView23.setType(type);
                this.mboundView24.setType(type);
                this.mboundView25.setType(type);
                this.mboundView26.setType(type);
                this.mboundView27.setType(type);
        }
        // 0x84 means unit changed (0x4) or a full pass is due. unit goes only to the children, not
        // to the unit text call.
        if ((dirtyFlags & 0x84L) != 0) {
                this.mboundView2.setUnit(unit);
                this.mboundView21.setUnit(unit);
                this.mboundView22.setUnit(unit);
                this.mboundView23.setUnit(unit);
                this.mboundView24.setUnit(unit);
                this.mboundView25.setUnit(unit);
                this.mboundView26.setUnit(unit);
                this.mboundView27.setUnit(unit);
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // 0x88 means tagType changed (0x8) or a full pass is due.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, tagType);
        }
        // runs after the tag text so the unit text can override it
        if ((dirtyFlags & 0xa2L) != 0) {
                // 0xa2 means type changed, info changed, or a full pass is due. After setTagType
                // alone (0x8), only the tag text above is rewritten and this call is skipped.
                CircleDigitPlanUtil.setUnitText(this.unitText, type, info);
        }
        // Runs each child's pending bindings now, so the values set above reach its views in this
        // same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle and the result
        // is always false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): info
        flag 2 (0x4L): unit
        flag 3 (0x8L): tagType
        flag 5 (0x20L): type
        flag 6 (0x40L): bonus
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
