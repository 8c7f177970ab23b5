/*
 * Declares the typed handle for the item_recommend_attention layout: six public views, including a
 * HeadPortrait avatar and several text views, plus one bindable CircleRecommendFocusInfo value.
 * Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_recommend_attention. setInfo is abstract, and getInfo returns the protected mInfo
 * field that subclasses write.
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

import cn.pririrex.www.entities.CircleRecommendFocusInfo;
import cn.pririrex.www.views.CircleImageView;

import com.app.vipc.R;

/**
 * This class holds only the views and the value; the binding logic for the six views lives in a
 * subclass.
 */
public abstract class ItemRecommendAttentionBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView HeadPortrait;

  @NonNull
  public final TextView myAttentionButton;

  @NonNull
  public final TextView myAttentionExpert;

  @NonNull
  public final RelativeLayout myAttentionLayout;

  @NonNull
  public final TextView myAttentionNickname;

  @NonNull
  public final TextView myAttentionRecommend;

  /**
   * Null until a subclass's setInfo runs.
   */
  @Bindable
  protected CircleRecommendFocusInfo mInfo;

  /**
   * Each view is stored exactly as passed, and _localFieldCount goes to the base constructor.
   */
  protected ItemRecommendAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView HeadPortrait, TextView myAttentionButton,
      TextView myAttentionExpert, RelativeLayout myAttentionLayout, TextView myAttentionNickname,
      TextView myAttentionRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HeadPortrait = HeadPortrait;
    this.myAttentionButton = myAttentionButton;
    this.myAttentionExpert = myAttentionExpert;
    this.myAttentionLayout = myAttentionLayout;
    this.myAttentionNickname = myAttentionNickname;
    this.myAttentionRecommend = myAttentionRecommend;
  }

  public abstract void setInfo(@Nullable CircleRecommendFocusInfo Info);

  @Nullable
  public CircleRecommendFocusInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemRecommendAttentionBinding>inflateInternal(inflater, R.layout.item_recommend_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row stays detached until the caller adds it.
    return ViewDataBinding.<ItemRecommendAttentionBinding>inflateInternal(inflater, R.layout.item_recommend_attention, null, false, component);
  }

  public static ItemRecommendAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root view of item_recommend_attention.
    return (ItemRecommendAttentionBinding)bind(component, view, R.layout.item_recommend_attention);
  }
}
