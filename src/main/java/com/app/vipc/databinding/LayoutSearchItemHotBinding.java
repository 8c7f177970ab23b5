/*
 * Binds layout_search_item_hot to a binding object with no bindable variables and no named child
 * views. The inflate overloads that take no component use DataBindingUtil's default component and
 * call the deprecated overloads. These inflate through ViewDataBinding.inflateInternal. bind wraps
 * a view that was already inflated from this layout.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class LayoutSearchItemHotBinding extends ViewDataBinding {
  protected LayoutSearchItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSearchItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is forwarded as given. When root is null, LayoutInflater has nothing to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchItemHotBinding>inflateInternal(inflater, R.layout.layout_search_item_hot, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root with no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutSearchItemHotBinding>inflateInternal(inflater, R.layout.layout_search_item_hot, null, false, component);
  }

  public static LayoutSearchItemHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchItemHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from layout_search_item_hot.
    return (LayoutSearchItemHotBinding)bind(component, view, R.layout.layout_search_item_hot);
  }
}
