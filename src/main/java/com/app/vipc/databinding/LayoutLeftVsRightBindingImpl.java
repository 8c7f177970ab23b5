/*
 * Binds a NewsBriefModel and a Boolean colour switch onto a RelativeLayout row that holds an
 * included layout_tv_diamond binding, layoutPrice. The setters store the value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * recomputes only the values whose bits are set, writes them to the views, then binds layoutPrice
 * in the same pass. The bits are 0x1 for a whole-object change in layoutPrice, 0x2 for model, 0x4
 * for isWhiteTextColor and 0x8 for invalidateAll, which the constructor ends with so the first
 * pass writes everything.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cai88.common.daren.BindingMethod;

import cn.pririrex.www.utils.GameCodeUtil;

public class LayoutLeftVsRightBindingImpl extends LayoutLeftVsRightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are reserved. The included layout_tv_diamond sits inside the view in
        // slot 2, and its own binding is stored in slot 8, which the constructor casts to
        // LayoutTvDiamondBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"layout_tv_diamond"},
            new int[] {8},
            new int[] {com.app.vipc.R.layout.layout_tv_diamond});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_flag is located by id into slot 9; it gets no setTag(null) below and no bound value.
        sViewsWithIds.put(com.app.vipc.R.id.ll_flag, 9);
    }
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public LayoutLeftVsRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLeftVsRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only entry, id 0, is layoutPrice, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.app.vipc.databinding.LayoutTvDiamondBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers layoutPrice as a child binding, so its changes report back as local field 0
        // and it follows this binding's lifecycle.
        setContainedBinding(this.layoutPrice);
        // Clears the tags that inflation left on the bound views; mapBindings needed them only to
        // find the views.
        this.llAgainst.setTag(null);
        this.llGameVs.setTag(null);
        this.llPrice.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvGameBetType.setTag(null);
        // Tags the root with this binding so DataBindingUtil lookups on the view return it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone is enough because both bind masks, 0xe and 0xa,
        // include it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full refresh also rewrites the diamond
        // layout.
        layoutPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in layoutPrice counts as pending here, because executeBindings ends by
        // binding it.
        if (layoutPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 and 38 are the BR ids for model and isWhiteTextColor. Any other id returns false, and
        // a value of the wrong type fails its cast with ClassCastException.
        if (46 == variableId) {
            setModel((cai88.entities.NewsBriefModel) variable);
        }
        else if (38 == variableId) {
            setIsWhiteTextColor((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cai88.entities.NewsBriefModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 selects the model-dependent views (mask 0xa) and setPostGameVs (mask 0xe);
            // notifyPropertyChanged tells observers of this binding that variable 46 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsWhiteTextColor(@Nullable java.lang.Boolean IsWhiteTextColor) {
        this.mIsWhiteTextColor = IsWhiteTextColor;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xe, so changing the colour switch reruns setPostGameVs
            // and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps layoutPrice observing under the same lifecycle as this
        // binding.
        layoutPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, layoutPrice, is observed; any other id reports no change.
                return onChangeLayoutPrice((com.app.vipc.databinding.LayoutTvDiamondBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPrice(com.app.vipc.databinding.LayoutTvDiamondBinding LayoutPrice, int fieldId) {
        // Only a whole-object change (_all) raises bit 0x1, and narrower property ids return
        // false. Bit 0x1 is outside both bind masks, so the pass it triggers only runs
        // executeBindingsOn(layoutPrice).
        if (fieldId == com.app.vipc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that fires while views are being written
        // raises its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cai88.entities.NewsBriefModel model = mModel;
        java.lang.Boolean isWhiteTextColor = mIsWhiteTextColor;
        java.lang.String modelGamecode = null;
        boolean isWhiteTextColorGetValue = false;
        java.lang.String modelCreatetimetext = null;
        int isDiscountModelViewVISIBLEViewGONE = 0;
        int isDigitLotteryCodeModelGamecodeViewGONEViewVISIBLE = 0;

        // 0xe = model | isWhiteTextColor | invalidateAll. safeUnbox turns a null Boolean into
        // false.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read isWhiteTextColor
                    isWhiteTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isWhiteTextColor);
        }
        // 0xa = model | invalidateAll. With a null model, gamecode and createtimetext stay null,
        // and null is still passed to isDiscount and isDigitLotteryCode.
        if ((dirtyFlags & 0xaL) != 0) {
                    if (model != null) {
                        // read model.gamecode
                        modelGamecode = model.gamecode;
                        // read model.createtimetext
                        modelCreatetimetext = model.createtimetext;
                    }
                    // read BindingMethod.isDiscount(model)
                    boolean isDiscountModel = BindingMethod.isDiscount(model);
                    if (isDiscountModel) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    // read GameCodeUtil.isDigitLotteryCode(model.gamecode)
                    boolean isDigitLotteryCodeModelGamecode = GameCodeUtil.isDigitLotteryCode(modelGamecode);
                    // read BindingMethod.isDiscount(model) ? View.VISIBLE : View.GONE
                    isDiscountModelViewVISIBLEViewGONE = (isDiscountModel) ? android.view.View.VISIBLE : android.view.View.GONE;
                    if (!isDigitLotteryCodeModelGamecode) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // read GameCodeUtil.isDigitLotteryCode(model.gamecode) ? View.GONE : View.VISIBLE
                    isDigitLotteryCodeModelGamecodeViewGONEViewVISIBLE = (isDigitLotteryCodeModelGamecode) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Worked case: after only setIsWhiteTextColor, dirtyFlags is 0x4. 0x4 & 0xa is 0, so this
        // block is skipped and the model views keep their last values, while 0x4 & 0xe is non-zero
        // and the block below runs.
        if ((dirtyFlags & 0xaL) != 0) {

            // layoutPrice receives the same model. llPrice is hidden exactly when the game code
            // passes isDigitLotteryCode, and tvDiscount is shown only when isDiscount(model) is
            // true.
            this.layoutPrice.setModel(model);
            this.llPrice.setVisibility(isDigitLotteryCodeModelGamecodeViewGONEViewVISIBLE);
            // Each of the three TextViews gets the same model with its own index string, "0" to
            // "2".
            cai88.common.daren.BindingMethod.setPostFlag(this.mboundView5, model, "0");
            cai88.common.daren.BindingMethod.setPostFlag(this.mboundView6, model, "1");
            cai88.common.daren.BindingMethod.setPostFlag(this.mboundView7, model, "2");
            this.tvDiscount.setVisibility(isDiscountModelViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameBetType, modelCreatetimetext);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setPostGameVs takes both the model and the colour switch, so it runs when either one
            // changes.
            cai88.common.daren.BindingMethod.setPostGameVs(this.llGameVs, model, isWhiteTextColorGetValue);
        }
        // Runs on every pass, even when no local bit is set, so layoutPrice's own pending changes
        // are flushed here.
        executeBindingsOn(layoutPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPrice
        flag 1 (0x2L): model
        flag 2 (0x4L): isWhiteTextColor
        flag 3 (0x8L): null
    flag mapping end*/
}
