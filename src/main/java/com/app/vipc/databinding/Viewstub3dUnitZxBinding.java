/*
 * Declares the bindable state and view references for the zx unit layout: a FlowLayout of balls
 * and a unit TextView, plus seven values read through getters and written through abstract setters
 * that a subclass implements. The static inflate and bind helpers all create or attach a binding
 * for R.layout.viewstub_3d_unit_zx. The overloads without a component pass DataBindingUtil's
 * default component.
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

public abstract class Viewstub3dUnitZxBinding extends ViewDataBinding {

    /**
     * The boxed Boolean fields may hold null, unlike mType and mUnit, which start at 0.
     */
    @Bindable
    protected Boolean mIsShaHao;
    @Bindable
    protected Boolean mIsJianHaoEmpty;
    @Bindable
    protected String mTagType;
    @Bindable
    protected cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx mInfo;
    @Bindable
    protected cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx mBonus;
    @Bindable
    protected int mType;
    @Bindable
    protected int mUnit;
  /**
   * Assigned once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout ballRoot;
  @NonNull
  public final TextView unitText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected Viewstub3dUnitZxBinding(Object _bindingComponent, View _root, int _localFieldCount
      , org.apmem.tools.layouts.FlowLayout ballRoot
      , TextView unitText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ballRoot = ballRoot;
    this.unitText = unitText;
  }


    public abstract void setIsJianHaoEmpty(@Nullable Boolean IsJianHaoEmpty);

    @Nullable
    public Boolean getIsShaHao() {
        return mIsShaHao;
    }

    public abstract void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx Info);

    @Nullable
    public Boolean getIsJianHaoEmpty() {
        return mIsJianHaoEmpty;
    }

    @Nullable
    public String getTagType() {
        return mTagType;
    }

    @Nullable
    public cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx getInfo() {
        return mInfo;
    }

    public abstract void setTagType(@Nullable String TagType);

    @Nullable
    public cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx getBonus() {
        return mBonus;
    }

    public abstract void setUnit(int Unit);

    public abstract void setIsShaHao(@Nullable Boolean IsShaHao);

    public int getType() {
        return mType;
    }

    public abstract void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx Bonus);

    public int getUnit() {
        return mUnit;
    }

    public abstract void setType(int Type);

  @NonNull
  public static Viewstub3dUnitZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. root may be null when
    // nothing is to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static Viewstub3dUnitZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Viewstub3dUnitZxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_3d_unit_zx, root, attachToRoot, component);
  }
  @NonNull
  public static Viewstub3dUnitZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static Viewstub3dUnitZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return (Viewstub3dUnitZxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_3d_unit_zx, null, false, component);
  }
  @NonNull
  public static Viewstub3dUnitZxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static Viewstub3dUnitZxBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this type.
    return (Viewstub3dUnitZxBinding)bind(component, view, R.layout.viewstub_3d_unit_zx);
  }
}
