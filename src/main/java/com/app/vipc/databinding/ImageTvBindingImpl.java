/*
 * Concrete binding for the image-and-text item. Each setter it tracks stores its value, sets one
 * dirty bit, notifies the property id and schedules a rebind. executeBindings copies and clears
 * the bits under the lock, then applies only the values whose bits, or the full-invalidation bit
 * 0x80, are set. The image goes through Common.imageLoader with its placeholder, and the name and
 * rank texts go through TextViewBindingAdapter. The two bottom icons become the left and right
 * compound drawables of the rank TextView.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.utils.Common;

public class ImageTvBindingImpl extends ImageTvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  public ImageTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no includes or id table, mapBindings collects the tagged views into four slots: the
    // root layout, the ImageView and the two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 become the name and rank TextViews held by the superclass; nothing is
    // observed, hence the field count of 0.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Clearing the binding tags after the views are captured stops them being matched again;
    // setRootTag then links the root to this binding.
    this.name.setTag(null);
    this.tvRank.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-invalidation bit and is part of every mask in executeBindings, so the
        // next pass rewrites all five view properties.
        mDirtyFlags = 0x80L;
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
    // Maps each variable id to its setter. An unknown id returns false, and a value of the wrong
    // type throws on the cast.
    boolean variableSet = true;
    if (54 == variableId) {
      setPlaceHolder((android.graphics.drawable.Drawable) variable);
    }
    else if (6 == variableId) {
      setBottomIconLeft((android.graphics.drawable.Drawable) variable);
    }
    else if (49 == variableId) {
      setName((java.lang.String) variable);
    }
    else if (23 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else if (32 == variableId) {
      setIsHome((java.lang.Boolean) variable);
    }
    else if (60 == variableId) {
      setRank((java.lang.String) variable);
    }
    else if (7 == variableId) {
      setBottomIconRight((android.graphics.drawable.Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaceHolder(@Nullable android.graphics.drawable.Drawable PlaceHolder) {
    // Each tracked setter follows the same steps: store the value, set its bit under the lock,
    // notify its property id, request a rebind. Here bit 0x1 shares mask 0x89 with imageUrl, so a
    // new placeholder also reloads the image.
    this.mPlaceHolder = PlaceHolder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setBottomIconLeft(@Nullable android.graphics.drawable.Drawable BottomIconLeft) {
    this.mBottomIconLeft = BottomIconLeft;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable java.lang.String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable java.lang.String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setIsHome(@Nullable java.lang.Boolean IsHome) {
    this.mIsHome = IsHome;
  }

  @Override
  public void setRank(@Nullable java.lang.String Rank) {
    this.mRank = Rank;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setBottomIconRight(@Nullable android.graphics.drawable.Drawable BottomIconRight) {
    this.mBottomIconRight = BottomIconRight;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setter running during the pass sets a
    // fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable placeHolder = mPlaceHolder;
    android.graphics.drawable.Drawable bottomIconLeft = mBottomIconLeft;
    java.lang.String name = mName;
    java.lang.String imageUrl = mImageUrl;
    java.lang.String rank = mRank;
    android.graphics.drawable.Drawable bottomIconRight = mBottomIconRight;

    // 0x89 means placeHolder (0x1), imageUrl (0x8) or a full invalidation (0x80). Example:
    // setImageUrl alone leaves 0x8, and 0x8 & 0x89 is nonzero, so only the image is reloaded while
    // the texts and icons are skipped.
    if ((dirtyFlags & 0x89L) != 0) {
      Common.imageLoader(this.mboundView1, imageUrl, placeHolder);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
    }
    // The left and right icons are checked separately (0x82 and 0xc0), so changing one does not
    // reapply the other.
    if ((dirtyFlags & 0x82L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvRank, bottomIconLeft);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvRank, bottomIconRight);
    }
    // 0xa0 means rank (0x20) or a full invalidation.
    if ((dirtyFlags & 0xa0L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, rank);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): placeHolder
      flag 1 (0x2L): bottomIconLeft
      flag 2 (0x4L): name
      flag 3 (0x8L): imageUrl
      flag 4 (0x10L): isHome
      flag 5 (0x20L): rank
      flag 6 (0x40L): bottomIconRight
      flag 7 (0x80L): null
    flag mapping end*/
}
