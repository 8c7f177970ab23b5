/*
 * Concrete binding for the live-room layout that resolves the layout's views into a slot array,
 * keeps a bitmask of what changed, and on rebind writes a prefixed model display name into an
 * unnamed text view. setInfo and a full invalidation set dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under a lock and refreshes only what they
 * cover. The included tab indicator binding is watched as local field 0. Its invalidation, pending
 * state and lifecycle owner are forwarded, and its own bindings run at the end of every pass.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.pririrex.www.entities.LiveMatchInfo;

import com.app.vipc.R;

public class ActivityLiveRoomDigitBindingImpl extends ActivityLiveRoomDigitBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot table of 15 entries: the view in slot 3 hosts one include of tab_indicator_layout,
    // whose binding is placed in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(3, 
        new String[] {"tab_indicator_layout"},
        new int[] {5},
        new int[] {R.layout.tab_indicator_layout});
    // Maps view ids to their slots in the bindings array. Slots 0 to 3 are not listed; they are
    // the views whose tags the constructor clears after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarRoot, 4);
    sViewsWithIds.put(R.id.tv_over, 6);
    sViewsWithIds.put(R.id.header, 7);
    sViewsWithIds.put(R.id.headerText, 8);
    sViewsWithIds.put(R.id.timer, 9);
    sViewsWithIds.put(R.id.tv_hour, 10);
    sViewsWithIds.put(R.id.tv_min, 11);
    sViewsWithIds.put(R.id.tv_second, 12);
    sViewsWithIds.put(R.id.viewPager, 13);
    sViewsWithIds.put(R.id.tv_status, 14);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView2;

  public ActivityLiveRoomDigitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 15-slot array, which the private
    // constructor then casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityLiveRoomDigitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields: only the indicator binding, watched as field 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (TabIndicatorLayoutBinding) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
        );
    // Clears the lookup tags once mapping is done so they do not stay on the views.
    this.content.setTag(null);
    this.headerRoot.setTag(null);
    // Registers the include as a child of this binding.
    setContainedBinding(this.indicator);
    this.liveRoomRoot.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds all values, replacing the all-ones initial
    // mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone means a full refresh. Assigning rather than OR-ing drops any partial bits,
        // since a full refresh covers them anyway.
        mDirtyFlags = 0x4L;
    }
    indicator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here too, so callers waiting on bindings also
    // wait for the tab indicator.
    if (indicator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 25 is the only variable id accepted. Any other id leaves state untouched and returns
      // false, so the caller can tell it was ignored.
      if (25 == variableId) {
        setInfo((LiveMatchInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setInfo(@Nullable LiveMatchInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      // Bit 0x2 marks the info variable; the views are not touched until executeBindings runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include observes with the same lifecycle owner as this binding.
    indicator.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIndicator((TabIndicatorLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIndicator(TabIndicatorLayoutBinding Indicator, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 records the indicator change. The 0x6 mask in executeBindings ignores it, so
          // the text view is not recomputed, while the include still rebinds itself.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask in one locked step. A setInfo arriving during the pass therefore
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoModelDisplayNameJavaLangObjectNullJavaLangStringInfoModelDisplayName = null;
    java.lang.String infoModelDisplayNameJavaLangStringInfoModelDisplayName = null;
    cn.pririrex.www.entities.LiveMatchInfo info = mInfo;
    cn.pririrex.www.entities.LiveModelInfo infoModel = null;

    // 0x6 covers the info bit and the full-refresh bit. After setInfo the mask is 0x2, and 0x2 &
    // 0x6 = 0x2, so the text is rebuilt; an indicator-only change of 0x1 gives 0 and skips it.
    if ((dirtyFlags & 0x6L) != 0) {



            // A null info or a null model leaves the display name null instead of throwing.
            if (info != null) {
                // read info.model
                infoModel = info.getModel();
            }


            if (infoModel != null) {
                // read info.model.displayName
                infoModelDisplayNameJavaLangStringInfoModelDisplayName = infoModel.getDisplayName();
            }


        // The fixed prefix is prepended whether or not a name was found.
        infoModelDisplayNameJavaLangObjectNullJavaLangStringInfoModelDisplayName = ("今日开奖: ") + (infoModelDisplayNameJavaLangStringInfoModelDisplayName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoModelDisplayNameJavaLangObjectNullJavaLangStringInfoModelDisplayName);
    }
    // Runs after the local text update, so the included indicator is rebound on every pass,
    // whatever bits were set.
    executeBindingsOn(indicator);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): indicator
      flag 1 (0x2L): Info
      flag 2 (0x4L): null
    flag mapping end*/
}
