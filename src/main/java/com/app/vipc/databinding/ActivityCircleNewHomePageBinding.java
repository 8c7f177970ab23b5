/*
 * Typed handle for the activity_circle_new_home_page layout, with six view fields, three bindable
 * values and static factories that inflate the layout or bind an existing view. The bindable
 * values are the user info, the is-my-sheet switch and the new-fans count. Getters read the
 * protected fields directly. Setters are abstract so the concrete binding can mark its dirty flags
 * and schedule a rebind whenever a value changes. The factories go through the androidx data
 * binding base class, which creates the concrete binding.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.pririrex.www.entities.CircleUserInfo;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityCircleNewHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView focus;

  @NonNull
  public final CircleImageView personalHeadPortrait;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until setUserInfo is called; while it is null the home page binding shows "--" for both
   * counts.
   */
  @Bindable
  protected CircleUserInfo mUserInfo;

  /**
   * Defaults to false until set.
   */
  @Bindable
  protected boolean mIsMySheet;

  /**
   * Defaults to 0, and in the home page binding a value of 0 hides the new-fans image.
   */
  @Bindable
  protected int mNewFans;

  protected ActivityCircleNewHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TextView fans, TextView focus,
      CircleImageView personalHeadPortrait, CollapsingToolbarLayout toolbarLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fans = fans;
    this.focus = focus;
    this.personalHeadPortrait = personalHeadPortrait;
    this.toolbarLayout = toolbarLayout;
    this.viewpager = viewpager;
  }

  /**
   * Views update only when a value goes through these setters; writing the protected field
   * directly queues nothing.
   */
  public abstract void setUserInfo(@Nullable CircleUserInfo userInfo);

  @Nullable
  public CircleUserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setIsMySheet(boolean isMySheet);

  public boolean getIsMySheet() {
    return mIsMySheet;
  }

  public abstract void setNewFans(int newFans);

  public int getNewFans() {
    return mNewFans;
  }

  @NonNull
  public static ActivityCircleNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads this layout with the given parent and attach flag and returns the binding the base
    // class creates for it.
    return ViewDataBinding.<ActivityCircleNewHomePageBinding>inflateInternal(inflater, R.layout.activity_circle_new_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleNewHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleNewHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleNewHomePageBinding>inflateInternal(inflater, R.layout.activity_circle_new_home_page, null, false, component);
  }

  public static ActivityCircleNewHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleNewHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared base method returns a plain ViewDataBinding, hence the cast.
    return (ActivityCircleNewHomePageBinding)bind(component, view, R.layout.activity_circle_new_home_page);
  }
}
