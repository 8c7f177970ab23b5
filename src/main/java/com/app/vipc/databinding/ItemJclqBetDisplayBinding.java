/*
 * Holds typed handles for the ten text views of item_jclq_bet_display and two bindable properties,
 * a Games record and a status string, together with static factories that inflate that layout or
 * bind to an existing view. A subclass implements setInfo and setStatus, which store into mInfo
 * and mStatus; the getters only return those fields. The short inflate forms and the one-argument
 * bind form pass the default component to the deprecated forms, which do the work.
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

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public abstract class ItemJclqBetDisplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView JCLose;

  @NonNull
  public final TextView JCWin;

  @NonNull
  public final TextView away;

  @NonNull
  public final TextView dxfLarge;

  @NonNull
  public final TextView dxfSmall;

  @NonNull
  public final TextView host;

  @NonNull
  public final TextView lose;

  @NonNull
  public final TextView matchInfo;

  @NonNull
  public final TextView vs;

  @NonNull
  public final TextView win;

  /**
   * Null until setInfo runs; executeBindings reads it for the team names, odds, scores and bonus.
   */
  @Bindable
  protected CircleBasePostItemInfo.Games mInfo;

  /**
   * Passed to the odds styling and score helpers along with values taken from mInfo.
   */
  @Bindable
  protected String mStatus;

  /**
   * The subclass passes the ten TextViews in this exact order; since all share one type, swapping
   * two would compile but bind the wrong view.
   */
  protected ItemJclqBetDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView JCLose, TextView JCWin, TextView away, TextView dxfLarge, TextView dxfSmall,
      TextView host, TextView lose, TextView matchInfo, TextView vs, TextView win) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JCLose = JCLose;
    this.JCWin = JCWin;
    this.away = away;
    this.dxfLarge = dxfLarge;
    this.dxfSmall = dxfSmall;
    this.host = host;
    this.lose = lose;
    this.matchInfo = matchInfo;
    this.vs = vs;
    this.win = win;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Games info);

  @Nullable
  public CircleBasePostItemInfo.Games getInfo() {
    return mInfo;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  /**
   * With attachToRoot true the row is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemJclqBetDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJclqBetDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJclqBetDisplayBinding>inflateInternal(inflater, R.layout.item_jclq_bet_display, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJclqBetDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJclqBetDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemJclqBetDisplayBinding>inflateInternal(inflater, R.layout.item_jclq_bet_display, null, false, component);
  }

  public static ItemJclqBetDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJclqBetDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from item_jclq_bet_display instead of inflating a new one.
    return (ItemJclqBetDisplayBinding)bind(component, view, R.layout.item_jclq_bet_display);
  }
}
