/*
 * Declares the binding type for layout_header_tab: it exposes the root RelativeLayout and the
 * TabLayout and holds a bindable title that the concrete subclass renders. The static inflate and
 * bind methods route through ViewDataBinding with the default binding component, and the overloads
 * that take a component are deprecated.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutHeaderTabBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout frRoot;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected String mTitle;

  protected LayoutHeaderTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout frRoot, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frRoot = frRoot;
    this.tabLayout = tabLayout;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<LayoutHeaderTabBinding>inflateInternal(inflater, R.layout.layout_header_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<LayoutHeaderTabBinding>inflateInternal(inflater, R.layout.layout_header_tab, null, false, component);
  }

  public static LayoutHeaderTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, casting the generic result to this type.
    return (LayoutHeaderTabBinding)bind(component, view, R.layout.layout_header_tab);
  }
}
