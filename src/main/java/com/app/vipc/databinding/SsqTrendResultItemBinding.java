/*
 * Declares the binding for the ssq_trend_result_item layout with three bindable inputs: an entity,
 * a position and a size. Their setters are left to the implementing class, which marks dirty bits
 * and requests a rebind. The getters return the last value set, with 0 for the ints before any
 * set. The static inflate and bind methods all resolve to inflateInternal or the base bind with
 * the layout id, using the default component when none is given.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.TrendSsqInfo;

import com.app.vipc.R;

public abstract class SsqTrendResultItemBinding extends ViewDataBinding {
  @Bindable
  protected TrendSsqInfo.TrendEntity mInfo;

  @Bindable
  protected int mPos;

  @Bindable
  protected int mSize;

  protected SsqTrendResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable TrendSsqInfo.TrendEntity info);

  @Nullable
  public TrendSsqInfo.TrendEntity getInfo() {
    return mInfo;
  }

  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setSize(int size);

  public int getSize() {
    return mSize;
  }

  @NonNull
  public static SsqTrendResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SsqTrendResultItemBinding>inflateInternal(inflater, R.layout.ssq_trend_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static SsqTrendResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SsqTrendResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<SsqTrendResultItemBinding>inflateInternal(inflater, R.layout.ssq_trend_result_item, null, false, component);
  }

  public static SsqTrendResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SsqTrendResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (SsqTrendResultItemBinding)bind(component, view, R.layout.ssq_trend_result_item);
  }
}
