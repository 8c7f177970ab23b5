/*
 * Declares typed view handles and one nullable LiveMatchInfo variable for the
 * activity_live_room_digit layout. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Callers get an instance through inflate or bind
 * and read the public final view fields directly. They push data through setInfo, whose body is
 * supplied by a subclass, and getInfo returns the stored mInfo. The constructor only stores views
 * that were resolved before it runs, so the fields never change after construction.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.LiveMatchInfo;

import com.app.vipc.R;

public abstract class ActivityLiveRoomDigitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerRoot;

  @NonNull
  public final TextView headerText;

  /**
   * Handle to the included tab indicator layout, held as its own binding object rather than a
   * plain view, so its children are reached through that binding.
   */
  @NonNull
  public final TabIndicatorLayoutBinding indicator;

  @NonNull
  public final RelativeLayout liveRoomRoot;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final View toolbarRoot;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected LiveMatchInfo mInfo;

  protected ActivityLiveRoomDigitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LinearLayout header, LinearLayout headerRoot, TextView headerText,
      TabIndicatorLayoutBinding indicator, RelativeLayout liveRoomRoot, LinearLayout timer,
      View toolbarRoot, TextView tvHour, TextView tvMin, TextView tvOver, TextView tvSecond,
      TextView tvStatus, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.headerRoot = headerRoot;
    this.headerText = headerText;
    this.indicator = indicator;
    this.liveRoomRoot = liveRoomRoot;
    this.timer = timer;
    this.toolbarRoot = toolbarRoot;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvOver = tvOver;
    this.tvSecond = tvSecond;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind
   * rather than updating views at once.
   */
  public abstract void setInfo(@Nullable LiveMatchInfo Info);

  @Nullable
  public LiveMatchInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLiveRoomDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomDigitBinding>inflateInternal(inflater, R.layout.activity_live_room_digit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityLiveRoomDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomDigitBinding>inflateInternal(inflater, R.layout.activity_live_room_digit, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_live_room_digit instead of inflating a new one.
   */
  @NonNull
  public static ActivityLiveRoomDigitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomDigitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveRoomDigitBinding)bind(component, view, R.layout.activity_live_room_digit);
  }
}
