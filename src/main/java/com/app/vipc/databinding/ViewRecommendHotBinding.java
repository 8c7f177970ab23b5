/*
 * Gives typed access to the views of the hot-recommendation layout, a frame holding image, title
 * and tag views and several relative-layout blocks. It also holds the bindable HotEntity that the
 * layout's text expressions read. The static inflate and bind methods pass the view_recommend_hot
 * resource to the data binding library, which builds the concrete subclass; its constructor fills
 * the final view fields once. setHot then stores an entity and schedules a refresh, and getHot
 * returns the stored value.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.RecommendationInfo;

import com.app.vipc.R;

public abstract class ViewRecommendHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final TextView bigTitle2;

  @NonNull
  public final RelativeLayout bottom1;

  @NonNull
  public final FrameLayout layoutHotRoot;

  @NonNull
  public final RelativeLayout left1;

  @NonNull
  public final RelativeLayout right1;

  @NonNull
  public final RelativeLayout right2;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * Last value given to setHot, possibly null; the text views show it only after the next binding
   * pass.
   */
  @Bindable
  protected RecommendationInfo.HotEntity mHot;

  /**
   * Each view is already located by the subclass; the final fields cannot be pointed at other
   * views later.
   */
  protected ViewRecommendHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImage, TextView bigTitle, TextView bigTitle2, RelativeLayout bottom1,
      FrameLayout layoutHotRoot, RelativeLayout left1, RelativeLayout right1,
      RelativeLayout right2, TextView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
    this.bigTitle = bigTitle;
    this.bigTitle2 = bigTitle2;
    this.bottom1 = bottom1;
    this.layoutHotRoot = layoutHotRoot;
    this.left1 = left1;
    this.right1 = right1;
    this.right2 = right2;
    this.tag = tag;
    this.title = title;
  }

  /**
   * The subclass stores the entity, raises a dirty flag and requests a rebind.
   */
  public abstract void setHot(@Nullable RecommendationInfo.HotEntity hot);

  @Nullable
  public RecommendationInfo.HotEntity getHot() {
    return mHot;
  }

  @NonNull
  public static ViewRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered with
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
  public static ViewRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewRecommendHotBinding>inflateInternal(inflater, R.layout.view_recommend_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecommendHotBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewRecommendHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewRecommendHotBinding>inflateInternal(inflater, R.layout.view_recommend_hot, null, false, component);
  }

  @NonNull
  public static ViewRecommendHotBinding bind(@NonNull View view) {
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
  public static ViewRecommendHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view_recommend_hot tree for the cast to hold.
    return (ViewRecommendHotBinding)bind(component, view, R.layout.view_recommend_hot);
  }
}
