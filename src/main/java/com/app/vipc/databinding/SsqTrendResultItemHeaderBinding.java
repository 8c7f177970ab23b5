/*
 * Declares the binding type for the ssq_trend_result_item_header layout, which has no bindable
 * variables and no exposed views, so it only offers construction and lookup. Every inflate
 * overload ends in inflateInternal with this layout id. The overloads without a component fill in
 * DataBindingUtil's default component, and bind attaches to an already inflated view of the same
 * layout.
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

public abstract class SsqTrendResultItemHeaderBinding extends ViewDataBinding {
  protected SsqTrendResultItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SsqTrendResultItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendResultItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<SsqTrendResultItemHeaderBinding>inflateInternal(inflater, R.layout.ssq_trend_result_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static SsqTrendResultItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendResultItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SsqTrendResultItemHeaderBinding>inflateInternal(inflater, R.layout.ssq_trend_result_item_header, null, false, component);
  }

  public static SsqTrendResultItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsqTrendResultItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must belong to this layout.
    return (SsqTrendResultItemHeaderBinding)bind(component, view, R.layout.ssq_trend_result_item_header);
  }
}
