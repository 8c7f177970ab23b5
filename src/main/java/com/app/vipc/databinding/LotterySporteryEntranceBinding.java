/*
 * Binds the lottery_sportery_entrance layout, which holds a LinearLayout bottomBarRoot and two
 * TextViews, bottomOne and bottomTwo, to a single AdvertInfo value. Instances come from the static
 * inflate or bind factories, and the AdvertInfo is supplied through the abstract setInfo, which a
 * subclass implements to update the views. getInfo returns the last value that setter stored, or
 * null before any set.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.AdvertInfo;

import com.app.vipc.R;

public abstract class LotterySporteryEntranceBinding extends ViewDataBinding {

    /**
     * Final references to views in the inflated layout. They are set once in the constructor and
     * are never null.
     */
    @NonNull
    public final LinearLayout bottomBarRoot;
    @NonNull
    public final TextView bottomOne;
    @NonNull
    public final TextView bottomTwo;


    /**
     * The views arrive already found in the layout. _localFieldCount tells the base class how many
     * observable fields it must watch.
     */
    protected LotterySporteryEntranceBinding( Object _bindingComponent,  View _root,
         int _localFieldCount,  LinearLayout bottomBarRoot,
          TextView bottomOne,  TextView bottomTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarRoot = bottomBarRoot;
        this.bottomOne = bottomOne;
        this.bottomTwo = bottomTwo;
    }

    /**
     * Protected, so a subclass's setInfo writes it and its rebind reads it. getInfo only returns
     * it.
     */
    @Bindable
    protected AdvertInfo mInfo;

    /**
     * Abstract so that the subclass can both store the value and schedule an update of the views.
     */
    public abstract void setInfo( AdvertInfo info);
    public AdvertInfo getInfo() {
        return mInfo;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
     * parameters to the new view.
     */
    @NonNull
    public static LotterySporteryEntranceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
    */
    @NonNull
    @Deprecated
    public static LotterySporteryEntranceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LotterySporteryEntranceBinding>inflateInternal(inflater, R.layout.lottery_sportery_entrance, root, attachToRoot, component);
    }
    @NonNull
    public static LotterySporteryEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
    */
    @NonNull
    @Deprecated
    public static LotterySporteryEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LotterySporteryEntranceBinding>inflateInternal(inflater, R.layout.lottery_sportery_entrance, null, false, component);
    }
    /**
     * The view must be the root of a lottery_sportery_entrance layout, because the result is cast
     * to this type.
     */
    @NonNull
    public static LotterySporteryEntranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
    * @Deprecated Use {@link #bind(View)}.
    */
    @Deprecated
    public static LotterySporteryEntranceBinding bind(@NonNull View view, @Nullable Object component) {
        return (LotterySporteryEntranceBinding)bind(component, view, R.layout.lottery_sportery_entrance);
    }
}
