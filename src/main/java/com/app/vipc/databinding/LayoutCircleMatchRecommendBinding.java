/*
 * Abstract binding for layout_circle_match_recommend that holds final references to its twenty-two
 * views with ids and two bindable variables: a CircleMatchRecInfo info and an int type. The
 * constructor only stores the views handed in by a concrete subclass. That subclass must implement
 * setInfo and setType, so the getters return whatever was last stored there. Every static inflate
 * and bind helper resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_circle_match_recommend, using DataBindingUtil's default component when none is
 * given.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleMatchRecInfo;

import com.app.vipc.R;

@SuppressWarnings("unchecked")
public abstract class LayoutCircleMatchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView awayOrder;

  @NonNull
  public final TextView awayRedCard;

  @NonNull
  public final TextView awayYellowCard;

  @NonNull
  public final TextView compTime;

  /**
   * Typed as a plain View, unlike the TextView fields, so only View-level properties are reachable
   * here; the same holds for losePercent and winPercent.
   */
  @NonNull
  public final View drawPercent;

  @NonNull
  public final TextView hcName;

  @NonNull
  public final TextView homeOrder;

  @NonNull
  public final TextView homeRedCard;

  @NonNull
  public final TextView homeYellowCard;

  @NonNull
  public final RelativeLayout itemLayoutCircleSummary;

  @NonNull
  public final View losePercent;

  /**
   * The LinearLayout that contains its own child views; it is held as a container, not as a text
   * field.
   */
  @NonNull
  public final LinearLayout percent;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView singleTag;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView textDrawPercent;

  @NonNull
  public final TextView textGuestPercent;

  @NonNull
  public final TextView textHomePercent;

  @NonNull
  public final TextView textLetGoal;

  @NonNull
  public final TextView tvBf;

  @NonNull
  public final TextView vcName;

  @NonNull
  public final View winPercent;

  @Bindable
  protected CircleMatchRecInfo mInfo;

  /**
   * A primitive int, so it reads 0 until setType stores a value and can never be null.
   */
  @Bindable
  protected int mType;

  /**
   * Views arrive in alphabetical order of their ids. Many share the TextView type, so a subclass
   * passing two of them in swapped slots would still compile but would bind the wrong views.
   */
  protected LayoutCircleMatchRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView awayOrder, TextView awayRedCard, TextView awayYellowCard,
      TextView compTime, View drawPercent, TextView hcName, TextView homeOrder,
      TextView homeRedCard, TextView homeYellowCard, RelativeLayout itemLayoutCircleSummary,
      View losePercent, LinearLayout percent, RelativeLayout relativeLayout, TextView singleTag,
      TextView state, TextView textDrawPercent, TextView textGuestPercent,
      TextView textHomePercent, TextView textLetGoal, TextView tvBf, TextView vcName,
      View winPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayOrder = awayOrder;
    this.awayRedCard = awayRedCard;
    this.awayYellowCard = awayYellowCard;
    this.compTime = compTime;
    this.drawPercent = drawPercent;
    this.hcName = hcName;
    this.homeOrder = homeOrder;
    this.homeRedCard = homeRedCard;
    this.homeYellowCard = homeYellowCard;
    this.itemLayoutCircleSummary = itemLayoutCircleSummary;
    this.losePercent = losePercent;
    this.percent = percent;
    this.relativeLayout = relativeLayout;
    this.singleTag = singleTag;
    this.state = state;
    this.textDrawPercent = textDrawPercent;
    this.textGuestPercent = textGuestPercent;
    this.textHomePercent = textHomePercent;
    this.textLetGoal = textLetGoal;
    this.tvBf = tvBf;
    this.vcName = vcName;
    this.winPercent = winPercent;
  }

  /**
   * The subclass must store info in mInfo and schedule a rebind; getInfo only returns the stored
   * field.
   */
  public abstract void setInfo(@Nullable CircleMatchRecInfo info);

  @Nullable
  public CircleMatchRecInfo getInfo() {
    return mInfo;
  }

  /**
   * As with setInfo, the subclass must store type in mType for getType to see it.
   */
  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  @NonNull
  public static LayoutCircleMatchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated view to root only when attachToRoot is true; a null root means no
    // parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleMatchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleMatchRecommendBinding>inflateInternal(inflater, R.layout.layout_circle_match_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleMatchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleMatchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root view itself.
    return ViewDataBinding.<LayoutCircleMatchRecommendBinding>inflateInternal(inflater, R.layout.layout_circle_match_recommend, null, false, component);
  }

  public static LayoutCircleMatchRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleMatchRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_circle_match_recommend.
    return (LayoutCircleMatchRecommendBinding)bind(component, view, R.layout.layout_circle_match_recommend);
  }
}
