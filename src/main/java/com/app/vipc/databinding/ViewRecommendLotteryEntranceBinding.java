/*
 * Gives typed access to the views of the lottery-entrance layout: two image-and-title blocks
 * inside relative layouts, a linear layout and four text buttons. It declares no bindable
 * variables, so an instance serves only to reach views. Callers get one from the static inflate or
 * bind methods, which pass the view_recommend_lottery_entrance resource to the data binding
 * library, and then use the public fields.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class ViewRecommendLotteryEntranceBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image2;

  /**
   * Filled from the view whose id is layout_linear, despite the differing field name.
   */
  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final RelativeLayout two;

  /**
   * Each view is already located by the subclass; the fields are final, so they keep these views
   * for the binding's lifetime.
   */
  protected ViewRecommendLotteryEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, TextView btn2, TextView btn3, TextView btn4,
      ImageView image, ImageView image2, LinearLayout layoutLinear, RelativeLayout one,
      TextView titleText, TextView titleText2, RelativeLayout two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.image = image;
    this.image2 = image2;
    this.layoutLinear = layoutLinear;
    this.one = one;
    this.titleText = titleText;
    this.titleText2 = titleText2;
    this.two = two;
  }

  @NonNull
  public static ViewRecommendLotteryEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewRecommendLotteryEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewRecommendLotteryEntranceBinding>inflateInternal(inflater, R.layout.view_recommend_lottery_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecommendLotteryEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewRecommendLotteryEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewRecommendLotteryEntranceBinding>inflateInternal(inflater, R.layout.view_recommend_lottery_entrance, null, false, component);
  }

  @NonNull
  public static ViewRecommendLotteryEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ViewRecommendLotteryEntranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a view_recommend_lottery_entrance tree for the cast to hold.
    return (ViewRecommendLotteryEntranceBinding)bind(component, view, R.layout.view_recommend_lottery_entrance);
  }
}
