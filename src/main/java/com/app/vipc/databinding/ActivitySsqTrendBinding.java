/*
 * Typed binding for the activity_ssq_trend layout. Every inflate overload ends in inflateInternal
 * with that layout, and bind casts the binding found for an existing view. The overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class ActivitySsqTrendBinding extends ViewDataBinding {
  protected ActivitySsqTrendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views or variables are declared, so the binding exposes only its root.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySsqTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySsqTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, which may be null.
    return ViewDataBinding.<ActivitySsqTrendBinding>inflateInternal(inflater, R.layout.activity_ssq_trend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySsqTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySsqTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ActivitySsqTrendBinding>inflateInternal(inflater, R.layout.activity_ssq_trend, null, false, component);
  }

  public static ActivitySsqTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySsqTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ssq_trend.
    return (ActivitySsqTrendBinding)bind(component, view, R.layout.activity_ssq_trend);
  }
}
