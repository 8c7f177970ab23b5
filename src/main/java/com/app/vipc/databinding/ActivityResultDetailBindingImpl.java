/*
 * Concrete binding for the result detail layout that forwards its AdvertInfo variable to the
 * included lottery_sportery_entrance binding. Setting the variable or invalidating marks bits in a
 * mask and requests a rebind. executeBindings snapshots and clears that mask under a lock, hands
 * the info to the include when needed, then runs the include's bindings. Lifecycle owner,
 * invalidation and pending state are all forwarded to the include.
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

public class ActivityResultDetailBindingImpl extends ActivityResultDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: the root view in slot 0 contains the entrance include, stored in slot 2, while
    // slots 1 and 3 are found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"lottery_sportery_entrance"},
        new int[] {2},
        new int[] {R.layout.lottery_sportery_entrance});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarRootPnl, 1);
    sViewsWithIds.put(R.id.lvListView, 3);
  }
  // views
  @NonNull
  private final com.app.vipc.databinding.LotterySporteryEntranceBinding mboundView0;

  public ActivityResultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One traversal of the view tree fills the 4-slot array used by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityResultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ListView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (com.app.vipc.databinding.LotterySporteryEntranceBinding) bindings[2];
    setContainedBinding(this.mboundView0);
    // The root's lookup tag is cleared once mapping is done.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone means a full refresh; the include is invalidated as well, so both rebind
        // completely.
        mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending when this mask or the include has work, so waiting callers cover both.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 25 is the sole accepted id; anything else is ignored with a false return.
      if (25 == variableId) {
        setInfo((AdvertInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setInfo(@Nullable AdvertInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a concurrent setInfo sets fresh bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.pririrex.www.entities.AdvertInfo info = mInfo;

    // 0x3 is the info bit plus the full-refresh bit: setInfo gives 0x1 and the first pass 0x2, and
    // both pass the info down.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView0.setInfo(info);
    }
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Info
      flag 1 (0x2L): null
    flag mapping end*/
}
