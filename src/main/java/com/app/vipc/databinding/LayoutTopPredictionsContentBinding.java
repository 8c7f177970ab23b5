/*
 * Exposes the views of the content block placed inside the top-predictions card, with a model and
 * a hideDivider flag as bindable variables. It also offers static factories that inflate
 * R.layout.layout_top_predictions_content or wrap a view already inflated from it. The concrete
 * subclass provides both setters and fills the fields through the protected constructor.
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

import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public abstract class LayoutTopPredictionsContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * This is the binding of the included layout_left_vs_right layout rather than a plain view; the
   * subclass passes the model on to it.
   */
  @NonNull
  public final LayoutLeftVsRightBinding layoutVs;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A boxed Boolean, so it is null until set; getHideDivider returns it as stored.
   */
  @Bindable
  protected Boolean mHideDivider;

  @Bindable
  protected NewsBriefModel mModel;

  protected LayoutTopPredictionsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LayoutLeftVsRightBinding layoutVs,
      RelativeLayout rlContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutVs = layoutVs;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The enclosing card binding calls this during its executeBindings, right after handing over the
   * model.
   */
  public abstract void setHideDivider(@Nullable Boolean hideDivider);

  @Nullable
  public Boolean getHideDivider() {
    return mHideDivider;
  }

  public abstract void setModel(@Nullable NewsBriefModel model);

  @Nullable
  public NewsBriefModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTopPredictionsContentBinding>inflateInternal(inflater, R.layout.layout_top_predictions_content, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopPredictionsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTopPredictionsContentBinding>inflateInternal(inflater, R.layout.layout_top_predictions_content, null, false, component);
  }

  /**
   * Wraps a view inflated from layout_top_predictions_content, using the default component and
   * casting the result to this type.
   */
  public static LayoutTopPredictionsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopPredictionsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTopPredictionsContentBinding)bind(component, view, R.layout.layout_top_predictions_content);
  }
}
