/*
 * Typed binding for fragment_radio_group that exposes a RadioGroup rgs and five RadioButtons, rb0
 * to rb4. The constructor stores each view once in a final field, so these references point at the
 * same views for the binding's whole life. Every inflate overload reaches inflateInternal with
 * this layout id, the shorter ones using DataBindingUtil's default component, and bind wraps a
 * view that was already inflated from this layout.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class FragmentRadioGroupBinding extends ViewDataBinding {
  /**
   * Non-null view references; subclasses supply them from their mapped view array.
   */
  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  /**
   * The group that holds the five buttons above.
   */
  @NonNull
  public final RadioGroup rgs;

  /**
   * The buttons come first and the group last, so a subclass must pass the views in exactly this
   * order.
   */
  protected FragmentRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rb0, RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioButton rb4,
      RadioGroup rgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgs = rgs;
  }

  @NonNull
  public static FragmentRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot controls whether the new view is added to it.
    return ViewDataBinding.<FragmentRadioGroupBinding>inflateInternal(inflater, R.layout.fragment_radio_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentRadioGroupBinding>inflateInternal(inflater, R.layout.fragment_radio_group, null, false, component);
  }

  public static FragmentRadioGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_radio_group.
    return (FragmentRadioGroupBinding)bind(component, view, R.layout.fragment_radio_group);
  }
}
