/*
 * Declares the typed binding for the viewstub_ssq_for_list layout. It holds final references to
 * the root LinearLayout and to three nested bindings, plus three bindable variables whose setters
 * are abstract and left to a subclass. Callers get an instance through the static inflate or bind
 * factories, then call setData, setInfo and setIsHide. The getters only return the last value
 * stored.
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

public abstract class ViewstubSsqForListBinding extends ViewDataBinding {
  /**
   * JianHao and ShaHao are two bindings of the same included item layout; the concrete subclass
   * tells them apart only by the title and type it pushes to each.
   */
  @NonNull
  public final ItemSendSsqNumbersBinding JianHao;

  @NonNull
  public final ItemSendSsqNumbersBinding ShaHao;

  @NonNull
  public final ItemLotteryResultBinding lotteryResult;

  @NonNull
  public final LinearLayout sendSsqRoot;

  /**
   * Only the subclass setters write these protected fields, and the getters read them directly, so
   * a getter reflects the last value set even before it has been bound to any view.
   */
  @Bindable
  protected boolean mIsHide;

  @Bindable
  protected CircleBasePostItemInfo.Digit mInfo;

  @Bindable
  protected CircleBasePostItemInfo mData;

  protected ViewstubSsqForListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSendSsqNumbersBinding JianHao, ItemSendSsqNumbersBinding ShaHao,
      ItemLotteryResultBinding lotteryResult, LinearLayout sendSsqRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JianHao = JianHao;
    this.ShaHao = ShaHao;
    this.lotteryResult = lotteryResult;
    this.sendSsqRoot = sendSsqRoot;
  }

  public abstract void setIsHide(boolean isHide);

  public boolean getIsHide() {
    return mIsHide;
  }

  public abstract void setInfo(CircleBasePostItemInfo.Digit info);

  public CircleBasePostItemInfo.Digit getInfo() {
    return mInfo;
  }

  public abstract void setData(CircleBasePostItemInfo data);

  public CircleBasePostItemInfo getData() {
    return mData;
  }

  @NonNull
  public static ViewstubSsqForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubSsqForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewstubSsqForListBinding>inflateInternal(inflater, R.layout.viewstub_ssq_for_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewstubSsqForListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubSsqForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout is inflated without parent
    // layout params and is left unattached.
    return ViewDataBinding.<ViewstubSsqForListBinding>inflateInternal(inflater, R.layout.viewstub_ssq_for_list, null, false, component);
  }

  public static ViewstubSsqForListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubSsqForListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind, which maps an existing view against the
    // viewstub_ssq_for_list layout; the view is expected to be that layout's root.
    return (ViewstubSsqForListBinding)bind(component, view, R.layout.viewstub_ssq_for_list);
  }
}
