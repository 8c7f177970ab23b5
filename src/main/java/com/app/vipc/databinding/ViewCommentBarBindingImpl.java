/*
 * Concrete binding for the comment bar: it locates the bar's views and, in each binding pass,
 * stores the current post item as the like icon's view tag. A dirty-flag word, guarded by the
 * instance lock, records pending work. setInfo and invalidateAll raise bits and request a rebind,
 * and executeBindings takes and clears those bits before acting.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ViewCommentBarBindingImpl extends ViewCommentBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 5; slots 0 and 1, the root and the like icon, are found through the
        // layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commentActionBarEdt, 2);
        sViewsWithIds.put(R.id.likeCount, 3);
        sViewsWithIds.put(R.id.tipOffTv, 4);
        sViewsWithIds.put(R.id.more, 5);
    }

    public ViewCommentBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 through 5, the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCommentBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags used to find these views; the like icon's tag is later replaced
        // by the post item.
        this.commentActionBarRoot.setTag(null);
        this.like.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending bits with the full-refresh bit
                // 0x2.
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
        // 25 is the binding id of the "info" variable
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Example: setInfo right after construction turns 0x2 into 0x3; the next pass reads
            // 0x3, resets the word to 0 and tags the like icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setInfo during the pass raises a new bit
            // and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.pririrex.www.entities.CircleBasePostItemInfo info = mInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit triggers this, and a null info is stored as well, clearing any earlier
            // tag.
            this.like.setTag(info);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
