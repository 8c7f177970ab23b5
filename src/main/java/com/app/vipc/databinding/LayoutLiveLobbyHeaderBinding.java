/*
 * Exposes three views of layout_live_lobby_header, dateIcon, the RelativeLayout root and tvHeader,
 * as final fields set once by the constructor. No bindable variables are declared, so a holder can
 * only read or style these views. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing view. Both fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class LayoutLiveLobbyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dateIcon;

  /**
   * root holds the view in slot 0, the layout's top view, typed as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvHeader;

  protected LayoutLiveLobbyHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dateIcon, RelativeLayout root, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateIcon = dateIcon;
    this.root = root;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutLiveLobbyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveLobbyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_live_lobby_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveLobbyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveLobbyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned view to a
    // parent itself.
    return ViewDataBinding.<LayoutLiveLobbyHeaderBinding>inflateInternal(inflater, R.layout.layout_live_lobby_header, null, false, component);
  }

  @NonNull
  public static LayoutLiveLobbyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLiveLobbyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveLobbyHeaderBinding)bind(component, view, R.layout.layout_live_lobby_header);
  }
}
