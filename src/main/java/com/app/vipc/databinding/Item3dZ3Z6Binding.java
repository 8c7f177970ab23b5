/*
 * Declares the bindable title, info, bonus and type variables and the two views of the
 * item_3d_z3_z6 layout. It also holds the static factories that inflate or bind that layout and
 * return the concrete binding. The setters are abstract and the getters return the stored fields,
 * so each getter reflects only the last setter call.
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

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

/**
 * An abstract class implemented by Data Binding.
 */
public abstract class Item3dZ3Z6Binding extends ViewDataBinding {
    // variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected CircleBasePostItemInfo.Digit3.ZH mInfo;
    @Bindable
    protected CircleBasePostItemInfo.Digit3.Bonus mBonus;
    /**
     * The concrete binding uses this both to choose the type tag's color and as a value passed
     * down to the nested layout.
     */
    @Bindable
    protected int mType;
    /**
     * This is the binding of the included viewstub_3d_unit layout rather than a plain view, so its
     * own variables can be set from this binding.
     */
    public final Viewstub3dUnitBinding numberLayout;
    public final TextView typeTag;

    protected Item3dZ3Z6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Viewstub3dUnitBinding numberLayout, TextView typeTag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberLayout = numberLayout;
        this.typeTag = typeTag;
    }
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setInfo(@Nullable CircleBasePostItemInfo.Digit3.ZH Info);

    @Nullable
    public CircleBasePostItemInfo.Digit3.ZH getInfo() {
        return mInfo;
    }
    public abstract void setBonus(@Nullable CircleBasePostItemInfo.Digit3.Bonus Bonus);

    @Nullable
    public CircleBasePostItemInfo.Digit3.Bonus getBonus() {
        return mBonus;
    }
    public abstract void setType(int Type);

    public int getType() {
        return mType;
    }
    @NonNull
    public static Item3dZ3Z6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Item3dZ3Z6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only because item_3d_z3_z6 maps to this binding type.
        return (Item3dZ3Z6Binding)ViewDataBinding.<Item3dZ3Z6Binding>inflateInternal(inflater, R.layout.item_3d_z3_z6, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Item3dZ3Z6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Item3dZ3Z6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (Item3dZ3Z6Binding)ViewDataBinding.<Item3dZ3Z6Binding>inflateInternal(inflater, R.layout.item_3d_z3_z6, null, false, bindingComponent);
    }
    public static Item3dZ3Z6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static Item3dZ3Z6Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must come from item_3d_z3_z6.
        return (Item3dZ3Z6Binding)bind(bindingComponent, view, R.layout.item_3d_z3_z6);
    }
}
