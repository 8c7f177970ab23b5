/*
 * Concrete binding for the lottery result layout, whose only data work is handing the AdvertInfo
 * variable on to the included lottery_sportery_entrance binding. setInfo and invalidateAll set
 * dirty bits and request a rebind. executeBindings takes and clears those bits under a lock,
 * passes the info down when either bit is set, then runs the include's own bindings. No observable
 * fields are watched, so onFieldChange always reports no change.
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

public class ActivityLotteryResultLayoutBindingImpl extends ActivityLotteryResultLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: the root view in slot 0 contains the entrance include, whose binding is placed
    // in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"lottery_sportery_entrance"},
        new int[] {2},
        new int[] {R.layout.lottery_sportery_entrance});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarRootPnl, 1);
    sViewsWithIds.put(R.id.listView, 3);
    sViewsWithIds.put(R.id.mask, 4);
  }
  // views
  @NonNull
  private final com.app.vipc.databinding.LotterySporteryEntranceBinding mboundView0;

  public ActivityLotteryResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills the 5-slot array by walking the view tree once; the private constructor then casts
    // each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityLotteryResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing here is observed for change events.
    super(bindingComponent, root, 0
        , (cn.pririrex.www.views.PinnedHeaderExpandableListView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (com.app.vipc.databinding.LotterySporteryEntranceBinding) bindings[2];
    // Links the include to this binding as its child.
    setContainedBinding(this.mboundView0);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone requests a full refresh. The include is invalidated too, so both bind
        // completely on the next pass.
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
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 25 is handled; other ids return false without changing anything.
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
      // Bit 0x1 marks the info variable as changed; views wait for the next pass.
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
    // With no observed local fields there is nothing to map, so every notification is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    cn.pririrex.www.entities.AdvertInfo info = mInfo;

    // 0x3 covers both the info bit and the full-refresh bit, so the info is passed down after
    // setInfo (0x1) and on the first pass (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView0.setInfo(info);
    }
    // Runs the include's bindings after it has received the info, on every pass.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Info
      flag 1 (0x2L): null
    flag mapping end*/
}
