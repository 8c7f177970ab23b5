/*
 * Declares the binding for layout_left_digit_right_part. It exposes the content text, the discount
 * text and the divider view, and holds a NewsBriefModel; the concrete subclass decides how
 * setModel updates these views. The static inflate and bind methods create the binding or attach
 * it to a view, using the default binding component unless one is given.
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

import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public abstract class LayoutLeftDigitRightPartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final View verticalDivider;

  /**
   * Written by the subclass's setModel and returned by getModel; may be null.
   */
  @Bindable
  protected NewsBriefModel mModel;

  /**
   * The view references arrive already resolved and never change afterwards.
   */
  protected LayoutLeftDigitRightPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvDiscount, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDiscount = tvDiscount;
    this.verticalDivider = verticalDivider;
  }

  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLeftDigitRightPartBinding>inflateInternal(inflater, R.layout.layout_left_digit_right_part, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftDigitRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutLeftDigitRightPartBinding>inflateInternal(inflater, R.layout.layout_left_digit_right_part, null, false, component);
  }

  public static LayoutLeftDigitRightPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftDigitRightPartBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast only holds if the view came from
    // layout_left_digit_right_part.
    return (LayoutLeftDigitRightPartBinding)bind(component, view, R.layout.layout_left_digit_right_part);
  }
}
