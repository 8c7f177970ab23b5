/*
 * Typed entry point for the main_live_news_item layout. It exposes the commentCount and newsImage
 * views and one bindable NewArticlesListItemInfo named info. The static inflate and bind overloads
 * all end in the library's inflate or bind with this layout resource. The concrete class that
 * comes back fills in the views and implements setInfo, which stores the value in mInfo and
 * schedules the text refresh.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.home.NewArticlesListItemInfo;

import com.app.vipc.R;

public abstract class MainLiveNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView newsImage;

  /**
   * Set only through setInfo in the concrete class; getInfo returns whatever was last set,
   * including null.
   */
  @Bindable
  protected NewArticlesListItemInfo mInfo;

  protected MainLiveNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, ImageView newsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.newsImage = newsImage;
  }

  /**
   * Implementations must store the value in mInfo, because getInfo reads that field.
   */
  public abstract void setInfo(@Nullable NewArticlesListItemInfo info);

  @Nullable
  public NewArticlesListItemInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static MainLiveNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLiveNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; with false, root only
    // supplies the layout params.
    return ViewDataBinding.<MainLiveNewsItemBinding>inflateInternal(inflater, R.layout.main_live_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainLiveNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLiveNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainLiveNewsItemBinding>inflateInternal(inflater, R.layout.main_live_news_item, null, false, component);
  }

  public static MainLiveNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLiveNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a main_live_news_item inflation, otherwise the lookup or the cast
    // fails.
    return (MainLiveNewsItemBinding)bind(component, view, R.layout.main_live_news_item);
  }
}
