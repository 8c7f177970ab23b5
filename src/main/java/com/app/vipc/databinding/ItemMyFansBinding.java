/*
 * Declares the typed handle for the item_my_fans layout: five public views (avatar, button image,
 * layout, nickname and a red-point image) and two bindable values, a user-info object and a
 * boolean for the red point. The static inflate and bind methods all resolve to ViewDataBinding
 * with R.layout.item_my_fans. setInfo and setIsShowRedPoint are left to the concrete subclass,
 * which writes the protected fields that the getters read back.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.FocusFansInfo;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;

/**
 * This class is abstract; the subclass maps the views and writes them on each pass.
 */
public abstract class ItemMyFansBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView myFansAvatar;

  @NonNull
  public final ImageView myFansButton;

  @NonNull
  public final RelativeLayout myFansLayout;

  @NonNull
  public final TextView myFansNickname;

  @NonNull
  public final ImageView redPoint;

  @Bindable
  protected FocusFansInfo.UserInfo mInfo;

  /**
   * Defaults to false until setIsShowRedPoint is called.
   */
  @Bindable
  protected boolean mIsShowRedPoint;

  /**
   * Parameters arrive in declaration order; the subclass casts each one from its bindings array
   * before passing it.
   */
  protected ItemMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView myFansAvatar, ImageView myFansButton, RelativeLayout myFansLayout,
      TextView myFansNickname, ImageView redPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myFansAvatar = myFansAvatar;
    this.myFansButton = myFansButton;
    this.myFansLayout = myFansLayout;
    this.myFansNickname = myFansNickname;
    this.redPoint = redPoint;
  }

  public abstract void setInfo(@Nullable FocusFansInfo.UserInfo Info);

  @Nullable
  public FocusFansInfo.UserInfo getInfo() {
    return mInfo;
  }

  public abstract void setIsShowRedPoint(boolean IsShowRedPoint);

  /**
   * Returns the last value set, or false before any set.
   */
  public boolean getIsShowRedPoint() {
    return mIsShowRedPoint;
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_my_fans under root and returns the binding for its
    // root view.
    return ViewDataBinding.<ItemMyFansBinding>inflateInternal(inflater, R.layout.item_my_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view is left detached.
    return ViewDataBinding.<ItemMyFansBinding>inflateInternal(inflater, R.layout.item_my_fans, null, false, component);
  }

  public static ItemMyFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_my_fans.
    return (ItemMyFansBinding)bind(component, view, R.layout.item_my_fans);
  }
}
