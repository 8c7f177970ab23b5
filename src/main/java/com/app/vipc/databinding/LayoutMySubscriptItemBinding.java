/*
 * Abstract binding for a subscription list item layout with one CheckBox view and one bindable
 * value, a SubscribeArticlesInfo.RecommendSubItem. setInfo is abstract, so the concrete class
 * decides how the item reaches the views. getInfo returns whatever was last stored, or null until
 * something is set. The static inflate and bind methods create or attach the binding for
 * R.layout.layout_my_subscript_item, using the default component unless one is given.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.SubscribeArticlesInfo;

import com.app.vipc.R;

public abstract class LayoutMySubscriptItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected SubscribeArticlesInfo.RecommendSubItem mInfo;

  /**
   * checkBox must be the view found for this layout; _localFieldCount is passed straight to the
   * base class.
   */
  protected LayoutMySubscriptItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setInfo(@Nullable SubscribeArticlesInfo.RecommendSubItem info);

  @Nullable
  public SubscribeArticlesInfo.RecommendSubItem getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutMySubscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMySubscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMySubscriptItemBinding>inflateInternal(inflater, R.layout.layout_my_subscript_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMySubscriptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMySubscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<LayoutMySubscriptItemBinding>inflateInternal(inflater, R.layout.layout_my_subscript_item, null, false, component);
  }

  public static LayoutMySubscriptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMySubscriptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (LayoutMySubscriptItemBinding)bind(component, view, R.layout.layout_my_subscript_item);
  }
}
