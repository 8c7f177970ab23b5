/*
 * Abstract binding for the fragment_live_lobby layout, with no exposed views or variables. The
 * four inflate overloads reduce to two calls of inflateInternal with R.layout.fragment_live_lobby:
 * one with a parent and attach choice, and one with neither. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. bind attaches to a view that is already inflated,
 * through the same layout id.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class FragmentLiveLobbyBinding extends ViewDataBinding {
  protected FragmentLiveLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLiveLobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload only adds the default component and delegates to the component-taking version
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveLobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type.
    return ViewDataBinding.<FragmentLiveLobbyBinding>inflateInternal(inflater, R.layout.fragment_live_lobby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view; the caller is responsible for
    // adding it.
    return ViewDataBinding.<FragmentLiveLobbyBinding>inflateInternal(inflater, R.layout.fragment_live_lobby, null, false, component);
  }

  public static FragmentLiveLobbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveLobbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding implementation is created for the given view.
    return (FragmentLiveLobbyBinding)bind(component, view, R.layout.fragment_live_lobby);
  }
}
