/*
 * Abstract data-binding class for the item_websites layout. Six views are exposed as final fields,
 * and two bindable values, an int position and a NavigationInfo, are stored in protected fields
 * that the concrete subclass's setters write and the getters here read. Static inflate overloads
 * without a component fetch the default binding component and forward to deprecated overloads,
 * which pass the layout id to ViewDataBinding.inflateInternal. The bind overloads do the same for
 * a view already inflated from the layout.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.NavigationInfo;

import com.app.vipc.R;

public abstract class ItemWebsitesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Icon;

  @NonNull
  public final RatingBar rbHeaderRatingBar;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEnterWebsite;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * Holds null until setData is called; the subclass binds null data without failing.
   */
  @Bindable
  protected NavigationInfo mData;

  /**
   * The subclass passes each view from its binding array and gives 0 for _localFieldCount, because
   * it tracks nothing observable.
   */
  protected ItemWebsitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Icon, RatingBar rbHeaderRatingBar, RelativeLayout root, TextView tvDescription,
      TextView tvEnterWebsite, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Icon = Icon;
    this.rbHeaderRatingBar = rbHeaderRatingBar;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvEnterWebsite = tvEnterWebsite;
    this.tvTitle = tvTitle;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable NavigationInfo data);

  @Nullable
  public NavigationInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWebsitesBinding>inflateInternal(inflater, R.layout.item_websites, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWebsitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWebsitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached and without parent
    // layout params.
    return ViewDataBinding.<ItemWebsitesBinding>inflateInternal(inflater, R.layout.item_websites, null, false, component);
  }

  public static ItemWebsitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWebsitesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_websites.
    return (ItemWebsitesBinding)bind(component, view, R.layout.item_websites);
  }
}
