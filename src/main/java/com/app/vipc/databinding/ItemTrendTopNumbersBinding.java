/*
 * Abstract data-binding class for the item_trend_top_numbers layout. It holds the layout's views
 * as final fields and one bindable string, and offers static factories that either inflate the
 * layout or attach to a view already inflated from it. The overloads without a component look up
 * the default binding component and forward to the deprecated overloads, which pass the layout id
 * to the ViewDataBinding helpers. The concrete subclass implements setData, which stores the value
 * that getData returns.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class ItemTrendTopNumbersBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @Bindable
  protected String mData;

  /**
   * View references arrive already located by the subclass, and _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected ItemTrendTopNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, TextView tvContent, View vLine3, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static ItemTrendTopNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendTopNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is returned without being added to root.
    return ViewDataBinding.<ItemTrendTopNumbersBinding>inflateInternal(inflater, R.layout.item_trend_top_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendTopNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendTopNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrendTopNumbersBinding>inflateInternal(inflater, R.layout.item_trend_top_numbers, null, false, component);
  }

  public static ItemTrendTopNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendTopNumbersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_trend_top_numbers.
    return (ItemTrendTopNumbersBinding)bind(component, view, R.layout.item_trend_top_numbers);
  }
}
