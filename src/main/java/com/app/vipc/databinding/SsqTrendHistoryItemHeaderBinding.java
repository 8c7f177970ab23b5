/*
 * Declares the typed binding for the first trend header layout: one issue text view and a bindable
 * text string. Static factories inflate the header layout or bind a view already inflated from it.
 * A subclass supplies setText and the rebind work, and getText only returns the stored value.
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

public abstract class SsqTrendHistoryItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIssue;

  /**
   * Bindable backing field returned by getText. Nothing in this class writes to it.
   */
  @Bindable
  protected String mText;

  protected SsqTrendHistoryItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView tvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIssue = tvIssue;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * The factories without a component use DataBindingUtil's default component, and all of them
   * reach inflateInternal with the header layout id. The root and attachToRoot form lets the
   * caller choose the parent; the short form inflates the view detached.
   */
  @NonNull
  public static SsqTrendHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SsqTrendHistoryItemHeaderBinding>inflateInternal(inflater, R.layout.ssq_trend_history_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static SsqTrendHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SsqTrendHistoryItemHeaderBinding>inflateInternal(inflater, R.layout.ssq_trend_history_item_header, null, false, component);
  }

  /**
   * Wraps an existing view. The cast holds when the view came from the header layout.
   */
  public static SsqTrendHistoryItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsqTrendHistoryItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SsqTrendHistoryItemHeaderBinding)bind(component, view, R.layout.ssq_trend_history_item_header);
  }
}
