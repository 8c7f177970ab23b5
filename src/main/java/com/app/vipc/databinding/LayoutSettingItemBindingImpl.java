/*
 * Implements the setting item binding. It holds a root RelativeLayout, an ImageView for the start
 * drawable and two TextViews for the start and end strings. It also maps two id-only image views
 * and hands them to the parent class. Each setter owns one dirty bit: 0x1 for the image, 0x2 for
 * the start text and 0x4 for the end text. invalidateAll owns 0x8. executeBindings takes the flags
 * under the lock and updates only the views whose own bit or the refresh-all bit is set, so
 * changing one variable leaves the other views alone.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSettingItemBindingImpl extends LayoutSettingItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots after the bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_end goes to slot 4 and iv_arrow to slot 5. The private constructor reads those exact
        // indices.
        sViewsWithIds.put(com.app.vipc.R.id.iv_end, 4);
        sViewsWithIds.put(com.app.vipc.R.id.iv_arrow, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 3 hold the root and the three bound views, and 4 and 5 hold the
        // id-only images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the ivArrow parameter and slot 4 to ivEnd, which matches the parent
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are cleared on the root and on each bound child, but not on the two id-only views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every mask in executeBindings includes it, so the first
                // pass writes all three views.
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
        // Ids 41, 83 and 82 select the image, start text and end text setters in that order.
        // Unknown ids return false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (41 == variableId) {
            setIvStart((android.graphics.drawable.Drawable) variable);
        }
        else if (83 == variableId) {
            setTvStart((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setTvEnd((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIvStart(@Nullable android.graphics.drawable.Drawable IvStart) {
        this.mIvStart = IvStart;
        synchronized(this) {
            // Each setter ORs in its own bit, so several setters called before one rebind all take
            // effect in that single pass.
            mDirtyFlags |= 0x1L;
        }
        // The id matches the one setVariable uses for this variable, so listeners observe it under
        // 41.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setTvStart(@Nullable java.lang.String TvStart) {
        this.mTvStart = TvStart;
        synchronized(this) {
            // The start text owns bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setTvEnd(@Nullable java.lang.String TvEnd) {
        this.mTvEnd = TvEnd;
        synchronized(this) {
            // The end text owns bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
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
            mDirtyFlags = 0;
        }
        // All three fields are read even when only one bit is set. The masks below decide which
        // values are applied.
        android.graphics.drawable.Drawable ivStart = mIvStart;
        java.lang.String tvStart = mTvStart;
        java.lang.String tvEnd = mTvEnd;

        // 0x9 is ivStart's 0x1 plus the refresh bit 0x8. Example: after setTvStart alone the flags
        // are 0x2, and 0x2 & 0x9 is 0, so the image is not reset.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, ivStart);
        }
        // 0xa is 0x2 | 0x8. In the same example, 0x2 & 0xa is nonzero, so only the start text is
        // written.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvStart);
        }
        // 0xc is 0x4 | 0x8, covering the end text and a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tvEnd);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ivStart
        flag 1 (0x2L): tvStart
        flag 2 (0x4L): tvEnd
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
