/*
 * Exposes the views of the top-predictions card layout as final fields, plus a bindable
 * NewsBriefModel, and offers static factories that inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_top_predictions, so the concrete subclass for that layout supplies setModel and
 * fills these fields through the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutTopPredictionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupOrderPnl;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  /**
   * This is the binding of the included content layout rather than a plain view; the subclass
   * forwards the model to it and flushes it in the same binding pass.
   */
  @NonNull
  public final LayoutTopPredictionsContentBinding layoutContent;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecord2;

  @NonNull
  public final TextView tvRecord3;

  @NonNull
  public final TextView tvWinningPercent;

  /**
   * Read back by getModel; only the subclass's setModel writes it, and that call also schedules a
   * rebind.
   */
  @Bindable
  protected NewsBriefModel mModel;

  /**
   * _localFieldCount tells the base class how many local fields to track. The views arrive already
   * located in the inflated hierarchy and are only stored here.
   */
  protected LayoutTopPredictionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupOrderPnl, CircleImageView ivAvatar, ImageView ivLevel,
      LayoutTopPredictionsContentBinding layoutContent, TextView orderTimeTv,
      RelativeLayout rlHeader, TextView tvName, TextView tvRecord, TextView tvRecord2,
      TextView tvRecord3, TextView tvWinningPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOrderPnl = groupOrderPnl;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.layoutContent = layoutContent;
    this.orderTimeTv = orderTimeTv;
    this.rlHeader = rlHeader;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvRecord2 = tvRecord2;
    this.tvRecord3 = tvRecord3;
    this.tvWinningPercent = tvWinningPercent;
  }

  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutTopPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopPredictionsBinding>inflateInternal(inflater, R.layout.layout_top_predictions, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static LayoutTopPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTopPredictionsBinding>inflateInternal(inflater, R.layout.layout_top_predictions, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_top_predictions, using the default component and
   * casting the result to this type.
   */
  public static LayoutTopPredictionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopPredictionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTopPredictionsBinding)bind(component, view, R.layout.layout_top_predictions);
  }
}
