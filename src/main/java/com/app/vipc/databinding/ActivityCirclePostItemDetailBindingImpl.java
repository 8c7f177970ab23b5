/*
 * Concrete binding for the post item detail screen that forwards its single value, the post item
 * info, into the included comment bar binding. The comment bar is both a contained child and
 * observed local field 0, so a change inside it marks this binding dirty. Invalidation, the
 * lifecycle owner and pending-binding checks are all passed down to it. Bits 0x1, 0x2 and 0x4
 * stand for a comment bar change, a new info value and a full rebind.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ActivityCirclePostItemDetailBindingImpl extends ActivityCirclePostItemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the toolbar view at 1, the included comment bar at 2 and the
        // mask at 3. The toolbar and mask are found by id, and the include is declared on the view
        // in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_comment_bar"},
            new int[] {2},
            new int[] {com.app.vipc.R.layout.view_comment_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarRoot, 1);
        sViewsWithIds.put(R.id.mask, 3);
    }

    public ActivityCirclePostItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityCirclePostItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a listener slot for the comment bar binding.
        super(bindingComponent, root, 1
            , (com.app.vipc.databinding.ViewCommentBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Makes the comment bar a child, so its views update through this binding's
        // executeBindings.
        setContainedBinding(this.commentActionBar);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        commentActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted, and any other id is reported back as not set. A value of the
        // wrong type throws on the cast.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentActionBar((com.app.vipc.databinding.ViewCommentBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with field id 0 sets bit 0x1 and returns true so the base class schedules
     * a rebind. Other field ids are ignored.
     */
    private boolean onChangeCommentActionBar(com.app.vipc.databinding.ViewCommentBarBinding CommentActionBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        cn.pririrex.www.entities.CircleBasePostItemInfo info = mInfo;
        // 0x6 means the info changed or a full rebind was requested, and the comment bar then
        // receives the same object, which may be null. A comment bar change alone (0x1) skips this
        // step and only reruns the child.
        if ((dirtyFlags & 0x6L) != 0) {
            this.commentActionBar.setInfo(info);
        }
        // Runs the child's pending bindings on every pass, so a value set above reaches its views
        // in the same pass.
        executeBindingsOn(commentActionBar);
    }
    /**
     * Replaced with 0x4 by the constructor's invalidateAll before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
