/*
 * Implements the binding for layout_left_digit_right_part. setModel stores a NewsBriefModel, marks
 * it dirty and requests a rebind. executeBindings then asks BindingMethod whether the model is
 * discounted and whether its price is hidden, and sets the visibility of the discount text and the
 * vertical divider from those answers. The same model is passed to an included diamond layout,
 * whose bindings are run at the end of each pass. Invalidation, pending checks and the lifecycle
 * owner are forwarded to that included binding.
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
import androidx.lifecycle.LifecycleOwner;

import cai88.common.daren.BindingMethod;
import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public class LayoutLeftDigitRightPartBindingImpl extends LayoutLeftDigitRightPartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: root 0, divider 1, discount text 2, the included
        // layout_tv_diamond binding 3 and content text 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tv_diamond"},
            new int[] {3},
            new int[] {R.layout.layout_tv_diamond});
        sViewsWithIds = new SparseIntArray();
        // tv_content is found by its view id, not by a binding tag, and its TextView goes into
        // slot 4.
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LayoutTvDiamondBinding mboundView01;

    public LayoutLeftDigitRightPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLeftDigitRightPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects: content (4), discount (2),
        // divider (1).
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutTvDiamondBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        // tvContent, which is found by id, is not touched here.
        this.tvDiscount.setTag(null);
        this.verticalDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with the model bit 0x1 it forms the 0x3
                // mask that gates all work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted, the same id setModel passes to notifyPropertyChanged; any other
        // id returns false.
        if (46 == variableId) {
            setModel((NewsBriefModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsBriefModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model; the views are updated later in executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. Changes inside the model object itself do not
        // trigger a rebind; only another call to setModel does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsBriefModel model = mModel;
        int modelInt4Visible = 0;
        int modelInt8Visible4Gone = 0;
        boolean modelIsDiscount = false;
        boolean modelHidePrice = false;

        // Both BindingMethod checks run when the model changes or everything is invalidated. The
        // model is passed as it is, even when null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read BindingMethod.isDiscount(model)
                    modelIsDiscount = BindingMethod.isDiscount(model);
                    // read BindingMethod.hidePrice(model)
                    modelHidePrice = BindingMethod.hidePrice(model);
                // The branch bits 0x4/0x8 and 0x10/0x20 are recorded only in the local copy of the
                // flags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelIsDiscount) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelHidePrice) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read BindingMethod.isDiscount(model) ? View.VISIBLE : View.GONE
                    modelInt8Visible4Gone = ((modelIsDiscount) ? (View.VISIBLE) : (View.GONE));
                    // read BindingMethod.hidePrice(model) ? View.INVISIBLE : View.VISIBLE
                    modelInt4Visible = ((modelHidePrice) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The included diamond layout gets the same model, and its bindings run in the
            // executeBindingsOn call below.
            this.mboundView01.setModel(model);
            this.tvDiscount.setVisibility(modelInt8Visible4Gone);
            this.verticalDivider.setVisibility(modelInt4Visible);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): BindingMethod.isDiscount(model) is false
        flag 3 (0x8L): BindingMethod.isDiscount(model) is true
        flag 4 (0x10L): BindingMethod.hidePrice(model) is false
        flag 5 (0x20L): BindingMethod.hidePrice(model) is true
    flag mapping end*/
}
