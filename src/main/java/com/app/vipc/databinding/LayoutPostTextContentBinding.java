/*
 * Declares the binding type for layout_post_text_content. It carries two bindable variables, a
 * NewsBriefModel and a title string. Getters here return the stored fields, and the setters are
 * abstract, left to the implementing subclass. All static inflate and bind methods resolve the
 * same layout id through ViewDataBinding. When no binding component is given, they use
 * DataBindingUtil's default.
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

import com.app.vipc.R;

import cai88.entities.NewsBriefModel;

public abstract class LayoutPostTextContentBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can assign it directly. getNewsBriefModel returns this same
   * reference, which may be null.
   */
  @Bindable
  protected NewsBriefModel mNewsBriefModel;

  /**
   * Holds the last value passed to setTitle. The subclass reads it when it writes the text view
   * during a rebind.
   */
  @Bindable
  protected String mTitle;

  protected LayoutPostTextContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNewsBriefModel(@Nullable NewsBriefModel newsBriefModel);

  @Nullable
  public NewsBriefModel getNewsBriefModel() {
    return mNewsBriefModel;
  }

  /**
   * The implementation shown stores the value, marks the title as dirty and schedules a rebind. A
   * null title is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutPostTextContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostTextContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the single-argument forms, this one lets the caller pick the parent and decide
    // whether to attach.
    return ViewDataBinding.<LayoutPostTextContentBinding>inflateInternal(inflater, R.layout.layout_post_text_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<LayoutPostTextContentBinding>inflateInternal(inflater, R.layout.layout_post_text_content, null, false, component);
  }

  public static LayoutPostTextContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostTextContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_post_text_content, or the cast to this type fails.
    return (LayoutPostTextContentBinding)bind(component, view, R.layout.layout_post_text_content);
  }
}
