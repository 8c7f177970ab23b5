/*
 * Binds an int comment count to a TextView inside a FrameLayout root, redrawing only when a dirty
 * bit is set. setCommentCount stores the value, sets bit 0x1 in mDirtyFlags, notifies id 11 and
 * asks for a rebind. invalidateAll sets bit 0x2 and also asks for a rebind. executeBindings later
 * reads and clears the bits under the object lock, then writes the count as decimal text when
 * either bit is set. mapBindings collects two views by tag: slot 0 is the root and slot 1 is the
 * text view.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CircleTotalCommentCountLayoutBindingImpl extends CircleTotalCommentCountLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings walks root and returns a 2-slot array of views indexed by their tags. No
     * includes or id-only views are registered, so both static tables are null.
     */
    public CircleTotalCommentCountLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CircleTotalCommentCountLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.CommentCount.setTag(null);
        this.bar.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings pass write the text from mCommentCount,
        // even if no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits already set are replaced by 0x2. That
                // bit still falls inside the 0x3 mask that executeBindings tests.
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
        // 11 matches the id that setCommentCount passes to notifyPropertyChanged. variable must be
        // a non-null Integer, or the unboxing cast throws.
        if (11 == variableId) {
            setCommentCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentCount(int CommentCount) {
        this.mCommentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // The flags are copied and cleared under the lock. A setter running on another thread
            // during binding then sets fresh bits that trigger a later pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentCount = mCommentCount;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxCommentCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // For example, a count of 42 becomes the text "42", and a negative count keeps
                    // its minus sign.
                    androidxDatabindingViewDataBindingSafeUnboxCommentCount = java.lang.String.valueOf(commentCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.CommentCount, androidxDatabindingViewDataBindingSafeUnboxCommentCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentCount
        flag 1 (0x2L): null
    flag mapping end*/
}
