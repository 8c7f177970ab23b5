/*
 * Holds the typed handles for the live-room layout: header text views, a `ViewPager`, a tab
 * indicator and two side panels as nested bindings, a `ViewStubProxy` for a lazily inflated area,
 * and the bindable `LiveMatchInfo`. The static `inflate` and `bind` overloads create or attach an
 * instance for `activity_live_room`. The short forms pass `DataBindingUtil`'s default component.
 * The concrete class's `setInfo` stores the match and schedules a refresh of the header and side
 * panels.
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
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.LiveMatchInfo;

import com.app.vipc.R;

public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final View commentBarRoot;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout headerRoot;

  /**
   * These are child bindings, not views; their root views sit inside the header and content areas
   * and are rebound together with this binding.
   */
  @NonNull
  public final TabIndicatorLayoutBinding indicator;

  /**
   * The left and right panels share the `image_tv` layout, so they differ only in the values
   * pushed into them.
   */
  @NonNull
  public final ImageTvBinding leftImageTv;

  @NonNull
  public final RelativeLayout liveRoomRoot;

  @NonNull
  public final ImageTvBinding rightImageTv;

  @NonNull
  public final View toolbarRoot;

  @NonNull
  public final TextView tvBf;

  @NonNull
  public final TextView tvIssues;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Wraps a `ViewStub`, so its inflated view and binding exist only after the stub is inflated;
   * until then `getBinding` returns null.
   */
  @NonNull
  public final ViewStubProxy webviewRoot;

  /**
   * Null until `setInfo` runs; `getInfo` returns the last stored value unchanged.
   */
  @Bindable
  protected LiveMatchInfo mInfo;

  /**
   * Stores the handles in the order given, so the concrete class must pass them in this exact
   * order; `_localFieldCount` is the number of observed fields the base tracks.
   */
  protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commentBarRoot, LinearLayout content, RelativeLayout header, LinearLayout headerRoot,
      TabIndicatorLayoutBinding indicator, ImageTvBinding leftImageTv,
      RelativeLayout liveRoomRoot, ImageTvBinding rightImageTv, View toolbarRoot, TextView tvBf,
      TextView tvIssues, TextView tvMatchDate, TextView tvStatus, ViewPager viewPager,
      ViewStubProxy webviewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBarRoot = commentBarRoot;
    this.content = content;
    this.header = header;
    this.headerRoot = headerRoot;
    this.indicator = indicator;
    this.leftImageTv = leftImageTv;
    this.liveRoomRoot = liveRoomRoot;
    this.rightImageTv = rightImageTv;
    this.toolbarRoot = toolbarRoot;
    this.tvBf = tvBf;
    this.tvIssues = tvIssues;
    this.tvMatchDate = tvMatchDate;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
    this.webviewRoot = webviewRoot;
  }

  public abstract void setInfo(@Nullable LiveMatchInfo info);

  @Nullable
  public LiveMatchInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a `root` and `attachToRoot` false, the layout's parameters come from `root`, but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
  }

  public static ActivityLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from `activity_live_room`.
    return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
  }
}
