/*
 * Declares the typed binding for the circle_post_item_layout post row. It holds direct references
 * to the row and content containers, the content and link text views and the delete button. It
 * also holds ViewStubProxy handles for six optional sections, five share-plan layouts and a
 * nine-image grid, which exist as views only once their stub inflates. Eight bindable variables
 * drive the row; their setters are abstract, and each getter returns what the implementing
 * subclass last stored. Static inflate and bind factories create the binding from
 * circle_post_item_layout, defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public abstract class CirclePostItemLayoutBinding extends ViewDataBinding {
  /**
   * A ViewStubProxy wraps the layout's ViewStub; the section's view and binding exist only after
   * the stub inflates, so callers check isInflated before reaching into it.
   */
  @NonNull
  public final ViewStubProxy Share3DPlanLayout;

  @NonNull
  public final ViewStubProxy Share3DZxPlanLayout;

  @NonNull
  public final ViewStubProxy ShareBasketballPlanLayout;

  @NonNull
  public final ViewStubProxy ShareFootballPlanLayout;

  @NonNull
  public final ViewStubProxy ShareSsqDltPlanLayout;

  @NonNull
  public final LinearLayout circlePostLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageButton delete;

  /**
   * Another stub section like the share layouts: absent from the tree until inflated.
   */
  @NonNull
  public final ViewStubProxy images9Layout;

  @NonNull
  public final TextView link;

  /**
   * The four visibility variables are boxed Boolean, so each can be null, and its getter returns
   * null until a setter stores a value.
   */
  @Bindable
  protected Boolean mBonusVisible;

  @Bindable
  protected Boolean mDateVisible;

  @Bindable
  protected Boolean mDeleteVisible;

  @Bindable
  protected Boolean mHeaderVisible;

  @Bindable
  protected CircleBasePostItemInfo mInfo;

  /**
   * Primitive, unlike the flags above, so getContent reads false before any setter runs; this
   * boolean is separate from the content TextView despite the shared name.
   */
  @Bindable
  protected boolean mContent;

  /**
   * Primitive int, so getMaxLines reads 0 until setMaxLines runs.
   */
  @Bindable
  protected int mMaxLines;

  /**
   * Also primitive, so getHideFooter reads false by default.
   */
  @Bindable
  protected boolean mHideFooter;

  /**
   * Eleven view handles arrive in parameter order and are stored as given; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected CirclePostItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy Share3DPlanLayout, ViewStubProxy Share3DZxPlanLayout,
      ViewStubProxy ShareBasketballPlanLayout, ViewStubProxy ShareFootballPlanLayout,
      ViewStubProxy ShareSsqDltPlanLayout, LinearLayout circlePostLayout, TextView content,
      LinearLayout contentRoot, ImageButton delete, ViewStubProxy images9Layout, TextView link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Share3DPlanLayout = Share3DPlanLayout;
    this.Share3DZxPlanLayout = Share3DZxPlanLayout;
    this.ShareBasketballPlanLayout = ShareBasketballPlanLayout;
    this.ShareFootballPlanLayout = ShareFootballPlanLayout;
    this.ShareSsqDltPlanLayout = ShareSsqDltPlanLayout;
    this.circlePostLayout = circlePostLayout;
    this.content = content;
    this.contentRoot = contentRoot;
    this.delete = delete;
    this.images9Layout = images9Layout;
    this.link = link;
  }

  /**
   * Accepts null as well as true and false; how null is shown is left to the implementing
   * subclass.
   */
  public abstract void setBonusVisible(@Nullable Boolean bonusVisible);

  @Nullable
  public Boolean getBonusVisible() {
    return mBonusVisible;
  }

  public abstract void setDateVisible(@Nullable Boolean dateVisible);

  @Nullable
  public Boolean getDateVisible() {
    return mDateVisible;
  }

  public abstract void setDeleteVisible(@Nullable Boolean deleteVisible);

  @Nullable
  public Boolean getDeleteVisible() {
    return mDeleteVisible;
  }

  public abstract void setHeaderVisible(@Nullable Boolean headerVisible);

  @Nullable
  public Boolean getHeaderVisible() {
    return mHeaderVisible;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo info);

  @Nullable
  public CircleBasePostItemInfo getInfo() {
    return mInfo;
  }

  public abstract void setContent(boolean content);

  public boolean getContent() {
    return mContent;
  }

  /**
   * No range check happens in this class; any int reaches the subclass.
   */
  public abstract void setMaxLines(int maxLines);

  public int getMaxLines() {
    return mMaxLines;
  }

  public abstract void setHideFooter(boolean hideFooter);

  public boolean getHideFooter() {
    return mHideFooter;
  }

  @NonNull
  public static CirclePostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclePostItemLayoutBinding>inflateInternal(inflater, R.layout.circle_post_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CirclePostItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CirclePostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<CirclePostItemLayoutBinding>inflateInternal(inflater, R.layout.circle_post_item_layout, null, false, component);
  }

  public static CirclePostItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclePostItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding.bind result; the view should come from
    // circle_post_item_layout.
    return (CirclePostItemLayoutBinding)bind(component, view, R.layout.circle_post_item_layout);
  }
}
