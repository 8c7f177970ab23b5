/*
 * Abstract binding for layout_new_plan_title, which has no variables or child bindings. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones, and those call inflateInternal with this layout id. The two-argument form inflates with a
 * null parent and attachToRoot false. bind casts the binding found for an existing view, so that
 * view must come from this same layout.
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

public abstract class LayoutNewPlanTitleBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; no views are kept as fields here.
   */
  protected LayoutNewPlanTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNewPlanTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewPlanTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewPlanTitleBinding>inflateInternal(inflater, R.layout.layout_new_plan_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewPlanTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewPlanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewPlanTitleBinding>inflateInternal(inflater, R.layout.layout_new_plan_title, null, false, component);
  }

  public static LayoutNewPlanTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewPlanTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNewPlanTitleBinding)bind(component, view, R.layout.layout_new_plan_title);
  }
}
