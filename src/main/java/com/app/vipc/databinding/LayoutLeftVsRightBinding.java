/*
 * Declares the binding for layout_left_vs_right. It holds the price, flag, vs and bet-type views
 * and an included diamond price binding. It also holds two bindable inputs, a NewsBriefModel and
 * an isWhiteTextColor Boolean, whose setters the concrete subclass supplies. The static inflate
 * and bind methods create the binding from the layout or attach it to an existing view, using the
 * default binding component unless one is given.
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

import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public abstract class LayoutLeftVsRightBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTvDiamondBinding layoutPrice;

  @NonNull
  public final RelativeLayout llAgainst;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llGameVs;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGameBetType;

  /**
   * Both inputs may be null, and the getters return whatever the subclass setters last stored.
   */
  @Bindable
  protected NewsBriefModel mModel;

  /**
   * As a boxed Boolean it has three states: true, false and null when never set.
   */
  @Bindable
  protected Boolean mIsWhiteTextColor;

  /**
   * All view references are fixed at construction, in the parameter order the subclass passes
   * them.
   */
  protected LayoutLeftVsRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTvDiamondBinding layoutPrice, RelativeLayout llAgainst, LinearLayout llFlag,
      LinearLayout llGameVs, LinearLayout llPrice, TextView tvDiscount, TextView tvGameBetType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrice = layoutPrice;
    this.llAgainst = llAgainst;
    this.llFlag = llFlag;
    this.llGameVs = llGameVs;
    this.llPrice = llPrice;
    this.tvDiscount = tvDiscount;
    this.tvGameBetType = tvGameBetType;
  }

  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  public abstract void setIsWhiteTextColor(@Nullable Boolean isWhiteTextColor);

  @Nullable
  public Boolean getIsWhiteTextColor() {
    return mIsWhiteTextColor;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; when root is non-null it
   * supplies layout params either way.
   */
  @NonNull
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLeftVsRightBinding>inflateInternal(inflater, R.layout.layout_left_vs_right, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftVsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<LayoutLeftVsRightBinding>inflateInternal(inflater, R.layout.layout_left_vs_right, null, false, component);
  }

  public static LayoutLeftVsRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftVsRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast only holds if the view was inflated
    // from layout_left_vs_right.
    return (LayoutLeftVsRightBinding)bind(component, view, R.layout.layout_left_vs_right);
  }
}
