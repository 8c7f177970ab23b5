/*
 * Declares the bindable content and title strings for the circle_pro_recommend_header layout and
 * the static entry points that inflate or bind it. The setters are abstract, and
 * CircleProRecommendHeaderBindingImpl implements them.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class CircleProRecommendHeaderBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mContent;
  @Bindable
  protected String mTitle;

  protected CircleProRecommendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setContent(String Content);
  public String getContent() {
    return mContent;
  }
  public abstract void setTitle(String Title);
  public String getTitle() {
    return mTitle;
  }
  /**
   * Inflates without a parent, unattached, using the default binding component.
   */
  public static CircleProRecommendHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static CircleProRecommendHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The deprecated overloads take an explicit component; inflateInternal inflates
   * circle_pro_recommend_header and returns its binding.
   */
  @Deprecated
  public static CircleProRecommendHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<CircleProRecommendHeaderBinding>inflateInternal(inflater, R.layout.circle_pro_recommend_header, root, attachToRoot, component);
  }
  @Deprecated
  public static CircleProRecommendHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CircleProRecommendHeaderBinding>inflateInternal(inflater, R.layout.circle_pro_recommend_header, null, false, component);
  }
  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static CircleProRecommendHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CircleProRecommendHeaderBinding bind(View view,
      Object component) {
    // The cast narrows the binding returned for circle_pro_recommend_header to this type.
    return (CircleProRecommendHeaderBinding)bind(component, view, R.layout.circle_pro_recommend_header);
  }
}
