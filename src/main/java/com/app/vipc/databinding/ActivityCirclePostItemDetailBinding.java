/*
 * Typed handle for the activity_circle_post_item_detail layout, exposing the included comment bar
 * as its own binding, plus the mask, root and toolbar views and one bindable post item value.
 * getInfo reads the protected field, while setInfo is abstract so the concrete binding can flag
 * the change and push the value into the comment bar. Static factories inflate the layout or bind
 * an existing view through the androidx data binding base class.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public abstract class ActivityCirclePostItemDetailBinding extends ViewDataBinding {
  /**
   * A nested binding for the included comment bar layout, not a view; its root view sits inside
   * this layout.
   */
  @NonNull
  public final ViewCommentBarBinding commentActionBar;

  @NonNull
  public final FrameLayout mask;

  /**
   * Holds the same top-level view that getRoot returns, typed as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View toolbarRoot;

  /**
   * Null until setInfo is called.
   */
  @Bindable
  protected CircleBasePostItemInfo mInfo;

  protected ActivityCirclePostItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommentBarBinding commentActionBar, FrameLayout mask,
      RelativeLayout root, View toolbarRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentActionBar = commentActionBar;
    this.mask = mask;
    this.root = root;
    this.toolbarRoot = toolbarRoot;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo info);

  @Nullable
  public CircleBasePostItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityCirclePostItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCirclePostItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCirclePostItemDetailBinding>inflateInternal(inflater, R.layout.activity_circle_post_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCirclePostItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCirclePostItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityCirclePostItemDetailBinding>inflateInternal(inflater, R.layout.activity_circle_post_item_detail, null, false, component);
  }

  public static ActivityCirclePostItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCirclePostItemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCirclePostItemDetailBinding)bind(component, view, R.layout.activity_circle_post_item_detail);
  }
}
