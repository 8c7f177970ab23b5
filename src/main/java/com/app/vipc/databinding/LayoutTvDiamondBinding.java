/*
 * Exposes one price TextView and a bindable NewsBriefModel for R.layout.layout_tv_diamond, with
 * static factories that inflate that layout or wrap an existing view from it. Each factory
 * resolves to the concrete subclass that implements setModel and fills the field through the
 * protected constructor.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public abstract class LayoutTvDiamondBinding extends ViewDataBinding {
  /**
   * The subclass takes this view from slot 0, so it is the layout's root view itself.
   */
  @NonNull
  public final TextView layoutPrice;

  @Bindable
  protected NewsBriefModel mModel;

  protected LayoutTvDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
  }

  /**
   * The shown implementation stores the model and schedules a rebind rather than writing the view
   * at once.
   */
  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTvDiamondBinding>inflateInternal(inflater, R.layout.layout_tv_diamond, root, attachToRoot, component);
  }

  /**
   * Null parent and no attaching: the caller must add the returned TextView root to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTvDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTvDiamondBinding>inflateInternal(inflater, R.layout.layout_tv_diamond, null, false, component);
  }

  /**
   * Uses the default component and casts the result to this type.
   */
  public static LayoutTvDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTvDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTvDiamondBinding)bind(component, view, R.layout.layout_tv_diamond);
  }
}
