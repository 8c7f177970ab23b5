/*
 * Abstract binding for layout_banner_tab_item that exposes its avatar ImageView, its title
 * TextView and a bindable BannerTab model; LayoutBannerTabItemBindingImpl supplies setModel and
 * the rebinding. Every static inflate and bind helper resolves to ViewDataBinding.inflateInternal
 * or bind with R.layout.layout_banner_tab_item, filling in DataBindingUtil's default component
 * when none is given.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.BannerTab;

import com.app.vipc.R;

@SuppressWarnings("unchecked")
public abstract class LayoutBannerTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BannerTab mModel;

  protected LayoutBannerTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable BannerTab model);

  @Nullable
  public BannerTab getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null, and then no
    // parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerTabItemBinding>inflateInternal(inflater, R.layout.layout_banner_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<LayoutBannerTabItemBinding>inflateInternal(inflater, R.layout.layout_banner_tab_item, null, false, component);
  }

  public static LayoutBannerTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated layout_banner_tab_item.
    return (LayoutBannerTabItemBinding)bind(component, view, R.layout.layout_banner_tab_item);
  }
}
