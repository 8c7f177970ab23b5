/*
 * Binds an entity, a position and a size to two TextViews under a LinearLayout root by handing
 * them to static methods of SsqTrendResultAdapter. Each setter stores its value, ORs in its own
 * dirty bit under the instance lock and requests a rebind. executeBindings then snapshots and
 * clears the bits and uses the mask to pick which views to refresh. setVariable routes the three
 * variable ids to those setters.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SsqTrendResultItemBindingImpl extends SsqTrendResultItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SsqTrendResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three bound views: the root at index 0 and the two TextViews at 1 and 2, none
        // of them exposed to callers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SsqTrendResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which both masks in executeBindings include, so a
                // full invalidate refreshes both TextViews.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.TrendSsqInfo.TrendEntity) variable);
        }
        else if (56 == variableId) {
            // Unboxing a null variable here throws NullPointerException, so pos and size must be
            // passed as non-null Integers.
            setPos((int) variable);
        }
        else if (65 == variableId) {
            setSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable cn.pririrex.www.entities.TrendSsqInfo.TrendEntity Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.TrendSsqInfo.TrendEntity info = mInfo;
        int pos = mPos;
        int size = mSize;
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            this.mboundView1.setTag(size);
            // The 0xf mask above covers all four bits, so any change re-runs this block. size
            // reaches the view only as its tag, set just before this call, while setIssues
            // receives info and pos.
            cn.pririrex.www.adapters.SsqTrendResultAdapter.setIssues(this.mboundView1, info, pos);
        }
        // 0x9 is info plus invalidate. After only setPos the flags are 0x2, and 0x2 & 0x9 is 0, so
        // the result color is not recomputed while setIssues above still runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            cn.pririrex.www.adapters.SsqTrendResultAdapter.setResultColor(this.mboundView2, info);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): pos
        flag 2 (0x4L): size
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
