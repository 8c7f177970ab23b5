/*
 * Declares the binding for a layout that shows post images. It exposes a count TextView, the
 * surrounding RelativeLayout and three ViewStubProxy wrappers for stubs that are inflated only on
 * demand. It also holds bindable chat and imageCount values, read back through getters. Setters
 * are left to the subclass. The static inflate and bind methods create or attach images_9_layout,
 * using the library's default component when none is given.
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
import androidx.databinding.ViewStubProxy;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public abstract class Images9LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ImageCount;

  @NonNull
  public final RelativeLayout ImagesLayout;

  /**
   * A ViewStubProxy wraps a ViewStub, and the real view and its binding exist only after the stub
   * is inflated. Callers must check for that before touching them.
   */
  @NonNull
  public final ViewStubProxy images;

  @NonNull
  public final ViewStubProxy images2;

  @NonNull
  public final ViewStubProxy images3;

  @Bindable
  protected CircleBasePostItemInfo mChat;

  /**
   * A primitive int, so it reads 0 until a value is set, unlike mChat, which can be null.
   */
  @Bindable
  protected int mImageCount;

  /**
   * Subclasses pass every view they resolved, including the three stub proxies.
   */
  protected Images9LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ImageCount, RelativeLayout ImagesLayout, ViewStubProxy images,
      ViewStubProxy images2, ViewStubProxy images3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageCount = ImageCount;
    this.ImagesLayout = ImagesLayout;
    this.images = images;
    this.images2 = images2;
    this.images3 = images3;
  }

  public abstract void setChat(@Nullable CircleBasePostItemInfo chat);

  @Nullable
  public CircleBasePostItemInfo getChat() {
    return mChat;
  }

  public abstract void setImageCount(int imageCount);

  public int getImageCount() {
    return mImageCount;
  }

  @NonNull
  public static Images9LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Images9LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Images9LayoutBinding>inflateInternal(inflater, R.layout.images_9_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Images9LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Images9LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Images9LayoutBinding>inflateInternal(inflater, R.layout.images_9_layout, null, false, component);
  }

  public static Images9LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Images9LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from images_9_layout.
    return (Images9LayoutBinding)bind(component, view, R.layout.images_9_layout);
  }
}
