/*
 * Ties the comment action bar to one boolean: when btnGone is true, the share and vote buttons are
 * hidden with GONE; otherwise they are shown. setBtnGone stores the value, sets dirty bit 0x1,
 * notifies id 8 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings reads and
 * clears the bits under the lock, then updates both buttons' visibility when either bit is set.
 * The constructor fills an 8-slot view array with mapBindings and starts dirty, so the first pass
 * applies the current value.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class CommentActionBarBindingImpl extends CommentActionBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by resource id and given fixed slots 3 to 7.
        // Slots 0 to 2 hold the root and the two buttons, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDivider, 3);
        sViewsWithIds.put(R.id.commentBar, 4);
        sViewsWithIds.put(R.id.commentActionBarEdt, 5);
        sViewsWithIds.put(R.id.commentButton, 6);
        sViewsWithIds.put(R.id.commentCountText, 7);
    }

    public CommentActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot layout: 0 is the root row, 1 the vote button, 2 the share
        // button, and 3 to 7 the id-mapped views. A mismatch would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.commentActionBarRoot.setTag(null);
        this.commentActionBarShareBtn.setTag(null);
        this.commentActionBarVoteBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Either bit
                // passes the 0x3 mask that executeBindings tests.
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
        // 8 is the id that setBtnGone notifies. Any other id is reported as unhandled by returning
        // false, and variable must be a non-null Boolean or the unboxing cast throws.
        if (8 == variableId) {
            setBtnGone((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnGone(boolean btnGone) {
        this.mBtnGone = btnGone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing under the lock means a setBtnGone call made during binding
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean btnGone = mBtnGone;
        int androidxDatabindingViewDataBindingSafeUnboxViewGoneViewVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: btnGone true gives View.GONE, so both buttons vanish and take no layout
            // space; false gives View.VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxViewGoneViewVisible = btnGone ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.commentActionBarShareBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewGoneViewVisible);
            this.commentActionBarVoteBtn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnGone
        flag 1 (0x2L): null
    flag mapping end*/
}
