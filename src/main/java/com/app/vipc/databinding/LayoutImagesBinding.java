/*
 * Holds the bindable variables of the images layout, a post item and three int positions, with
 * getters and abstract setters. It also offers static inflate and bind entry points. It declares
 * no view fields.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public abstract class LayoutImagesBinding extends ViewDataBinding {
  @Bindable
  protected CircleBasePostItemInfo mChat;

  /**
   * Plain ints, so unlike the post item they cannot be null and read 0 until set.
   */
  @Bindable
  protected int mPos;

  @Bindable
  protected int mPos2;

  @Bindable
  protected int mPos3;

  protected LayoutImagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChat(@Nullable CircleBasePostItemInfo chat);

  @Nullable
  public CircleBasePostItemInfo getChat() {
    return mChat;
  }

  /**
   * The setters are abstract, so storing the value and scheduling a rebind are left to the
   * subclass.
   */
  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setPos2(int Pos2);

  public int getPos2() {
    return mPos2;
  }

  public abstract void setPos3(int Pos3);

  public int getPos3() {
    return mPos3;
  }

  @NonNull
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the default component. Inflating without a parent passes null and
    // false, so the root is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImagesBinding>inflateInternal(inflater, R.layout.layout_images, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutImagesBinding>inflateInternal(inflater, R.layout.layout_images, null, false, component);
  }

  public static LayoutImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from layout_images.
    return (LayoutImagesBinding)bind(component, view, R.layout.layout_images);
  }
}
