/*
 * Binding type for layout_subscript_item, a row holding two item slots. It exposes the leftCheck
 * and rightCheck FrameLayouts and two RecommendSubItem variables, info1 and info2. The subclass
 * passes each item on to an included checkbox binding. The static inflate and bind overloads
 * create or attach a binding for this layout, and the shorter forms forward with DataBindingUtil's
 * default component.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.SubscribeArticlesInfo;

import com.app.vipc.R;

public abstract class LayoutSubscriptItemBinding extends ViewDataBinding {
  /**
   * Container for the first included checkbox layout, which the subclass fills with info1.
   */
  @NonNull
  public final FrameLayout leftCheck;

  /**
   * Container for the second included checkbox layout, which is fed from info2.
   */
  @NonNull
  public final FrameLayout rightCheck;

  /**
   * Either variable may be null, and the subclass passes null on to the included binding
   * unchanged.
   */
  @Bindable
  protected SubscribeArticlesInfo.RecommendSubItem mInfo1;

  @Bindable
  protected SubscribeArticlesInfo.RecommendSubItem mInfo2;

  protected LayoutSubscriptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftCheck, FrameLayout rightCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftCheck = leftCheck;
    this.rightCheck = rightCheck;
  }

  public abstract void setInfo1(@Nullable SubscribeArticlesInfo.RecommendSubItem info1);

  @Nullable
  public SubscribeArticlesInfo.RecommendSubItem getInfo1() {
    return mInfo1;
  }

  /**
   * Setting one item marks only its own slot dirty, so the other included binding is not given a
   * new item.
   */
  public abstract void setInfo2(@Nullable SubscribeArticlesInfo.RecommendSubItem info2);

  @Nullable
  public SubscribeArticlesInfo.RecommendSubItem getInfo2() {
    return mInfo2;
  }

  @NonNull
  public static LayoutSubscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptItemBinding>inflateInternal(inflater, R.layout.layout_subscript_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscriptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptItemBinding>inflateInternal(inflater, R.layout.layout_subscript_item, null, false, component);
  }

  public static LayoutSubscriptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscriptItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSubscriptItemBinding)bind(component, view, R.layout.layout_subscript_item);
  }
}
