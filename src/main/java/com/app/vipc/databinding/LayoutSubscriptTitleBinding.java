/*
 * Binding type for the layout_subscript_title layout, with one nullable String title variable and
 * no views exposed as fields. The concrete subclass writes the title on rebind. The inflate and
 * bind overloads create or attach a binding for this layout, and the shorter forms pass
 * DataBindingUtil's default component.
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

public abstract class LayoutSubscriptTitleBinding extends ViewDataBinding {
  /**
   * Last value passed to setTitle. getTitle returns it before the view shows it, since the view
   * only changes on rebind.
   */
  @Bindable
  protected String mTitle;

  protected LayoutSubscriptTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutSubscriptTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSubscriptTitleBinding>inflateInternal(inflater, R.layout.layout_subscript_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubscriptTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscriptTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutSubscriptTitleBinding>inflateInternal(inflater, R.layout.layout_subscript_title, null, false, component);
  }

  public static LayoutSubscriptTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubscriptTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSubscriptTitleBinding)bind(component, view, R.layout.layout_subscript_title);
  }
}
