/*
 * Gives typed access to the views of the viewstub_3d_for_list_zx layout. It declares the five
 * values its expressions can read: a Digit3.Zx item, the enclosing CircleBasePostItemInfo, a
 * Digit3.BonusZx value, a red text string and a hide flag. Three of its fields are bindings of
 * included layouts, so this root binding holds nested bindings next to the send3DRoot container.
 * Callers inflate or bind it through the static methods and then call the setters; each getter
 * only returns the last value set.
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

public abstract class Viewstub3dForListZxBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; that layout's own views and variables are reached through this
   * object.
   */
  @NonNull
  public final Viewstub3dItemZxBinding JianHaoLayout;

  @NonNull
  public final Item3dZxShBinding ShaHaoLayout;

  @NonNull
  public final ItemLotteryResultBinding lotteryResult;

  @NonNull
  public final LinearLayout send3DRoot;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.Zx mInfo;

  @Bindable
  protected CircleBasePostItemInfo mData;

  @Bindable
  protected CircleBasePostItemInfo.Digit3.BonusZx mBonus;

  /**
   * May be null until setRedText is called or after a null is set.
   */
  @Bindable
  protected String mRedText;

  /**
   * A primitive, so it is false before setIsHide is first called and can never be null.
   */
  @Bindable
  protected boolean mIsHide;

  /**
   * The three nested bindings and the container arrive already built by the subclass and stay
   * fixed afterwards.
   */
  protected Viewstub3dForListZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Viewstub3dItemZxBinding JianHaoLayout, Item3dZxShBinding ShaHaoLayout,
      ItemLotteryResultBinding lotteryResult, LinearLayout send3DRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JianHaoLayout = JianHaoLayout;
    this.ShaHaoLayout = ShaHaoLayout;
    this.lotteryResult = lotteryResult;
    this.send3DRoot = send3DRoot;
  }

  /**
   * Each setter is abstract; the concrete binding for this layout decides how the value reaches
   * the views.
   */
  public abstract void setInfo(@Nullable CircleBasePostItemInfo.Digit3.Zx info);

  public abstract void setData(@Nullable CircleBasePostItemInfo data);

  public abstract void setBonus(@Nullable CircleBasePostItemInfo.Digit3.BonusZx bonus);

  public abstract void setRedText(@Nullable String redText);

  public abstract void setIsHide(boolean isHide);

  @Nullable
  public CircleBasePostItemInfo.Digit3.Zx getInfo() {
    return mInfo;
  }

  @Nullable
  public CircleBasePostItemInfo getData() {
    return mData;
  }

  @Nullable
  public CircleBasePostItemInfo.Digit3.BonusZx getBonus() {
    return mBonus;
  }

  @Nullable
  public String getRedText() {
    return mRedText;
  }

  /**
   * Returns false until setIsHide(true) has been called.
   */
  public boolean getIsHide() {
    return mIsHide;
  }

  @NonNull
  public static Viewstub3dForListZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static Viewstub3dForListZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<Viewstub3dForListZxBinding>inflateInternal(inflater, R.layout.viewstub_3d_for_list_zx, root, attachToRoot, component);
  }

  @NonNull
  public static Viewstub3dForListZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static Viewstub3dForListZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<Viewstub3dForListZxBinding>inflateInternal(inflater, R.layout.viewstub_3d_for_list_zx, null, false, component);
  }

  @NonNull
  public static Viewstub3dForListZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static Viewstub3dForListZxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a viewstub_3d_for_list_zx tree for the cast to hold.
    return (Viewstub3dForListZxBinding)bind(component, view, R.layout.viewstub_3d_for_list_zx);
  }
}
