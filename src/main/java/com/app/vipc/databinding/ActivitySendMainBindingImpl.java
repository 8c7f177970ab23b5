/*
 * Binds the send screen's layout. It holds the layout's views, seven view stubs among them, and
 * one variable, isEditplanHide, which decides whether tvEdit is shown. Setting that variable or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, applies tvEdit's visibility, and runs the bindings of every stub that has
 * been inflated.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySendMainBindingImpl extends ActivitySendMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. The root ScrollView takes slot 0, and
        // slot 1 has no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.vipc.R.id.sendCirclesRoot, 2);
        sViewsWithIds.put(com.app.vipc.R.id.et_comments, 3);
        sViewsWithIds.put(com.app.vipc.R.id.divider, 4);
        sViewsWithIds.put(com.app.vipc.R.id.tag_title, 5);
        sViewsWithIds.put(com.app.vipc.R.id.gv_topic, 6);
        sViewsWithIds.put(com.app.vipc.R.id.send_circle, 7);
        sViewsWithIds.put(com.app.vipc.R.id.send_ssq, 8);
        sViewsWithIds.put(com.app.vipc.R.id.send3d, 9);
        sViewsWithIds.put(com.app.vipc.R.id.send3d_zhixuan, 10);
        sViewsWithIds.put(com.app.vipc.R.id.ShareFootballPlan, 11);
        sViewsWithIds.put(com.app.vipc.R.id.ShareBasketPlanPlan, 12);
        sViewsWithIds.put(com.app.vipc.R.id.ShareArticle, 13);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySendMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array that mapBindings fills, one slot per bound view,
        // slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySendMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (cn.pririrex.www.views.GridViewInScrollView) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.LinearLayout) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each stub proxy is told its containing binding, so a layout inflated from it later is
        // bound along with this one.
        this.ShareArticle.setContainingBinding(this);
        this.ShareBasketPlanPlan.setContainingBinding(this);
        this.ShareFootballPlan.setContainingBinding(this);
        // The tags used to locate the bound views are cleared once the views are mapped.
        this.root.setTag(null);
        this.send3d.setContainingBinding(this);
        this.send3dZhixuan.setContainingBinding(this);
        this.sendCircle.setContainingBinding(this);
        this.sendSsq.setContainingBinding(this);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that stands for a full rebind; it replaces any other pending
                // bits.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id this binding maps to isEditplanHide. Any other id returns false
        // and is ignored.
        if (29 == variableId) {
            // Unboxing: the value must be a non-null Boolean.
            setIsEditplanHide((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditplanHide(boolean IsEditplanHide) {
        this.mIsEditplanHide = IsEditplanHide;
        synchronized(this) {
            // 0x1 records that isEditplanHide changed. It is set under the same lock that
            // executeBindings takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEditplanHide = mIsEditplanHide;
        int isEditplanHideViewGONEViewVISIBLE = 0;

        // 0x3 covers both a changed isEditplanHide and a full rebind; with neither set, tvEdit is
        // left alone. For example, setIsEditplanHide(true) sets 0x1, so tvEdit becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isEditplanHide) {
                        // Bits 0x4 and 0x8 only mark which branch was taken in this local copy;
                        // nothing reads them afterwards.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isEditplanHide ? View.GONE : View.VISIBLE
                isEditplanHideViewGONEViewVISIBLE = ((isEditplanHide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvEdit.setVisibility(isEditplanHideViewGONEViewVISIBLE);
        }
        // Stubs that have not been inflated have no binding and are skipped.
        if (sendCircle.getBinding() != null) {
            executeBindingsOn(sendCircle.getBinding());
        }
        if (sendSsq.getBinding() != null) {
            executeBindingsOn(sendSsq.getBinding());
        }
        if (send3d.getBinding() != null) {
            executeBindingsOn(send3d.getBinding());
        }
        if (send3dZhixuan.getBinding() != null) {
            executeBindingsOn(send3dZhixuan.getBinding());
        }
        if (ShareFootballPlan.getBinding() != null) {
            executeBindingsOn(ShareFootballPlan.getBinding());
        }
        if (ShareBasketPlanPlan.getBinding() != null) {
            executeBindingsOn(ShareBasketPlanPlan.getBinding());
        }
        if (ShareArticle.getBinding() != null) {
            executeBindingsOn(ShareArticle.getBinding());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditplanHide
        flag 1 (0x2L): null
        flag 2 (0x4L): isEditplanHide ? View.GONE : View.VISIBLE
        flag 3 (0x8L): isEditplanHide ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
