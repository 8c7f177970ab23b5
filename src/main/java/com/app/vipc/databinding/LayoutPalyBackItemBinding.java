/*
 * Binds the layout_paly_back_item layout resource to a binding object that has no variables and no
 * named child views. The inflate overloads without a component fetch DataBindingUtil's default
 * component and hand off to the deprecated overloads, which inflate through
 * ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from the same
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

public abstract class LayoutPalyBackItemBinding extends ViewDataBinding {
  protected LayoutPalyBackItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPalyBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is forwarded unchanged. With a null root, LayoutInflater has no parent to
    // attach to, so the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPalyBackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPalyBackItemBinding>inflateInternal(inflater, R.layout.layout_paly_back_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPalyBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPalyBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is not attached anywhere and gets
    // no layout parameters from a parent.
    return ViewDataBinding.<LayoutPalyBackItemBinding>inflateInternal(inflater, R.layout.layout_paly_back_item, null, false, component);
  }

  public static LayoutPalyBackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPalyBackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_paly_back_item. The layout id is
    // passed so the library can match the view to its binding.
    return (LayoutPalyBackItemBinding)bind(component, view, R.layout.layout_paly_back_item);
  }
}
