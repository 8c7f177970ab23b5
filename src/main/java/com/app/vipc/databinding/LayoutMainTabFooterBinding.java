/*
 * Abstract binding for the main tab footer layout, exposing its single TextView, tvMore. The
 * static inflate and bind methods create or attach a binding for R.layout.layout_main_tab_footer.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class LayoutMainTabFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected LayoutMainTabFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabFooterBinding>inflateInternal(inflater, R.layout.layout_main_tab_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return ViewDataBinding.<LayoutMainTabFooterBinding>inflateInternal(inflater, R.layout.layout_main_tab_footer, null, false, component);
  }

  public static LayoutMainTabFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTabFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (LayoutMainTabFooterBinding)bind(component, view, R.layout.layout_main_tab_footer);
  }
}
