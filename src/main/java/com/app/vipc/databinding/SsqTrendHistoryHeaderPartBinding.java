/*
 * Typed access to the ssq_trend_history_header_part layout, whose only bindable value is a String
 * title kept in mTitle. The concrete class implements setTitle to store the string and schedule a
 * rebind that writes it into the layout's text view. getTitle just returns the stored value. The
 * static inflate and bind overloads all go to the library with this layout resource.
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

import com.app.vipc.R;

public abstract class SsqTrendHistoryHeaderPartBinding extends ViewDataBinding {
  /**
   * Null until setTitle is called; a null title is allowed and shows as empty text.
   */
  @Bindable
  protected String mTitle;

  protected SsqTrendHistoryHeaderPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store into mTitle so that getTitle stays in step.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static SsqTrendHistoryHeaderPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendHistoryHeaderPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SsqTrendHistoryHeaderPartBinding>inflateInternal(inflater, R.layout.ssq_trend_history_header_part, root, attachToRoot, component);
  }

  @NonNull
  public static SsqTrendHistoryHeaderPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendHistoryHeaderPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<SsqTrendHistoryHeaderPartBinding>inflateInternal(inflater, R.layout.ssq_trend_history_header_part, null, false, component);
  }

  public static SsqTrendHistoryHeaderPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsqTrendHistoryHeaderPartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an ssq_trend_history_header_part inflation.
    return (SsqTrendHistoryHeaderPartBinding)bind(component, view, R.layout.ssq_trend_history_header_part);
  }
}
