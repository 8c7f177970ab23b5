/*
 * Declares the view fields and bindable variables of the item_send_ssq_numbers layout: a
 * FlowLayout for numbers, a type-tag TextView, and four variables (title, ball data, bonus, type).
 * The getters are implemented here, while the setters are abstract and belong to a concrete
 * subclass. The static inflate and bind overloads create or attach the binding; the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import org.apmem.tools.layouts.FlowLayout;

public abstract class ItemSendSsqNumbersBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout numberLayout;

  @NonNull
  public final TextView typeTag;

  @Bindable
  protected String mTitle;

  @Bindable
  protected CircleBasePostItemInfo.RedBlue mSsqDltBallData;

  @Bindable
  protected CircleBasePostItemInfo.RedBlueNumber mBonus;

  /**
   * Being a primitive int, mType reads as 0 until a value is assigned, whereas the three object
   * variables read as null.
   */
  @Bindable
  protected int mType;

  /**
   * Both views come already located by the caller; the constructor only stores them, and
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemSendSsqNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout numberLayout, TextView typeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberLayout = numberLayout;
    this.typeTag = typeTag;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSsqDltBallData(@Nullable CircleBasePostItemInfo.RedBlue ssqDltBallData);

  @Nullable
  public CircleBasePostItemInfo.RedBlue getSsqDltBallData() {
    return mSsqDltBallData;
  }

  public abstract void setBonus(@Nullable CircleBasePostItemInfo.RedBlueNumber bonus);

  @Nullable
  public CircleBasePostItemInfo.RedBlueNumber getBonus() {
    return mBonus;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  @NonNull
  public static ItemSendSsqNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendSsqNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSendSsqNumbersBinding>inflateInternal(inflater, R.layout.item_send_ssq_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendSsqNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendSsqNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without attaching it and without
    // parent layout parameters.
    return ViewDataBinding.<ItemSendSsqNumbersBinding>inflateInternal(inflater, R.layout.item_send_ssq_numbers, null, false, component);
  }

  @NonNull
  public static ItemSendSsqNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSendSsqNumbersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view's tags against this layout before the result
    // is cast to this type.
    return (ItemSendSsqNumbersBinding)bind(component, view, R.layout.item_send_ssq_numbers);
  }
}
