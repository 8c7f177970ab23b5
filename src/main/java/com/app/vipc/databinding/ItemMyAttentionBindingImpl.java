/*
 * Concrete binding for the my-attention row. It maps four tagged views from the root and holds one
 * user-info value. On each pass it writes the avatar and nickname, plus a button whose top
 * drawable, text colour and label all switch on info.isUnfoucus(). setInfo and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears the bits under the
 * instance lock and updates every view when either bit was set.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public class ItemMyAttentionBindingImpl extends ItemMyAttentionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemMyAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the constructor reads the layout from 0, the avatar from 1, the nickname from 2 and
    // the button from 3, and passes them in the base constructor's parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMyAttentionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.pririrex.www.views.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // All four views carried binding tags, so each one's tag is cleared after mapping.
    this.myAttentionAvatar.setTag(null);
    this.myAttentionButton.setTag(null);
    this.myAttentionLayout.setTag(null);
    this.myAttentionNickname.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it replaces the all-ones starting value and any pending
        // info bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 25 is the only id handled here, and the value is cast to UserInfo unchecked.
    if (25 == variableId) {
      setInfo((cn.pririrex.www.entities.FocusFansInfo.UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable cn.pririrex.www.entities.FocusFansInfo.UserInfo Info) {
    this.mInfo = Info;
    synchronized(this) {
      // Bit 0x1 marks info as changed. It is set under the same lock that executeBindings uses to
      // read and clear the flags.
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
    cn.pririrex.www.entities.FocusFansInfo.UserInfo info = mInfo;
    java.lang.String infoAvatar = null;
    java.lang.String buttonText = null;
    int buttonTextColor = 0;
    android.graphics.drawable.Drawable buttonDrawableTop = null;
    java.lang.String infoNickname = null;
    boolean infoIsUnfoucus = false;

    // Either bit triggers a full recompute. With a null info, infoIsUnfoucus stays false, so the
    // button gets the has_focused drawable, the textGrey colour and the second label, and the
    // avatar and nickname are null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (info != null) {
          // read info.avatar
          infoAvatar = info.getAvatar();
          // read info.isUnfoucus
          infoIsUnfoucus = info.isUnfoucus();
          // read info.nickname
          infoNickname = info.getNickname();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(infoIsUnfoucus) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
        }
        // read info.isUnfoucus ? @drawable/not_focus_yet : @drawable/has_focused
        buttonDrawableTop = AppCompatResources.getDrawable(myAttentionButton.getContext(), ((infoIsUnfoucus) ? (R.drawable.not_focus_yet) : (R.drawable.has_focused)));
        // read info.isUnfoucus ? @color/focusTextColor : @color/textGrey
        buttonTextColor = ((infoIsUnfoucus) ? (getColorFromResource(myAttentionButton, R.color.focusTextColor)) : (getColorFromResource(myAttentionButton, R.color.textGrey)));
        // read info.isUnfoucus ? "加关注" : "取消关注"
        buttonText = ((infoIsUnfoucus) ? ("加关注") : ("取消关注"));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Avatar loading is handed to DataBindingStaticMethodUtil.setImages along with the avatar
        // string, which may be null.
        cn.pririrex.www.utils.DataBindingStaticMethodUtil.setImages(this.myAttentionAvatar, infoAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.myAttentionButton, buttonDrawableTop);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAttentionButton, buttonText);
        // The colour resolved above is applied with setTextColor on every pass that writes the
        // views.
        this.myAttentionButton.setTextColor(buttonTextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myAttentionNickname, infoNickname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
      flags 2, 4, 6 (0x4L, 0x10L, 0x40L): info.isUnfoucus is false
      flags 3, 5, 7 (0x8L, 0x20L, 0x80L): info.isUnfoucus is true
  flag mapping end*/
}
