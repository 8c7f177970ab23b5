/*
 * Declares the binding type for layout_hot_master_item: it exposes a CircleImageView avatar and
 * two TextViews for the nickname and remark, and holds a bindable HotmasterModel. setModel is
 * abstract, so the concrete subclass decides how the model reaches the views. The static inflate
 * and bind methods go through ViewDataBinding with the default binding component, and the
 * component-taking overloads are deprecated.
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

import cai88.entities.HotmasterModel;

import com.app.vipc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutHotMasterItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Holds the model last passed to setModel; getModel returns it as stored.
   */
  @Bindable
  protected HotmasterModel mModel;

  protected LayoutHotMasterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, TextView tvNickName, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickName = tvNickName;
    this.tvRemark = tvRemark;
  }

  public abstract void setModel(@Nullable HotmasterModel model);

  @Nullable
  public HotmasterModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers only supply the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new view is
    // returned unattached.
    return ViewDataBinding.<LayoutHotMasterItemBinding>inflateInternal(inflater, R.layout.layout_hot_master_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotMasterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutHotMasterItemBinding>inflateInternal(inflater, R.layout.layout_hot_master_item, null, false, component);
  }

  public static LayoutHotMasterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotMasterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout, casting the generic result to this binding
    // type.
    return (LayoutHotMasterItemBinding)bind(component, view, R.layout.layout_hot_master_item);
  }
}
