/*
 * Declares the binding for an image-and-text item layout. It holds seven bindable values with
 * getters: image address, placeholder, name, home flag, rank and two bottom icons. Each setter is
 * left to the subclass, and the name and rank TextViews are exposed as fields. The static inflate
 * and bind methods create or attach the image_tv layout, falling back to the library's default
 * component when none is given.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class ImageTvBinding extends ViewDataBinding {
  /**
   * The bindable fields are protected so subclass setters can write them before scheduling a
   * rebind. Any of them may be null, mIsHome included, since it is a boxed Boolean.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Drawable mPlaceHolder;

  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mIsHome;

  @Bindable
  protected String mRank;

  @Bindable
  protected Drawable mBottomIconLeft;

  @Bindable
  protected Drawable mBottomIconRight;

  /**
   * Assigned once in the constructor from views the subclass resolved; the item's ImageView is not
   * exposed here.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvRank;

  protected ImageTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.tvRank = tvRank;
  }

  /**
   * Implementations store the value in mImageUrl and decide whether a rebind follows.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setPlaceHolder(@Nullable Drawable placeHolder);

  @Nullable
  public Drawable getPlaceHolder() {
    return mPlaceHolder;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsHome(@Nullable Boolean isHome);

  @Nullable
  public Boolean getIsHome() {
    return mIsHome;
  }

  public abstract void setRank(@Nullable String rank);

  @Nullable
  public String getRank() {
    return mRank;
  }

  public abstract void setBottomIconLeft(@Nullable Drawable bottomIconLeft);

  @Nullable
  public Drawable getBottomIconLeft() {
    return mBottomIconLeft;
  }

  public abstract void setBottomIconRight(@Nullable Drawable bottomIconRight);

  @Nullable
  public Drawable getBottomIconRight() {
    return mBottomIconRight;
  }

  @NonNull
  public static ImageTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageTvBinding>inflateInternal(inflater, R.layout.image_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ImageTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageTvBinding>inflateInternal(inflater, R.layout.image_tv, null, false, component);
  }

  public static ImageTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the image_tv layout.
    return (ImageTvBinding)bind(component, view, R.layout.image_tv);
  }
}
