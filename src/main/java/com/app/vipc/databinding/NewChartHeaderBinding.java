/*
 * Typed handle for the new_chart_header layout, which exposes no views with ids and no bindable
 * variables. The class mainly gives callers a uniform way to inflate or wrap the layout. All
 * inflate overloads go to ViewDataBinding.inflateInternal with R.layout.new_chart_header, and the
 * bind overloads go to the component-taking bind with the same resource.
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

public abstract class NewChartHeaderBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout declares none for this class.
   */
  protected NewChartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewChartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewChartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewChartHeaderBinding>inflateInternal(inflater, R.layout.new_chart_header, root, attachToRoot, component);
  }

  @NonNull
  public static NewChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached and has no parent layout params.
    return ViewDataBinding.<NewChartHeaderBinding>inflateInternal(inflater, R.layout.new_chart_header, null, false, component);
  }

  public static NewChartHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewChartHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless view is the root of a new_chart_header inflation.
    return (NewChartHeaderBinding)bind(component, view, R.layout.new_chart_header);
  }
}
