/*
 * Abstract binding for the title header layout. It has three bindable values (a title string, a
 * Boolean more flag and a moreText string) and two views (the root RelativeLayout frRoot and
 * tvMore). The setters are abstract so the subclass can raise dirty bits and schedule a rebind,
 * while the getters here just return the stored field. The static inflate and bind methods create
 * or attach the binding for R.layout.layout_main_title_header_3, using the default component
 * unless one is given.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class LayoutMainTitleHeader3Binding extends ViewDataBinding {
  public final RelativeLayout frRoot;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected String mMoreText;

  /**
   * Boxed so it can be null; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mMore;

  @Bindable
  protected String mTitle;

  protected LayoutMainTitleHeader3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout frRoot, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frRoot = frRoot;
    this.tvMore = tvMore;
  }

  /**
   * The subclass's implementation stores the value, marks it dirty and schedules a rebind rather
   * than updating tvMore at once.
   */
  public abstract void setMoreText(@Nullable String moreText);

  @Nullable
  public String getMoreText() {
    return mMoreText;
  }

  public abstract void setMore(@Nullable Boolean more);

  @Nullable
  public Boolean getMore() {
    // Returns null until setMore is called, even though the view then shows tvMore as GONE.
    return mMore;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_main_title_header_3 into root, optionally attaching it.
    return ViewDataBinding.<LayoutMainTitleHeader3Binding>inflateInternal(inflater, R.layout.layout_main_title_header_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTitleHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutMainTitleHeader3Binding>inflateInternal(inflater, R.layout.layout_main_title_header_3, null, false, component);
  }

  public static LayoutMainTitleHeader3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTitleHeader3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (LayoutMainTitleHeader3Binding)bind(component, view, R.layout.layout_main_title_header_3);
  }
}
