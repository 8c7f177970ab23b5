/*
 * Typed view handles and one nullable AdvertInfo variable for the activity_result_detail layout,
 * with static factories that inflate the layout or wrap an existing view of it. The constructor
 * stores views that were resolved before it runs. setInfo is left to a subclass, while getInfo
 * returns the stored value.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.AdvertInfo;

import com.app.vipc.R;

public abstract class ActivityResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvListView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View toolbarRootPnl;

  /**
   * Null until setInfo runs; read back by getInfo.
   */
  @Bindable
  protected AdvertInfo mInfo;

  protected ActivityResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvListView, RelativeLayout root, View toolbarRootPnl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvListView = lvListView;
    this.root = root;
    this.toolbarRootPnl = toolbarRootPnl;
  }

  public abstract void setInfo(@Nullable AdvertInfo Info);

  @Nullable
  public AdvertInfo getInfo() {
    return mInfo;
  }

  /**
   * Default-component inflate. When attachToRoot is false, root only lends layout parameters and
   * the new tree is not added to it.
   */
  @NonNull
  public static ActivityResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResultDetailBinding>inflateInternal(inflater, R.layout.activity_result_detail, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, returning a detached view tree.
   */
  @NonNull
  public static ActivityResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResultDetailBinding>inflateInternal(inflater, R.layout.activity_result_detail, null, false, component);
  }

  /**
   * Binds to an already inflated activity_result_detail view rather than inflating.
   */
  @NonNull
  public static ActivityResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResultDetailBinding)bind(component, view, R.layout.activity_result_detail);
  }
}
