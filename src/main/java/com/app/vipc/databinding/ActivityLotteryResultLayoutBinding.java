/*
 * Exposes typed handles to the activity_lottery_result_layout views and one nullable AdvertInfo
 * variable. It offers static factories that inflate the layout or attach to an existing view of
 * it. The constructor only stores views resolved before it runs, so the public fields are fixed
 * for the object's life. Data enters through setInfo, which the subclass implements, and getInfo
 * returns whatever was last stored.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.AdvertInfo;
import cn.pririrex.www.views.PinnedHeaderExpandableListView;

import com.app.vipc.R;

public abstract class ActivityLotteryResultLayoutBinding extends ViewDataBinding {
  /**
   * List view of the app's own PinnedHeaderExpandableListView type, exposed as-is for callers to
   * configure.
   */
  @NonNull
  public final PinnedHeaderExpandableListView listView;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View toolbarRootPnl;

  /**
   * Last advert value set; null until setInfo is called. The subclass forwards it to an included
   * layout.
   */
  @Bindable
  protected AdvertInfo mInfo;

  protected ActivityLotteryResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinnedHeaderExpandableListView listView, FrameLayout mask,
      RelativeLayout root, View toolbarRootPnl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.mask = mask;
    this.root = root;
    this.toolbarRootPnl = toolbarRootPnl;
  }

  public abstract void setInfo(@Nullable AdvertInfo Info);

  @Nullable
  public AdvertInfo getInfo() {
    return mInfo;
  }

  /**
   * Default-component overload. attachToRoot decides whether the inflated view is added to root,
   * or whether root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLotteryResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryResultLayoutBinding>inflateInternal(inflater, R.layout.activity_lottery_result_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is a detached view tree.
   */
  @NonNull
  public static ActivityLotteryResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryResultLayoutBinding>inflateInternal(inflater, R.layout.activity_lottery_result_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_lottery_result_layout without inflating again.
   */
  @NonNull
  public static ActivityLotteryResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryResultLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLotteryResultLayoutBinding)bind(component, view, R.layout.activity_lottery_result_layout);
  }
}
