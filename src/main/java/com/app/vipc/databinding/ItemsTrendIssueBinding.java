/*
 * Abstract data-binding class for the items_trend_issue layout. It exposes tvContent and two line
 * views, and stores five bindable values (a red-line flag, position, a new flag, the text and the
 * list size) in protected fields that the concrete subclass's setters write and the getters
 * return. Inflate and bind factories without a component fetch the default binding component and
 * forward to deprecated overloads, which pass the layout id to the ViewDataBinding helpers.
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

import com.app.vipc.R;

public abstract class ItemsTrendIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * These fields hold false, 0, false, null and 0 until the matching setter runs, and the subclass
   * binds these defaults on its first pass.
   */
  @Bindable
  protected boolean mShowRedLine;

  @Bindable
  protected int mPosition;

  @Bindable
  protected boolean mIsNew;

  @Bindable
  protected String mData;

  @Bindable
  protected int mListSize;

  /**
   * Views arrive already located by the subclass, where only tvContent and vLine2 receive bound
   * values.
   */
  protected ItemsTrendIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  public abstract void setShowRedLine(boolean showRedLine);

  public boolean getShowRedLine() {
    return mShowRedLine;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setIsNew(boolean isNew);

  public boolean getIsNew() {
    return mIsNew;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setListSize(int listSize);

  public int getListSize() {
    return mListSize;
  }

  @NonNull
  public static ItemsTrendIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsTrendIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsTrendIssueBinding>inflateInternal(inflater, R.layout.items_trend_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsTrendIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsTrendIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<ItemsTrendIssueBinding>inflateInternal(inflater, R.layout.items_trend_issue, null, false, component);
  }

  public static ItemsTrendIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsTrendIssueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from items_trend_issue.
    return (ItemsTrendIssueBinding)bind(component, view, R.layout.items_trend_issue);
  }
}
