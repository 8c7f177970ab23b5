/*
 * Typed handles for the activity_send_main layout and one bindable boolean, with static factories
 * that inflate that layout or wrap an existing view of it. Several sections are held as
 * ViewStubProxy objects, so their views exist only after the stub is inflated. The edit field,
 * topic grid, title and edit text views are plain handles available at once. The constructor only
 * stores what it is given; setIsEditplanHide is left to a subclass, and getIsEditplanHide returns
 * the stored flag.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.pririrex.www.views.GridViewInScrollView;

import com.app.vipc.R;

public abstract class ActivitySendMainBinding extends ViewDataBinding {
  /**
   * Proxy for a view stub: getViewStub is usable before inflation, while getRoot and getBinding
   * only give views after the stub is inflated, so check isInflated first.
   */
  @NonNull
  public final ViewStubProxy ShareArticle;

  @NonNull
  public final ViewStubProxy ShareBasketPlanPlan;

  @NonNull
  public final ViewStubProxy ShareFootballPlan;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final GridViewInScrollView gvTopic;

  /**
   * The layout's root is a ScrollView, held here under the name root.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final ViewStubProxy send3d;

  @NonNull
  public final ViewStubProxy send3dZhixuan;

  @NonNull
  public final ViewStubProxy sendCircle;

  @NonNull
  public final LinearLayout sendCirclesRoot;

  @NonNull
  public final ViewStubProxy sendSsq;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final TextView tvEdit;

  /**
   * A primitive boolean, so it reads false until the setter runs; changes are announced under its
   * bindable id.
   */
  @Bindable
  protected boolean mIsEditplanHide;

  protected ActivitySendMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy ShareArticle, ViewStubProxy ShareBasketPlanPlan,
      ViewStubProxy ShareFootballPlan, View divider, EditText etComments, GridViewInScrollView gvTopic,
      ScrollView root, ViewStubProxy send3d, ViewStubProxy send3dZhixuan,
      ViewStubProxy sendCircle, LinearLayout sendCirclesRoot, ViewStubProxy sendSsq,
      TextView tagTitle, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ShareArticle = ShareArticle;
    this.ShareBasketPlanPlan = ShareBasketPlanPlan;
    this.ShareFootballPlan = ShareFootballPlan;
    this.divider = divider;
    this.etComments = etComments;
    this.gvTopic = gvTopic;
    this.root = root;
    this.send3d = send3d;
    this.send3dZhixuan = send3dZhixuan;
    this.sendCircle = sendCircle;
    this.sendCirclesRoot = sendCirclesRoot;
    this.sendSsq = sendSsq;
    this.tagTitle = tagTitle;
    this.tvEdit = tvEdit;
  }

  /**
   * Left abstract; the concrete binding decides how the flag reaches the views.
   */
  public abstract void setIsEditplanHide(boolean isEditplanHide);

  public boolean getIsEditplanHide() {
    return mIsEditplanHide;
  }

  /**
   * Uses the default component; with attachToRoot true, the new tree is added to root.
   */
  @NonNull
  public static ActivitySendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendMainBinding>inflateInternal(inflater, R.layout.activity_send_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, giving a detached tree with no parent layout parameters.
   */
  @NonNull
  public static ActivitySendMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySendMainBinding>inflateInternal(inflater, R.layout.activity_send_main, null, false, component);
  }

  /**
   * Wraps an already inflated activity_send_main view rather than inflating a new one.
   */
  @NonNull
  public static ActivitySendMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySendMainBinding)bind(component, view, R.layout.activity_send_main);
  }
}
