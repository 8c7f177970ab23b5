/*
 * Declares the binding type for the viewstub_3d_item_zx layout. It holds public final references
 * to the layout's views and three nested unit bindings, the info, bonus and type values a subclass
 * stores, and static factories that inflate or bind that layout. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views; the getters only return what was
 * last stored. The overloads without a component argument use DataBindingUtil's default component.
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

public abstract class Viewstub3dItemZxBinding extends ViewDataBinding {

    /**
     * Three nested bindings of the same unit layout type. The subclass fills decade, hundreds and
     * unit from separate include slots.
     */
    @NonNull
    public final com.app.vipc.databinding.Viewstub3dUnitZxBinding decade;
    @NonNull
    public final com.app.vipc.databinding.Viewstub3dUnitZxBinding hundreds;
    @NonNull
    public final android.widget.LinearLayout numbersLayout;
    @NonNull
    public final android.widget.TextView typeTag;
    @NonNull
    public final com.app.vipc.databinding.Viewstub3dUnitZxBinding unit;
    @Bindable
    protected cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx mInfo;
    @Bindable
    protected cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx mBonus;
    /**
     * Holds 0 until a type is set, since an int field starts at zero.
     */
    @Bindable
    protected int mType;

    /**
     * Only stores the views passed in. _localFieldCount tells the base class how many local field
     * ids a subclass uses.
     */
    protected Viewstub3dItemZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.app.vipc.databinding.Viewstub3dUnitZxBinding decade,
        com.app.vipc.databinding.Viewstub3dUnitZxBinding hundreds,
        android.widget.LinearLayout numbersLayout,
        android.widget.TextView typeTag,
        com.app.vipc.databinding.Viewstub3dUnitZxBinding unit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decade = decade;
        this.hundreds = hundreds;
        this.numbersLayout = numbersLayout;
        this.typeTag = typeTag;
        this.unit = unit;
    }
    public abstract void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx Info);
    @Nullable
    public cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.Zx getInfo() {
        return mInfo;
    }
    public abstract void setBonus(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx Bonus);
    @Nullable
    public cn.pririrex.www.entities.CircleBasePostItemInfo.Digit3.BonusZx getBonus() {
        return mBonus;
    }
    public abstract void setType(int Type);
    public int getType() {
        return mType;
    }

    /**
     * Inflates R.layout.viewstub_3d_item_zx into root; attachToRoot decides whether the new view
     * is added to root.
     */
    @NonNull
    public static Viewstub3dItemZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Viewstub3dItemZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (Viewstub3dItemZxBinding)inflateInternal(inflater, R.layout.viewstub_3d_item_zx, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static Viewstub3dItemZxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Viewstub3dItemZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (Viewstub3dItemZxBinding)inflateInternal(inflater, R.layout.viewstub_3d_item_zx, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static Viewstub3dItemZxBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static Viewstub3dItemZxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (Viewstub3dItemZxBinding)bind(bindingComponent, view, R.layout.viewstub_3d_item_zx);
    }
}
