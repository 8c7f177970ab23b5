/*
 * Applies one RecommendSubItem to a CheckBox and a round avatar image. A setter or setVariable
 * stores the item and sets a dirty bit, and requestRebind schedules a pass. executeBindings then
 * takes and clears the bits under the lock, reads the avatar and selected state from the item, and
 * writes them to the views. mDirtyFlags is the state shared between the setters and the binding
 * pass, so every access to it is synchronized.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import cn.pririrex.www.adapters.SubscriptRecyclerViewAdapter;
import cn.pririrex.www.entities.SubscribeArticlesInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutSubscriptCheckbox2BindingImpl extends LayoutSubscriptCheckbox2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final CircleImageView mboundView1;

  public LayoutSubscriptCheckbox2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings fills a two-slot array from the root views: slot 0 is the CheckBox and slot 1 is
    // the CircleImageView. There are no includes and no id-only views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private LayoutSubscriptCheckbox2BindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (CheckBox) bindings[0]
        );
    // Clears the tag that marked the view for binding, which frees the tag for the item set later
    // in executeBindings.
    this.checkBox.setTag(null);
    this.mboundView1 = (CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with the catch-all bit 0x2. executeBindings treats that bit like a
        // change of info, so every view is rewritten.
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
    // 25 is the binding variable id of "info"
    if (25 == variableId) {
      setInfo((SubscribeArticlesInfo.RecommendSubItem) variable);
    }
    else {
      // Any other id returns false, so the caller learns that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable SubscribeArticlesInfo.RecommendSubItem Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoGetAvatar = null;
    SubscribeArticlesInfo.RecommendSubItem info = mInfo;
    boolean infoGetSelected = false;

    // Mask 0x3 covers info (0x1) and the catch-all (0x2). With info null, the avatar stays null
    // and selected stays false, so the box is shown unchecked.
    if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.avatar
                    infoGetAvatar = info.getAvatar();
                    // read info.selected
                    infoGetSelected = info.getSelected();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.checkBox, infoGetSelected);
      // Stores the item as the CheckBox's tag, so it can be read back from the view with getTag.
      this.checkBox.setTag(info);
      SubscriptRecyclerViewAdapter.setSubscriptText(this.checkBox, info);
      Common.imageLoader(this.mboundView1, infoGetAvatar, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.new_avatar_place_holder));
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
