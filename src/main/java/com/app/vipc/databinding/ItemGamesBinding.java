/*
 * Declares typed view handles and one bindable NavigationInfo for the item_games layout, together
 * with static factories that inflate that layout or bind to an existing view. A subclass assigns
 * the five view fields once, in the constructor, and implements setData; getData only returns the
 * stored mData. The one- and three-argument inflate forms and the one-argument bind form pass the
 * default component to the deprecated forms, which do the work.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.NavigationInfo;

import com.app.vipc.R;

public abstract class ItemGamesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Icon;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setData; null until set and read again by executeBindings.
   */
  @Bindable
  protected NavigationInfo mData;

  /**
   * The subclass passes the views in this exact order; three of them are TextViews, so swapping
   * two would compile but bind the wrong view.
   */
  protected ItemGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Icon, RelativeLayout root, TextView tvCycle, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Icon = Icon;
    this.root = root;
    this.tvCycle = tvCycle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable NavigationInfo data);

  @Nullable
  public NavigationInfo getData() {
    return mData;
  }

  /**
   * With attachToRoot true the row is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGamesBinding>inflateInternal(inflater, R.layout.item_games, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemGamesBinding>inflateInternal(inflater, R.layout.item_games, null, false, component);
  }

  public static ItemGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from item_games instead of inflating a new one.
    return (ItemGamesBinding)bind(component, view, R.layout.item_games);
  }
}
