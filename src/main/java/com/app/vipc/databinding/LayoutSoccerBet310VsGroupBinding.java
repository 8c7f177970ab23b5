/*
 * Gives typed access to the layout_soccer_bet_310_vs_group layout's two views with ids, llGameVs
 * and tvIssue; the layout has no bindable variables. Callers either inflate the layout with one of
 * the static inflate overloads or wrap an already-inflated view with bind. Every overload ends in
 * ViewDataBinding.inflateInternal or the component-taking bind with this same layout resource, and
 * the library then picks and builds the concrete binding.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class LayoutSoccerBet310VsGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGameVs;

  @NonNull
  public final TextView tvIssue;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount is the
   * number of observable fields the subclass tracks, which is zero for
   * LayoutSoccerBet310VsGroupBindingImpl.
   */
  protected LayoutSoccerBet310VsGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGameVs, TextView tvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGameVs = llGameVs;
    this.tvIssue = tvIssue;
  }

  @NonNull
  public static LayoutSoccerBet310VsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310VsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSoccerBet310VsGroupBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_vs_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoccerBet310VsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310VsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached and with no
    // parent-derived layout params.
    return ViewDataBinding.<LayoutSoccerBet310VsGroupBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_vs_group, null, false, component);
  }

  public static LayoutSoccerBet310VsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoccerBet310VsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_soccer_bet_310_vs_group inflation; otherwise the
    // library cannot map it to this class.
    return (LayoutSoccerBet310VsGroupBinding)bind(component, view, R.layout.layout_soccer_bet_310_vs_group);
  }
}
