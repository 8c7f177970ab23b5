/*
 * Concrete binding for the second trend header: a LinearLayout root holding a TableRow with two
 * included header-part bindings and two text views that carry ids only. setIssue marks bit 0x1 and
 * a full invalidation marks 0x2. executeBindings writes the issue into the first part's title and
 * a fixed literal into the second part's title, then runs both children's bindings in the same
 * pass. Invalidation, pending checks and the lifecycle owner are all passed down to both included
 * bindings.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.vipc.R;

public class SsqTrendHistoryItemHeader2BindingImpl extends SsqTrendHistoryItemHeader2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are used. The two header_part includes sit inside the view at slot 1
        // and become the bindings in slots 2 and 3. result1 and result2 carry ids only and land in
        // slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"ssq_trend_history_header_part", "ssq_trend_history_header_part"},
            new int[] {2, 3},
            new int[] {R.layout.ssq_trend_history_header_part,
                R.layout.ssq_trend_history_header_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result1, 4);
        sViewsWithIds.put(R.id.result2, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TableRow mboundView1;
    @NonNull
    private final SsqTrendHistoryHeaderPartBinding mboundView11;
    @NonNull
    private final SsqTrendHistoryHeaderPartBinding mboundView12;

    public SsqTrendHistoryItemHeader2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each included binding is registered with setContainedBinding, which ties it to this parent
     * binding.
     */
    private SsqTrendHistoryItemHeader2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (SsqTrendHistoryHeaderPartBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (SsqTrendHistoryHeaderPartBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x2 and invalidates both children, so a full refresh also redraws their
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the issue id; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setIssue((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIssue(@Nullable String Issue) {
        this.mIssue = Issue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both children so their bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String issue = mIssue;
        // 0x3 covers a new issue or a full invalidation. The fixed second title is set only on a
        // full invalidation, because nothing else can change it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setTitle(issue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView12.setTitle("历史数据");
        }
        // The children run last, after their titles were set, so they draw the new values in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): issue
        flag 1 (0x2L): null
    flag mapping end*/
}
