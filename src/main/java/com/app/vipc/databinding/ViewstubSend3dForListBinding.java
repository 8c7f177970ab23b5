/*
 * Holds the abstract binding for the viewstub_send_3d_for_list layout. It exposes the root
 * LinearLayout, two Item3dZ3Z6Binding includes and one ItemLotteryResultBinding include as final
 * fields, plus five bindable values. Callers get an instance from the inflate or bind factories,
 * then push data through the abstract setters that the subclass implements; the getters only read
 * back what those setters stored. Every factory resolves to the same layout id, so the view and
 * the binding class must come from that one layout.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public abstract class ViewstubSend3dForListBinding extends ViewDataBinding {
  @NonNull
  public final Item3dZ3Z6Binding JianHaoLayout;

  @NonNull
  public final Item3dZ3Z6Binding ShaHaoLayout;

  @NonNull
  public final ItemLotteryResultBinding lotteryResult;

  @NonNull
  public final LinearLayout send3DRoot;

  /**
   * Backing fields for the getters below. Each matching setter writes its field before a rebind is
   * requested, so a getter returns the last value set even while the views still show older data.
   */
  @Bindable
  protected CircleBasePostItemInfo.Digit3.ZH mInfo;

  @Bindable
  protected String mIssueInfo;

  @Bindable
  protected boolean mIsHide;

  @Bindable
  protected String mRedText;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.Bonus mBonus;

  /**
   * The subclass resolves the included bindings and the root before this runs. _localFieldCount
   * tells the base class how many observed local fields to track.
   */
  protected ViewstubSend3dForListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Item3dZ3Z6Binding JianHaoLayout, Item3dZ3Z6Binding ShaHaoLayout,
      ItemLotteryResultBinding lotteryResult, LinearLayout send3DRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JianHaoLayout = JianHaoLayout;
    this.ShaHaoLayout = ShaHaoLayout;
    this.lotteryResult = lotteryResult;
    this.send3DRoot = send3DRoot;
  }

  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Digit3.ZH info);

  @Nullable
  public CircleBasePostItemInfo.Digit3.ZH getInfo() {
    return mInfo;
  }

  public abstract void setIssueInfo(@Nullable String issueInfo);

  @Nullable
  public String getIssueInfo() {
    return mIssueInfo;
  }

  /**
   * A primitive flag, so getIsHide returns false until it is set and is never null.
   */
  public abstract void setIsHide(boolean isHide);

  public boolean getIsHide() {
    return mIsHide;
  }

  public abstract void setRedText(@Nullable String redText);

  @Nullable
  public String getRedText() {
    return mRedText;
  }

  public abstract void setBonus(@Nullable CircleBasePostItemInfo.Digit3.Bonus bonus);

  @Nullable
  public CircleBasePostItemInfo.Digit3.Bonus getBonus() {
    return mBonus;
  }

  @NonNull
  public static ViewstubSend3dForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers don't have to pass one; the
    // four-argument overload is deprecated in its favour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubSend3dForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding that matches it; when
    // attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ViewstubSend3dForListBinding>inflateInternal(inflater, R.layout.viewstub_send_3d_for_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewstubSend3dForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubSend3dForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied and the view stays
    // detached, so the caller must add send3DRoot to a parent itself.
    return ViewDataBinding.<ViewstubSend3dForListBinding>inflateInternal(inflater, R.layout.viewstub_send_3d_for_list, null, false, component);
  }

  public static ViewstubSend3dForListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubSend3dForListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding by this layout id, so the view must come from
    // viewstub_send_3d_for_list for the cast to hold.
    return (ViewstubSend3dForListBinding)bind(component, view, R.layout.viewstub_send_3d_for_list);
  }
}
