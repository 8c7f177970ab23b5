/*
 * Declares the single bindable Rank value for the circle_sheet_digit_rank layout, plus static
 * inflate and bind entry points for it. setRank is abstract, so the concrete binding decides how
 * the rank reaches the views.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleSheetPlanDigitInfo;

import com.app.vipc.R;

public abstract class CircleSheetDigitRankBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CircleSheetPlanDigitInfo.Rank mRank;

  protected CircleSheetDigitRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setRank(CircleSheetPlanDigitInfo.Rank Rank);
  public CircleSheetPlanDigitInfo.Rank getRank() {
    return mRank;
  }
  /**
   * Inflates without a parent, unattached, using the default binding component.
   */
  public static CircleSheetDigitRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static CircleSheetDigitRankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The deprecated overloads take an explicit component; inflateInternal inflates
   * circle_sheet_digit_rank and returns its binding.
   */
  @Deprecated
  public static CircleSheetDigitRankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CircleSheetDigitRankBinding>inflateInternal(inflater, R.layout.circle_sheet_digit_rank, root, attachToRoot, component);
  }
  @Deprecated
  public static CircleSheetDigitRankBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CircleSheetDigitRankBinding>inflateInternal(inflater, R.layout.circle_sheet_digit_rank, null, false, component);
  }
  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static CircleSheetDigitRankBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CircleSheetDigitRankBinding bind(View view, Object component) {
    // The cast narrows the binding returned for circle_sheet_digit_rank to this type.
    return (CircleSheetDigitRankBinding)bind(component, view, R.layout.circle_sheet_digit_rank);
  }
}
