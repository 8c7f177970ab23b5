/*
 * Abstract binding for the checkbox_topic layout, carrying one bindable String, mText. Callers
 * change it through setText, which a concrete subclass supplies, and read it through getText. The
 * inflate overloads all reach inflateInternal with R.layout.checkbox_topic and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. bind attaches to a view that
 * is already inflated.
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

public abstract class CheckboxTopicBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected CheckboxTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the value and schedule a rebind; null is accepted.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns the last value stored by setText, or null before any call.
    return mText;
  }

  @NonNull
  public static CheckboxTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckboxTopicBinding>inflateInternal(inflater, R.layout.checkbox_topic, root, attachToRoot, component);
  }

  @NonNull
  public static CheckboxTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckboxTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and the caller adds it.
    return ViewDataBinding.<CheckboxTopicBinding>inflateInternal(inflater, R.layout.checkbox_topic, null, false, component);
  }

  public static CheckboxTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckboxTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from checkbox_topic.
    return (CheckboxTopicBinding)bind(component, view, R.layout.checkbox_topic);
  }
}
