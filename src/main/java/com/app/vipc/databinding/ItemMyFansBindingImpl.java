/*
 * Concrete binding for the my-fans row. It maps five views, tracks two inputs with separate dirty
 * bits, and writes only the views whose inputs changed. setIsShowRedPoint sets 0x1, setInfo sets
 * 0x2 and invalidateAll sets 0x4. executeBindings reads and clears the bits under the instance
 * lock, then updates the avatar and nickname when 0x2 or 0x4 is set, and the red point when 0x1 or
 * 0x4 is set. For example, a pass with only 0x1 pending touches only the red point.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ItemMyFansBindingImpl extends ItemMyFansBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The button has an id but no binding tag, so it is found by R.id.my_fans_button and placed at
    // index 4, after the four tagged views at 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_fans_button, 4);
  }

  public ItemMyFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMyFansBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.pririrex.www.views.CircleImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    // Only the four tagged views have their tag cleared; the button, found by id, keeps its tag.
    this.myFansAvatar.setTag(null);
    this.myFansLayout.setTag(null);
    this.myFansNickname.setTag(null);
    this.redPoint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, and it overwrites any pending input bits.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (37 == variableId) {
      // This is an unboxing cast: a null value for id 37 throws NullPointerException, and a
      // non-Boolean value throws ClassCastException.
      setIsShowRedPoint((boolean) variable);
    }
    else if (25 == variableId) {
      setInfo((cn.pririrex.www.entities.FocusFansInfo.UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShowRedPoint(boolean IsShowRedPoint) {
    this.mIsShowRedPoint = IsShowRedPoint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setInfo(@Nullable cn.pririrex.www.entities.FocusFansInfo.UserInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    boolean isShowRedPoint = mIsShowRedPoint;
    cn.pririrex.www.entities.FocusFansInfo.UserInfo info = mInfo;
    java.lang.String infoAvatar = null;
    java.lang.String infoNickname = null;

    // 0x6 is the info bit plus the refresh bit; a null info leaves the avatar and nickname null.
    if ((dirtyFlags & 0x6L) != 0) {



        if (info != null) {
          // read info.avatar
          infoAvatar = info.getAvatar();
          // read info.nickname
          infoNickname = info.getNickname();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        cn.pririrex.www.utils.DataBindingStaticMethodUtil.setImages(this.myFansAvatar, infoAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myFansNickname, infoNickname);
    }
    // 0x5 pairs the red-point bit with the refresh bit, so the red point is written independently
    // of info changes.
    if ((dirtyFlags & 0x5L) != 0) {

        cn.pririrex.www.utils.DataBindingStaticMethodUtil.redPoint(this.redPoint, isShowRedPoint);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isShowRedPoint
      flag 1 (0x2L): info
      flag 2 (0x4L): null
  flag mapping end*/
}
