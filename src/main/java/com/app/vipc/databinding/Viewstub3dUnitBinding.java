/*
 * Declares the binding type for the viewstub_3d_unit layout. It holds a FlowLayout named ballRoot
 * plus four stored values (a tag label, ZH info, a Bonus and an int type) and static factories
 * that inflate or bind that layout. The setters are abstract, so how a value reaches the views
 * depends on the concrete subclass; each getter returns the field as last stored. The factories
 * without a component argument fall back to DataBindingUtil's default component.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class Viewstub3dUnitBinding extends ViewDataBinding {

    /**
     * The only view exposed; its children are not referenced here.
     */
    @NonNull
    public final org.apmem.tools.layouts.FlowLayout ballRoot;
    @Bindable
    protected String mTagType;
    @Bindable
    protected cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH mInfo;
    @Bindable
    protected cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus mBonus;
    /**
     * Starts at 0, an int field's default, until setType stores a value.
     */
    @Bindable
    protected int mType;

    protected Viewstub3dUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        org.apmem.tools.layouts.FlowLayout ballRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ballRoot = ballRoot;
    }
    public abstract void setTagType(@Nullable String TagType);
    @Nullable
    public String getTagType() {
        return mTagType;
    }
    public abstract void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH Info);
    @Nullable
    public cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.ZH getInfo() {
        return mInfo;
    }
    public abstract void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus Bonus);
    @Nullable
    public cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Bonus getBonus() {
        return mBonus;
    }
    public abstract void setType(int Type);
    public int getType() {
        return mType;
    }

    /**
     * Inflates R.layout.viewstub_3d_unit under root, adding the result to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static Viewstub3dUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Viewstub3dUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (Viewstub3dUnitBinding)inflateInternal(inflater, R.layout.viewstub_3d_unit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Viewstub3dUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Viewstub3dUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (Viewstub3dUnitBinding)inflateInternal(inflater, R.layout.viewstub_3d_unit, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from this layout.
     */
    @NonNull
    public static Viewstub3dUnitBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Viewstub3dUnitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (Viewstub3dUnitBinding)bind(bindingComponent, view, R.layout.viewstub_3d_unit);
    }
}
