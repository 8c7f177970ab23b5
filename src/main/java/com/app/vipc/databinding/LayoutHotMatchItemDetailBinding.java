/*
 * Declares the view fields and the two bindable variables of the match detail layout, and offers
 * static inflate and bind entry points that return its concrete binding. A subclass passes the
 * views in through the constructor. The abstract setters leave storing the model or flag, and
 * scheduling a rebind, to that subclass.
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

import cai88.entities.HotMatchModel;

import com.app.vipc.R;

public abstract class LayoutHotMatchItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIv1;

  @NonNull
  public final ImageView imageIv2;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView nameTv2;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvVs;

  /**
   * The getters return these fields as they are, so each is null until its setter runs.
   */
  @Bindable
  protected HotMatchModel mModel;

  /**
   * Boxed, so it can be null. The subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsFootballCode;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view is stored
   * once and never replaced.
   */
  protected LayoutHotMatchItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageIv1, ImageView imageIv2, TextView nameTv1,
      TextView nameTv2, TextView tvMatchInfo, TextView tvMatchTime, TextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIv1 = imageIv1;
    this.imageIv2 = imageIv2;
    this.nameTv1 = nameTv1;
    this.nameTv2 = nameTv2;
    this.tvMatchInfo = tvMatchInfo;
    this.tvMatchTime = tvMatchTime;
    this.tvVs = tvVs;
  }

  public abstract void setModel(@Nullable HotMatchModel model);

  @Nullable
  public HotMatchModel getModel() {
    return mModel;
  }

  public abstract void setIsFootballCode(@Nullable Boolean isFootballCode);

  @Nullable
  public Boolean getIsFootballCode() {
    return mIsFootballCode;
  }

  @NonNull
  public static LayoutHotMatchItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the default component to the deprecated forms. All of them inflate
    // layout_hot_match_item_detail through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotMatchItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHotMatchItemDetailBinding>inflateInternal(inflater, R.layout.layout_hot_match_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHotMatchItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotMatchItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, null and false are passed, so the root is not attached and no parent
    // layout params apply.
    return ViewDataBinding.<LayoutHotMatchItemDetailBinding>inflateInternal(inflater, R.layout.layout_hot_match_item_detail, null, false, component);
  }

  public static LayoutHotMatchItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotMatchItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view. The cast requires that
    // the view came from this layout.
    return (LayoutHotMatchItemDetailBinding)bind(component, view, R.layout.layout_hot_match_item_detail);
  }
}
