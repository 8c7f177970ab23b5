/*
 * Binds the title header. title goes to the middle TextView, moreText to tvMore's text, and more
 * to tvMore's visibility. Each setter sets its own bit (0x1 moreText, 0x2 more, 0x4 title) and
 * invalidateAll sets 0x8. executeBindings updates only the views whose own bit or 0x8 is set.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutMainTitleHeader3BindingImpl extends LayoutMainTitleHeader3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views here; all three views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutMainTitleHeader3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is frRoot, 1 is the title TextView and 2 is tvMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMainTitleHeader3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.frRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone satisfies every mask in executeBindings, so all three views
                // are rewritten on the next bind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 48, 47 and 80 map to moreText, more and title, and a value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false.
        if (48 == variableId) {
            setMoreText((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setMore((java.lang.Boolean) variable);
        }
        else if (80 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreText(@Nullable String MoreText) {
        this.mMoreText = MoreText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        // Schedules executeBindings instead of touching the view here; the other two setters
        // follow the same pattern with their own bit and id.
        super.requestRebind();
    }
    public void setMore(@Nullable Boolean More) {
        this.mMore = More;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called mid-bind leaves its bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moreText = mMoreText;
        java.lang.Boolean more = mMore;
        java.lang.String title = mTitle;
        int tvMoreVisibility = 0;

        // 0xa is more (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(more)
                boolean moreValue = androidx.databinding.ViewDataBinding.safeUnbox(more);
            if((dirtyFlags & 0xaL) != 0) {
                if(moreValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(more) ? View.VISIBLE : View.GONE
                tvMoreVisibility = ((moreValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is title (0x4) or a full rebind. If only setMoreText was called, dirty is 0x1, so
        // this block is skipped and only the 0x9 block updates tvMore's text.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, moreText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Visibility is set apart from the text, so a hidden tvMore keeps whatever text it was
            // given.
            this.tvMore.setVisibility(tvMoreVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
