/*
 * Declares the view handles and the single bindable variable of layout_live_lobby_item: an hc and
 * a vc group of icon, name and score views, plus state, time, compTime, tipTv, btnPlay, btnYuyue
 * and the matchPnl container. The constructor stores each view passed in by the implementation.
 * setInfo is abstract so the implementation can mark its dirty state, and getInfo returns the last
 * stored LiveMatchInfo. The static inflate and bind overloads create or wrap the layout,
 * defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.LiveMatchInfo;

import com.app.vipc.R;

public abstract class LayoutLiveLobbyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final ImageView btnYuyue;

  @NonNull
  public final TextView compTime;

  @NonNull
  public final ImageView hcIcon;

  @NonNull
  public final TextView hcName;

  @NonNull
  public final TextView hcScore;

  @NonNull
  public final RelativeLayout matchPnl;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ImageView vcIcon;

  @NonNull
  public final TextView vcName;

  @NonNull
  public final TextView vcScore;

  /**
   * Holds whatever setInfo last stored; null is allowed and is what getInfo returns before any
   * set.
   */
  @Bindable
  protected LiveMatchInfo mInfo;

  /**
   * _localFieldCount and the view arguments come from the implementation's mapBindings slot array.
   */
  protected LayoutLiveLobbyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPlay, ImageView btnYuyue, TextView compTime,
      ImageView hcIcon, TextView hcName, TextView hcScore, RelativeLayout matchPnl, TextView state,
      TextView time, TextView tipTv, ImageView vcIcon, TextView vcName, TextView vcScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.btnYuyue = btnYuyue;
    this.compTime = compTime;
    this.hcIcon = hcIcon;
    this.hcName = hcName;
    this.hcScore = hcScore;
    this.matchPnl = matchPnl;
    this.state = state;
    this.time = time;
    this.tipTv = tipTv;
    this.vcIcon = vcIcon;
    this.vcName = vcName;
    this.vcScore = vcScore;
  }

  /**
   * An implementation must write info to mInfo, or getInfo will not return it.
   */
  public abstract void setInfo(@Nullable LiveMatchInfo info);

  @Nullable
  public LiveMatchInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutLiveLobbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveLobbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_lobby_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveLobbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveLobbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveLobbyItemBinding>inflateInternal(inflater, R.layout.layout_live_lobby_item, null, false, component);
  }

  @NonNull
  public static LayoutLiveLobbyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveLobbyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated layout_live_lobby_item.
    return (LayoutLiveLobbyItemBinding)bind(component, view, R.layout.layout_live_lobby_item);
  }
}
