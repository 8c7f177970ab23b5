/*
 * Exposes the views of the activity_circle_match_summary layout as typed fields. It also offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in the androidx data binding base class, which creates the concrete binding and
 * fills the two final fields through the protected constructor.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.vipc.R;

public abstract class ActivityCircleMatchSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCircleSummary;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass finds the views before this constructor runs. The local field count tells the
   * base class how many observable fields it must track.
   */
  protected ActivityCircleMatchSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCircleSummary, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCircleSummary = layoutCircleSummary;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCircleMatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component set through DataBindingUtil, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleMatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleMatchSummaryBinding>inflateInternal(inflater, R.layout.activity_circle_match_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleMatchSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleMatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached, and no parent layout parameters are
    // applied to it.
    return ViewDataBinding.<ActivityCircleMatchSummaryBinding>inflateInternal(inflater, R.layout.activity_circle_match_summary, null, false, component);
  }

  public static ActivityCircleMatchSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleMatchSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared base method returns a plain ViewDataBinding, so the result is cast to this
    // layout's type.
    return (ActivityCircleMatchSummaryBinding)bind(component, view, R.layout.activity_circle_match_summary);
  }
}
