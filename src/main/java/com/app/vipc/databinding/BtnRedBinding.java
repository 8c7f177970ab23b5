/*
 * Typed binding for the btn_red layout that exposes its one TextView as btn. The inflate overloads
 * all go through inflateInternal with that layout, and those without a component pass
 * DataBindingUtil's default one.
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

public abstract class BtnRedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  protected BtnRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
  }

  @NonNull
  public static BtnRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated button is added to root.
    return ViewDataBinding.<BtnRedBinding>inflateInternal(inflater, R.layout.btn_red, root, attachToRoot, component);
  }

  @NonNull
  public static BtnRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<BtnRedBinding>inflateInternal(inflater, R.layout.btn_red, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static BtnRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from btn_red.
    return (BtnRedBinding)bind(component, view, R.layout.btn_red);
  }
}
