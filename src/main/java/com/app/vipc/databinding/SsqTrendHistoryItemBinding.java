/*
 * Typed access to one row of the ssq_trend_history_item layout. It holds ten result TextViews,
 * result1 to result10, and three bindable values: an int pos, a TrendSsqInfo.SummaryEntity info
 * and a TrendSsqInfo.AllEntity info2. The concrete class supplies the three abstract setters,
 * which must store into mPos, mInfo and mInfo2 so the getters read back the latest values. Every
 * inflate and bind overload resolves to this layout resource through the library.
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

import cn.pririrex.www.entities.TrendSsqInfo;

import com.app.vipc.R;

public abstract class SsqTrendHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView result1;

  /**
   * Sits between result1 and result2 because the members are in name order. The constructor takes
   * its arguments in that same order, so mixing up positions there swaps views.
   */
  @NonNull
  public final TextView result10;

  @NonNull
  public final TextView result2;

  @NonNull
  public final TextView result3;

  @NonNull
  public final TextView result4;

  @NonNull
  public final TextView result5;

  @NonNull
  public final TextView result6;

  @NonNull
  public final TextView result7;

  @NonNull
  public final TextView result8;

  @NonNull
  public final TextView result9;

  /**
   * Stays 0 until setPos is called; as an int it cannot mark an unset value, so 0 and never-set
   * look the same through getPos.
   */
  @Bindable
  protected int mPos;

  @Bindable
  protected TrendSsqInfo.SummaryEntity mInfo;

  /**
   * Kept apart from mInfo: a row can carry a SummaryEntity, an AllEntity or both, each with its
   * own setter and getter.
   */
  @Bindable
  protected TrendSsqInfo.AllEntity mInfo2;

  /**
   * The views arrive already found in the inflated tree; each field is final, so the view
   * references never change for the life of the binding.
   */
  protected SsqTrendHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView result1, TextView result10, TextView result2, TextView result3, TextView result4,
      TextView result5, TextView result6, TextView result7, TextView result8, TextView result9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.result1 = result1;
    this.result10 = result10;
    this.result2 = result2;
    this.result3 = result3;
    this.result4 = result4;
    this.result5 = result5;
    this.result6 = result6;
    this.result7 = result7;
    this.result8 = result8;
    this.result9 = result9;
  }

  /**
   * Implementations must write mPos, which getPos reads.
   */
  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setInfo(@Nullable TrendSsqInfo.SummaryEntity info);

  @Nullable
  public TrendSsqInfo.SummaryEntity getInfo() {
    return mInfo;
  }

  public abstract void setInfo2(@Nullable TrendSsqInfo.AllEntity info2);

  @Nullable
  public TrendSsqInfo.AllEntity getInfo2() {
    return mInfo2;
  }

  @NonNull
  public static SsqTrendHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SsqTrendHistoryItemBinding>inflateInternal(inflater, R.layout.ssq_trend_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static SsqTrendHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<SsqTrendHistoryItemBinding>inflateInternal(inflater, R.layout.ssq_trend_history_item, null, false, component);
  }

  public static SsqTrendHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsqTrendHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of an ssq_trend_history_item inflation.
    return (SsqTrendHistoryItemBinding)bind(component, view, R.layout.ssq_trend_history_item);
  }
}
