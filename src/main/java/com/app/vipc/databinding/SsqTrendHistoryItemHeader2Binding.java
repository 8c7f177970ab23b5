/*
 * Declares the typed binding for the second trend header layout: two text views plus a bindable
 * issue string. Static factories inflate that layout or bind a view already inflated from it. A
 * concrete subclass supplies setIssue and the rebind logic, so callers get instances through the
 * factories rather than constructors.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class SsqTrendHistoryItemHeader2Binding extends ViewDataBinding {
  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result2;

  /**
   * Holds the last value given to setIssue. getIssue only returns it, and the subclass copies it
   * into the first included header's title.
   */
  @Bindable
  protected String mIssue;

  protected SsqTrendHistoryItemHeader2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView result1, @NonNull TextView result2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.result1 = result1;
    this.result2 = result2;
  }

  public abstract void setIssue(@Nullable String issue);

  @Nullable
  public String getIssue() {
    return mIssue;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component. All of them reach
   * inflateInternal with the header2 layout id, which returns the concrete binding. The short
   * forms inflate the view detached, with a null parent and no attach.
   */
  @NonNull
  public static SsqTrendHistoryItemHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendHistoryItemHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SsqTrendHistoryItemHeader2Binding>inflateInternal(inflater, R.layout.ssq_trend_history_item_header2, root, attachToRoot, component);
  }

  @NonNull
  public static SsqTrendHistoryItemHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendHistoryItemHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SsqTrendHistoryItemHeader2Binding>inflateInternal(inflater, R.layout.ssq_trend_history_item_header2, null, false, component);
  }

  /**
   * Binds a view that was already inflated. The cast holds when that view came from the header2
   * layout.
   */
  public static SsqTrendHistoryItemHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsqTrendHistoryItemHeader2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (SsqTrendHistoryItemHeader2Binding)bind(component, view, R.layout.ssq_trend_history_item_header2);
  }
}
