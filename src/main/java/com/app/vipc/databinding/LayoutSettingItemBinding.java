/*
 * Declares the binding type for layout_setting_item. It exposes two ImageViews as public final
 * fields and three bindable variables: a start Drawable and start and end strings. The setters for
 * these variables are abstract. The constructor receives both image views, which the subclass has
 * already looked up. The static inflate and bind methods resolve layout_setting_item through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class LayoutSettingItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The subclass passes the view it mapped for R.id.iv_arrow.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Also fixed at construction, from the view mapped for R.id.iv_end. No variable drives it, so
   * callers set its contents directly.
   */
  @NonNull
  public final ImageView ivEnd;

  /**
   * Drawable for the start image. Null is allowed and is passed to the image view on the next
   * rebind.
   */
  @Bindable
  protected Drawable mIvStart;

  /**
   * Text for the start label. The subclass applies it during a rebind only when its own dirty bit
   * is set.
   */
  @Bindable
  protected String mTvStart;

  /**
   * Text for the end label, handled the same way with a separate dirty bit.
   */
  @Bindable
  protected String mTvEnd;

  /**
   * The parameter order is arrow, then end. The subclass passes bindings[5] and bindings[4] in
   * that order.
   */
  protected LayoutSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivEnd = ivEnd;
  }

  /**
   * The implementation shown stores the drawable, marks only the start image as dirty and
   * schedules a rebind.
   */
  public abstract void setIvStart(@Nullable Drawable ivStart);

  @Nullable
  public Drawable getIvStart() {
    return mIvStart;
  }

  public abstract void setTvStart(@Nullable String tvStart);

  @Nullable
  public String getTvStart() {
    return mTvStart;
  }

  public abstract void setTvEnd(@Nullable String tvEnd);

  @Nullable
  public String getTvEnd() {
    return mTvEnd;
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms end here or in the null-parent form below, always with
    // layout_setting_item.
    return ViewDataBinding.<LayoutSettingItemBinding>inflateInternal(inflater, R.layout.layout_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller is responsible for adding the returned root to a hierarchy.
    return ViewDataBinding.<LayoutSettingItemBinding>inflateInternal(inflater, R.layout.layout_setting_item, null, false, component);
  }

  public static LayoutSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from layout_setting_item.
    return (LayoutSettingItemBinding)bind(component, view, R.layout.layout_setting_item);
  }
}
