/*
 * Feeds two RecommendSubItem values into two nested checkbox bindings, each included in one of the
 * row's FrameLayouts. setInfo1 and setInfo2 set separate dirty bits. executeBindings forwards only
 * the changed item to its nested binding, then flushes both nested bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cascade to both nested bindings, so
 * the row and its children behave as one unit.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.entities.SubscribeArticlesInfo;

import com.app.vipc.R;

public class LayoutSubscriptItemBindingImpl extends LayoutSubscriptItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // View index 1 (leftCheck) holds an included layout whose binding goes to slot 3, and index 2
    // (rightCheck) gets slot 4. That gives the array 5 slots, with slot 0 as the root.
    sIncludes.setIncludes(1, 
            new String[] {"layout_subscript_checkbox2"},
            new int[] {3},
            new int[] { R.layout.layout_subscript_checkbox2});
    sIncludes.setIncludes(2, 
            new String[] {"layout_subscript_checkbox2"},
            new int[] {4},
            new int[] { R.layout.layout_subscript_checkbox2});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final LayoutSubscriptCheckbox2Binding mboundView1;
  @Nullable
  private final LayoutSubscriptCheckbox2Binding mboundView2;

  public LayoutSubscriptItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutSubscriptItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        );
    this.leftCheck.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setContainedBinding links the nested binding to this one, so its rebind requests are routed
    // through this binding.
    this.mboundView1 = (LayoutSubscriptCheckbox2Binding) bindings[3];
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (LayoutSubscriptCheckbox2Binding) bindings[4];
    setContainedBinding(this.mboundView2);
    this.rightCheck.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all bit and is matched by both masks in executeBindings, so both items
        // are pushed again. The nested bindings are invalidated too.
        mDirtyFlags = 0x4L;
    }
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A nested binding may have its own pending work even when this row's bits are clear.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 27 and 26 are the binding variable ids of "info2" and "info1"
    if (27 == variableId) {
      setInfo2((SubscribeArticlesInfo.RecommendSubItem) variable);
    }
    else if (26 == variableId) {
      setInfo1((SubscribeArticlesInfo.RecommendSubItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo2(@Nullable SubscribeArticlesInfo.RecommendSubItem Info2) {
    this.mInfo2 = Info2;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setInfo1(@Nullable SubscribeArticlesInfo.RecommendSubItem Info1) {
    this.mInfo1 = Info1;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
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
    SubscribeArticlesInfo.RecommendSubItem info2 = mInfo2;
    SubscribeArticlesInfo.RecommendSubItem info1 = mInfo1;
    // Mask 0x6 is info1 (0x2) plus the catch-all (0x4), and mask 0x5 is info2 (0x1) plus the
    // catch-all. Example: after only setInfo1 the flags are 0x2, so 0x2 & 0x6 passes while 0x2 &
    // 0x5 is 0, and only the first nested binding gets a new item.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView1.setInfo(info1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView2.setInfo(info2);
    }
    // Runs even when no bits were set here, so pending changes in either nested binding are
    // applied in this pass.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView2);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info2
      flag 1 (0x2L): info1
      flag 2 (0x4L): null
    flag mapping end*/
}
