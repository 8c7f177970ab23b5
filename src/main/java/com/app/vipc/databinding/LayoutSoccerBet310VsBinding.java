/*
 * Declares the binding type for layout_soccer_bet_310_vs, which carries a SoccerBet310DataModel
 * and an int index as bindable variables. Getters return the stored fields. The setters are
 * abstract so the implementing subclass can set its dirty bits and schedule a rebind. The inflate
 * and bind overloads all resolve layout_soccer_bet_310_vs through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.SoccerBet310DataModel;

import com.app.vipc.R;

public abstract class LayoutSoccerBet310VsBinding extends ViewDataBinding {
  /**
   * May be null. In that case the subclass clears both team texts and deselects all three result
   * views.
   */
  @Bindable
  protected SoccerBet310DataModel mModel;

  /**
   * A primitive, so it starts at 0 and is never null. The subclass shows it as text through
   * String.valueOf.
   */
  @Bindable
  protected int mIndex;

  protected LayoutSoccerBet310VsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation shown stores the model and marks only the model-driven views as dirty.
   */
  public abstract void setModel(@Nullable SoccerBet310DataModel model);

  @Nullable
  public SoccerBet310DataModel getModel() {
    return mModel;
  }

  /**
   * Takes a primitive int. The subclass's setVariable unboxes its Object argument before calling
   * this.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static LayoutSoccerBet310VsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310VsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether to attach. A null parent returns a detached root.
    return ViewDataBinding.<LayoutSoccerBet310VsBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_vs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSoccerBet310VsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSoccerBet310VsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<LayoutSoccerBet310VsBinding>inflateInternal(inflater, R.layout.layout_soccer_bet_310_vs, null, false, component);
  }

  public static LayoutSoccerBet310VsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSoccerBet310VsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_soccer_bet_310_vs.
    return (LayoutSoccerBet310VsBinding)bind(component, view, R.layout.layout_soccer_bet_310_vs);
  }
}
