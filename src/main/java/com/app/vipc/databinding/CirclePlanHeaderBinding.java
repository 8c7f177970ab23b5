/*
 * Declares the typed binding for the circle_plan_header layout. It holds eight view references set
 * by the constructor and two bindable variables, a header-visibility flag and a post info object,
 * whose setters a generated subclass implements. Callers either inflate the layout, which goes
 * through ViewDataBinding.inflateInternal with the layout id, or wrap an already inflated view
 * through bind. The shorter inflate and bind overloads forward with
 * DataBindingUtil.getDefaultComponent(). Each getter returns the last value stored, so it reads
 * false or null until a setter has run.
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

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CirclePlanHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView HeadPortrait;

  @NonNull
  public final TextView NickName;

  @NonNull
  public final TextView bgTag;

  @NonNull
  public final TextView expert;

  @NonNull
  public final ImageView focusTag;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final ImageView rankTag;

  @NonNull
  public final TextView tvRank;

  /**
   * Primitive, so getHeaderVisible reads false before any value is stored here.
   */
  @Bindable
  protected boolean mHeaderVisible;

  /**
   * Null until setInfo stores an object; getInfo hands it back unchanged.
   */
  @Bindable
  protected CircleBasePostItemInfo mInfo;

  /**
   * Receives the views already located in the inflated layout and stores each in its final field;
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected CirclePlanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView HeadPortrait, TextView NickName, TextView bgTag, TextView expert,
      ImageView focusTag, TextView postTime, ImageView rankTag, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HeadPortrait = HeadPortrait;
    this.NickName = NickName;
    this.bgTag = bgTag;
    this.expert = expert;
    this.focusTag = focusTag;
    this.postTime = postTime;
    this.rankTag = rankTag;
    this.tvRank = tvRank;
  }

  public abstract void setHeaderVisible(boolean headerVisible);

  public boolean getHeaderVisible() {
    return mHeaderVisible;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo info);

  public CircleBasePostItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static CirclePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false inflates a detached tree; a non-null root with
    // attachToRoot true adds the new tree to that parent, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclePlanHeaderBinding>inflateInternal(inflater, R.layout.circle_plan_header, root, attachToRoot, component);
  }

  @NonNull
  public static CirclePlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so no parent supplies layout params to
    // the root.
    return ViewDataBinding.<CirclePlanHeaderBinding>inflateInternal(inflater, R.layout.circle_plan_header, null, false, component);
  }

  public static CirclePlanHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclePlanHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding.bind result; the view passed in should come from
    // circle_plan_header.
    return (CirclePlanHeaderBinding)bind(component, view, R.layout.circle_plan_header);
  }
}
