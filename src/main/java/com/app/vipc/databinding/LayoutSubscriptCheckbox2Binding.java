/*
 * Typed binding for the layout_subscript_checkbox2 layout. It exposes the layout's CheckBox and
 * holds one RecommendSubItem as the bound variable, while the concrete subclass maps the views and
 * applies the item on rebind. Callers get an instance through an inflate overload, which inflates
 * the layout and builds its binding, or through bind, which attaches to a view already inflated
 * from that layout. The shorter inflate and bind forms forward to the variants taking a component,
 * passing DataBindingUtil's default component.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.SubscribeArticlesInfo;

import com.app.vipc.R;

public abstract class LayoutSubscriptCheckbox2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * Set by setInfo in the subclass, which also marks it dirty so that the next rebind pushes it to
   * the views.
   */
  @Bindable
  protected SubscribeArticlesInfo.RecommendSubItem mInfo;

  protected LayoutSubscriptCheckbox2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views change on the next rebind
   * and not during this call.
   */
  public abstract void setInfo(@Nullable SubscribeArticlesInfo.RecommendSubItem info);

  @Nullable
  public SubscribeArticlesInfo.RecommendSubItem getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutSubscriptCheckbox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptCheckbox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptCheckbox2Binding>inflateInternal(inflater, R.layout.layout_subscript_checkbox2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscriptCheckbox2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptCheckbox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutSubscriptCheckbox2Binding>inflateInternal(inflater, R.layout.layout_subscript_checkbox2, null, false, component);
  }

  public static LayoutSubscriptCheckbox2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscriptCheckbox2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSubscriptCheckbox2Binding)bind(component, view, R.layout.layout_subscript_checkbox2);
  }
}
