/*
 * Concrete binding for the lobby layout. It maps six binding slots, adopts the included
 * `lottery_sportery_entrance` binding as a child, and passes the `info` value down to that child
 * on each rebind. `mDirtyFlags` records pending work: 0x1 means `info` changed and 0x2 means a
 * full invalidate. `setInfo` and `invalidateAll` set those bits under this object's lock and
 * request a rebind, and `executeBindings` later takes and clears them. The child binding is
 * invalidated, queried, given the lifecycle owner and executed together with this one.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.entities.AdvertInfo;

import com.app.vipc.R;

public class ActivityDcsfcresultLobbyBindingImpl extends ActivityDcsfcresultLobbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The view in slot 1 contains the include, and the include's binding
        // is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"lottery_sportery_entrance"},
            new int[] {3},
            new int[] {R.layout.lottery_sportery_entrance});
        // Views with an id but no expressions get fixed slots here; slot 0 is the root, and slot 1
        // is found by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarRootPnl, 2);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.mask, 5);
    }
    private final LotterySporteryEntranceBinding mboundView1;

    public ActivityDcsfcresultLobbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree once and returns a 6-element array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDcsfcresultLobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes no observable objects; that is why
        // `onFieldChange` can just return false.
        super(bindingComponent, root, 0
            , (com.marshalchen.ultimaterecyclerview.UltimateRecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (com.jpardogo.android.googleprogressbar.library.GoogleProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Clears the tag used to find this view during mapping, leaving the view's tag free for
        // other use.
        this.RecyclerView.setTag(null);
        this.mboundView1 = (com.app.vipc.databinding.LotterySporteryEntranceBinding) bindings[3];
        // Registers the included binding as a child so it follows this binding's rebind cycle.
        setContainedBinding(this.mboundView1);
        this.root.setTag(null);
        setRootTag(root);
        // Forces the first pass to push `info` into the child even if `setInfo` is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1. The result 0x2 still falls
                // inside the 0x3 mask that `executeBindings` tests, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports the child's pending work too, since the child's changes are carried out through
        // this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id that `setInfo` also announces through `notifyPropertyChanged`. For
        // any other id this returns false, meaning the variable was not taken.
        if (25 == variableId) {
            setInfo((AdvertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable AdvertInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Sets the bit under the lock because `executeBindings` reads and clears the same
            // field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Only schedules a rebind; the child receives the new value when `executeBindings` runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step, so a change that arrives during this pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvertInfo info = mInfo;

        // Example: after `setInfo` alone the flags are 0x1, and 0x1 & 0x3 = 1, so the child is
        // updated; with flags 0 the child keeps its old value.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView1.setInfo(info);
        }
        // Runs the child's own pending bindings even when nothing in this binding was dirty.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
