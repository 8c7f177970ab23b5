/*
 * Declares the binding surface of layout_left_vs_right_part: five TextView handles filled once by
 * the subclass constructor, and five bindable variables whose setters are abstract so the
 * implementation can track what is dirty. Each getter returns its stored field directly. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Both default the component to
 * DataBindingUtil.getDefaultComponent().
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

import cai88.entities.ForecastModel;
import cai88.entities.NewsBriefModel;

import com.app.vipc.R;

public abstract class LayoutLeftVsRightPartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVs;

  @Bindable
  protected ForecastModel mModel;

  @Bindable
  protected NewsBriefModel mNewsBriefModel;

  @Bindable
  protected String mStartTime;

  @Bindable
  protected Boolean mIs2x1;

  @Bindable
  protected String mLeague;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * come from the slot array built by mapBindings.
   */
  protected LayoutLeftVsRightPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeague, TextView tvLeft, TextView tvRight, TextView tvTitle, TextView tvVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeague = tvLeague;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVs = tvVs;
  }

  public abstract void setModel(@Nullable ForecastModel model);

  @Nullable
  public ForecastModel getModel() {
    return mModel;
  }

  public abstract void setNewsBriefModel(@Nullable NewsBriefModel newsBriefModel);

  @Nullable
  public NewsBriefModel getNewsBriefModel() {
    return mNewsBriefModel;
  }

  public abstract void setStartTime(@Nullable String startTime);

  @Nullable
  public String getStartTime() {
    return mStartTime;
  }

  public abstract void setIs2x1(@Nullable Boolean is2x1);

  @Nullable
  public Boolean getIs2x1() {
    return mIs2x1;
  }

  public abstract void setLeague(@Nullable String league);

  @Nullable
  public String getLeague() {
    return mLeague;
  }

  @NonNull
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_left_vs_right_part, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftVsRightPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutLeftVsRightPartBinding>inflateInternal(inflater, R.layout.layout_left_vs_right_part, null, false, component);
  }

  @NonNull
  public static LayoutLeftVsRightPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftVsRightPartBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated layout_left_vs_right_part.
    return (LayoutLeftVsRightPartBinding)bind(component, view, R.layout.layout_left_vs_right_part);
  }
}
