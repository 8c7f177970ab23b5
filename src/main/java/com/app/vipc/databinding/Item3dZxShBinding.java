/*
 * Declares the bindable type, info and bonus variables and the two views of the item_3d_zx_sh
 * layout. It also holds the static factories that inflate or bind that layout and return the
 * concrete binding. Unlike the z3_z6 row, numberLayout here is a plain FrameLayout, not a nested
 * binding, so it has no variables of its own to set. The getters return the stored fields, which
 * reflect only the last setter call.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * An abstract class implemented by Data Binding.
 */
public abstract class Item3dZxShBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected int mType;
    @Bindable
    protected CircleBasePostItemInfo.Digit3.Zx mInfo;
    @Bindable
    protected CircleBasePostItemInfo.Digit3.BonusZx mBonus;
    public final FrameLayout numberLayout;
    public final TextView typeTag;

    /**
     * _localFieldCount is passed through so the base class knows how many observable fields to
     * track.
     */
    protected Item3dZxShBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout numberLayout, TextView typeTag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberLayout = numberLayout;
        this.typeTag = typeTag;
    }
    /**
     * This is abstract; the concrete binding stores the value and decides how it reaches the
     * views.
     */
    public abstract void setType(int Type);

    public int getType() {
        return mType;
    }
    public abstract void setInfo(@Nullable CircleBasePostItemInfo.Digit3.Zx Info);

    @Nullable
    public CircleBasePostItemInfo.Digit3.Zx getInfo() {
        return mInfo;
    }
    public abstract void setBonus(@Nullable CircleBasePostItemInfo.Digit3.BonusZx Bonus);

    @Nullable
    public CircleBasePostItemInfo.Digit3.BonusZx getBonus() {
        return mBonus;
    }
    @NonNull
    public static Item3dZxShBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Item3dZxShBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on item_3d_zx_sh mapping to this binding type.
        return (Item3dZxShBinding)ViewDataBinding.<Item3dZxShBinding>inflateInternal(inflater, R.layout.item_3d_zx_sh, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Item3dZxShBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Item3dZxShBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root has no layout params until the caller adds it.
        return (Item3dZxShBinding)ViewDataBinding.<Item3dZxShBinding>inflateInternal(inflater, R.layout.item_3d_zx_sh, null, false, bindingComponent);
    }
    public static Item3dZxShBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Item3dZxShBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from item_3d_zx_sh.
        return (Item3dZxShBinding)bind(bindingComponent, view, R.layout.item_3d_zx_sh);
    }
}
