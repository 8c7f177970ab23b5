/*
 * Declares the typed view handles and the one bindable `AdvertInfo` value for the
 * `activity_dcsfcresult_lobby` layout, plus static factories that produce them. The `inflate`
 * overloads build a new view tree through `ViewDataBinding.inflateInternal`, while `bind` wraps a
 * view tree that already exists. The short overloads pass `DataBindingUtil`'s default component. A
 * subclass supplies `setInfo`, which stores the value that `getInfo` reads back.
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

import com.app.vipc.R;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public abstract class ActivityDcsfcresultLobbyBinding extends ViewDataBinding {
  @NonNull
  public final UltimateRecyclerView RecyclerView;

  @NonNull
  public final FrameLayout mask;

  @NonNull
  public final GoogleProgressBar progressBar;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View toolbarRootPnl;

  /**
   * Holds whatever `setInfo` last stored, including null, and stays null until `setInfo` is first
   * called.
   */
  @Bindable
  protected AdvertInfo mInfo;

  /**
   * Only stores the views it is handed, so the concrete subclass must pass them in this parameter
   * order; `_localFieldCount` tells the base class how many observed fields to track.
   */
  protected ActivityDcsfcresultLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UltimateRecyclerView RecyclerView, FrameLayout mask, GoogleProgressBar progressBar,
      RelativeLayout root, View toolbarRootPnl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecyclerView = RecyclerView;
    this.mask = mask;
    this.progressBar = progressBar;
    this.root = root;
    this.toolbarRootPnl = toolbarRootPnl;
  }

  public abstract void setInfo(@Nullable AdvertInfo info);

  @Nullable
  public AdvertInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityDcsfcresultLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When `root` is given and `attachToRoot` is false, the layout's parameters come from `root`,
    // but the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDcsfcresultLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDcsfcresultLobbyBinding>inflateInternal(inflater, R.layout.activity_dcsfcresult_lobby, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDcsfcresultLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDcsfcresultLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with `attachToRoot` false, so the returned root view has no parent yet.
    return ViewDataBinding.<ActivityDcsfcresultLobbyBinding>inflateInternal(inflater, R.layout.activity_dcsfcresult_lobby, null, false, component);
  }

  public static ActivityDcsfcresultLobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDcsfcresultLobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from `activity_dcsfcresult_lobby`.
    return (ActivityDcsfcresultLobbyBinding)bind(component, view, R.layout.activity_dcsfcresult_lobby);
  }
}
