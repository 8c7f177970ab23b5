/*
 * Binds a NewsBriefModel onto the content block. It shows salepointtext in the title, hides the
 * title when that text is blank, and hands the model to the included layout_left_vs_right binding,
 * which is flushed at the end of every pass. mDirtyFlags drives this: 0x1 marks a change reported
 * by the included binding, 0x2 a new model and 0x8 a full invalidation. Only 0x2 or 0x8 rewrite
 * the title.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public class LayoutTopPredictionsContentBindingImpl extends LayoutTopPredictionsContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The root RelativeLayout at 0 includes layout_left_vs_right into
        // slot 2, the title sits at 1, and the divider is found by id into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_left_vs_right"},
            new int[] {2},
            new int[] {R.layout.layout_left_vs_right});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }

    public LayoutTopPredictionsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTopPredictionsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.app.vipc.databinding.LayoutLeftVsRightBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Routes rebind requests from the included binding through this one.
        setContainedBinding(this.layoutVs);
        this.rlContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits rather than adding to them, since 0x8 alone covers
                // the model-driven title and the child is invalidated next.
                mDirtyFlags = 0x8L;
        }
        layoutVs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding keeps this binding pending, because executeBindings
        // flushes it.
        if (layoutVs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 routes to setModel and id 19 to setHideDivider; any other id is reported as not
        // handled.
        if (46 == variableId) {
            setModel((NewsBriefModel) variable);
        }
        else if (19 == variableId) {
            setHideDivider((Boolean) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Only stores the value for getHideDivider. Unlike setModel, it sets no dirty bit, sends no
     * notification and requests no rebind.
     */
    @Override
    public void setHideDivider(@Nullable Boolean HideDivider) {
        this.mHideDivider = HideDivider;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutVs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVs((LayoutLeftVsRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutVs(LayoutLeftVsRightBinding LayoutVs, int fieldId) {
        // Field id 0 from the included binding sets bit 0x1, which changes no view here by itself
        // but makes a pass that flushes the child.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSalepointtext = null;
        int tvTitleViewGONEViewVISIBLE = 0;
        boolean strUtilIsBlankModelSalepointtext = false;
        NewsBriefModel model = mModel;

        // 0xa is 0x2 | 0x8, so the title is recomputed only for a new model or a full
        // invalidation.
        if ((dirtyFlags & 0xaL) != 0) {


                // A null model leaves salepointtext null, so the title receives null text, and its
                // visibility rests on what StrUtil.isBlank returns for null.
                if (model != null) {
                    // read model.salepointtext
                    modelSalepointtext = model.salepointtext;
                }
                // read StrUtil.isBlank(model.salepointtext)
                strUtilIsBlankModelSalepointtext = cn.pririrex.www.utils.StrUtil.isBlank(modelSalepointtext);
            if((dirtyFlags & 0xaL) != 0) {
                if(strUtilIsBlankModelSalepointtext) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read StrUtil.isBlank(model.salepointtext) ? View.GONE : View.VISIBLE
                tvTitleViewGONEViewVISIBLE = ((strUtilIsBlankModelSalepointtext) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The child only records the model here; executeBindingsOn below binds it in this same
            // pass.
            this.layoutVs.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelSalepointtext);
            // The title is GONE when StrUtil.isBlank is true and VISIBLE otherwise; its text is
            // set first in both cases.
            this.tvTitle.setVisibility(tvTitleViewGONEViewVISIBLE);
        }
        // This call is unconditional, so child changes flagged only by 0x1 are still applied.
        executeBindingsOn(layoutVs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
