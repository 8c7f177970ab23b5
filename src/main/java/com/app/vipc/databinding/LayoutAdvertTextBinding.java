/*
 * Abstract data-binding class for the layout_advert_text layout. It holds four views as final
 * fields and one bindable AdvertInfo, which the concrete subclass's setInfo writes and getInfo
 * returns. Static inflate overloads without a component fetch the default binding component and
 * forward to deprecated overloads that pass the layout id to ViewDataBinding.inflateInternal,
 * while bind attaches to a view already inflated from the layout.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.AdvertInfo;

import com.app.vipc.R;

public abstract class LayoutAdvertTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomThree;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout layoutAdvert;

  /**
   * Holds null until setInfo runs.
   */
  @Bindable
  protected AdvertInfo mInfo;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected LayoutAdvertTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomThree, View divider, ImageView iv, FrameLayout layoutAdvert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomThree = bottomThree;
    this.divider = divider;
    this.iv = iv;
    this.layoutAdvert = layoutAdvert;
  }

  public abstract void setInfo(@Nullable AdvertInfo info);

  @Nullable
  public AdvertInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static LayoutAdvertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdvertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is returned without being added to root.
    return ViewDataBinding.<LayoutAdvertTextBinding>inflateInternal(inflater, R.layout.layout_advert_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdvertTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdvertTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view is returned unattached and without parent layout params.
    return ViewDataBinding.<LayoutAdvertTextBinding>inflateInternal(inflater, R.layout.layout_advert_text, null, false, component);
  }

  public static LayoutAdvertTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdvertTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_advert_text.
    return (LayoutAdvertTextBinding)bind(component, view, R.layout.layout_advert_text);
  }
}
