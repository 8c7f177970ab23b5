/*
 * Typed binding for fragment_recycler_view_float_action that exposes a StickyHeadContainer shc, a
 * TextView tvHeader and a plain View flowShcView. The constructor fixes these references once in
 * final fields. Each inflate overload ends in inflateInternal with this layout id, the shorter
 * ones supplying DataBindingUtil's default component, and bind wraps a view that was already
 * inflated from this layout.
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
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

public abstract class FragmentRecyclerViewFloatActionBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything more specific needs a cast.
   */
  @NonNull
  public final View flowShcView;

  /**
   * The container view with id shc; tvHeader is found by id separately, not through this field.
   */
  @NonNull
  public final StickyHeadContainer shc;

  @NonNull
  public final TextView tvHeader;

  /**
   * Views arrive in the order flowShcView, shc, tvHeader, and subclasses must pass them in that
   * order.
   */
  protected FragmentRecyclerViewFloatActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View flowShcView, StickyHeadContainer shc, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowShcView = flowShcView;
    this.shc = shc;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static FragmentRecyclerViewFloatActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewFloatActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, the inflated view is added to it.
    return ViewDataBinding.<FragmentRecyclerViewFloatActionBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_float_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerViewFloatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewFloatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated detached.
    return ViewDataBinding.<FragmentRecyclerViewFloatActionBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_float_action, null, false, component);
  }

  public static FragmentRecyclerViewFloatActionBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewFloatActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_recycler_view_float_action.
    return (FragmentRecyclerViewFloatActionBinding)bind(component, view, R.layout.fragment_recycler_view_float_action);
  }
}
