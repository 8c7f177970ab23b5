/*
 * Holds the abstract binding for the viewstub_send_football_plan layout. It exposes the
 * RelativeLayout root and one bindable Games value. All four inflate overloads and both bind
 * overloads use that one layout id. The subclass implements setInfo, and getInfo returns the field
 * it stores.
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

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public abstract class ViewstubSendFootballPlanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout planRoot;

  /**
   * Written by setInfo and read back by getInfo; null is allowed.
   */
  @Bindable
  protected CircleBasePostItemInfo.Games mInfo;

  /**
   * planRoot is resolved by the subclass from slot 0 of the mapped views.
   */
  protected ViewstubSendFootballPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout planRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planRoot = planRoot;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Games info);

  @Nullable
  public CircleBasePostItemInfo.Games getInfo() {
    return mInfo;
  }

  @NonNull
  public static ViewstubSendFootballPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubSendFootballPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the football plan layout and creates its binding. When attachToRoot is true, the
    // result is added to root.
    return ViewDataBinding.<ViewstubSendFootballPlanBinding>inflateInternal(inflater, R.layout.viewstub_send_football_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewstubSendFootballPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubSendFootballPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so it is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ViewstubSendFootballPlanBinding>inflateInternal(inflater, R.layout.viewstub_send_football_plan, null, false, component);
  }

  public static ViewstubSendFootballPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubSendFootballPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by this layout id, so the cast holds only for a view inflated from
    // viewstub_send_football_plan.
    return (ViewstubSendFootballPlanBinding)bind(component, view, R.layout.viewstub_send_football_plan);
  }
}
