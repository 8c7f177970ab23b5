/*
 * Declares the typed handle for the item_my_attention layout: four public view fields (an avatar,
 * a button text, a RelativeLayout and a nickname text) and one bindable user-info value. Callers
 * get an instance through the static inflate or bind methods, which all resolve to ViewDataBinding
 * with R.layout.item_my_attention. They then call setInfo, which a concrete subclass implements.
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

import cn.pririrex.www.entities.FocusFansInfo;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;

/**
 * This class is abstract, so the subclass supplies setInfo and the binding logic; this class only
 * holds the views and the value.
 */
public abstract class ItemMyAttentionBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView myAttentionAvatar;

  @NonNull
  public final TextView myAttentionButton;

  @NonNull
  public final RelativeLayout myAttentionLayout;

  @NonNull
  public final TextView myAttentionNickname;

  /**
   * Only the subclass's setInfo writes this field. getInfo returns it unchanged, and it is null
   * before the first set.
   */
  @Bindable
  protected FocusFansInfo.UserInfo mInfo;

  /**
   * The view arguments are stored as given; the subclass passes them already cast from its mapped
   * bindings array.
   */
  protected ItemMyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView myAttentionAvatar, TextView myAttentionButton,
      RelativeLayout myAttentionLayout, TextView myAttentionNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myAttentionAvatar = myAttentionAvatar;
    this.myAttentionButton = myAttentionButton;
    this.myAttentionLayout = myAttentionLayout;
    this.myAttentionNickname = myAttentionNickname;
  }

  public abstract void setInfo(@Nullable FocusFansInfo.UserInfo Info);

  @Nullable
  public FocusFansInfo.UserInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemMyAttentionBinding>inflateInternal(inflater, R.layout.item_my_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and no
    // parent layout params.
    return ViewDataBinding.<ItemMyAttentionBinding>inflateInternal(inflater, R.layout.item_my_attention, null, false, component);
  }

  public static ItemMyAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_my_attention layout.
    return (ItemMyAttentionBinding)bind(component, view, R.layout.item_my_attention);
  }
}
