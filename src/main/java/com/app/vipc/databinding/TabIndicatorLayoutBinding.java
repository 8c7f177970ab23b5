/*
 * Declares the binding for the tab_indicator_layout layout and exposes one view, slidingTabs, a
 * SlidingTabLayout handed in by the implementing constructor. The static inflate and bind methods
 * resolve to inflateInternal or the base bind with this layout id and cast the result to this
 * type. They use DataBindingUtil's default component when the caller gives none.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.views.SlidingTabLayout;

import com.app.vipc.R;

public abstract class TabIndicatorLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same view for the life of this
   * binding.
   */
  @NonNull
  public final SlidingTabLayout slidingTabs;

  protected TabIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout slidingTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabs = slidingTabs;
  }

  @NonNull
  public static TabIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabIndicatorLayoutBinding>inflateInternal(inflater, R.layout.tab_indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it.
    return ViewDataBinding.<TabIndicatorLayoutBinding>inflateInternal(inflater, R.layout.tab_indicator_layout, null, false, component);
  }

  public static TabIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabIndicatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabIndicatorLayoutBinding)bind(component, view, R.layout.tab_indicator_layout);
  }
}
