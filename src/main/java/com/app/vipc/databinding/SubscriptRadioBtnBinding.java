/*
 * Declares the binding type for the subscript_radio_btn layout. It exposes no views or variables,
 * so its static methods are its whole interface. The inflate overloads without a component
 * delegate to the deprecated ones with DataBindingUtil's default component, and those call
 * inflateInternal with this layout id. bind does the same for an existing view.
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

public abstract class SubscriptRadioBtnBinding extends ViewDataBinding {
  protected SubscriptRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubscriptRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptRadioBtnBinding>inflateInternal(inflater, R.layout.subscript_radio_btn, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptRadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptRadioBtnBinding>inflateInternal(inflater, R.layout.subscript_radio_btn, null, false, component);
  }

  public static SubscriptRadioBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptRadioBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a subscript_radio_btn layout for the cast to hold.
    return (SubscriptRadioBtnBinding)bind(component, view, R.layout.subscript_radio_btn);
  }
}
