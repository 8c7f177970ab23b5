/*
 * Declares the view handles and the AdvertInfo variable for the circle_advert_item_layout layout:
 * the outer LinearLayout and a text view. Static factories create the binding by inflating that
 * layout or by wrapping a view already inflated from it. The shorter overloads fill in
 * DataBindingUtil's default component, and all of them pass the same layout id. The concrete
 * subclass implements setInfo and the rebind logic.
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

public abstract class CircleAdvertItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout circleAdvertLayout;
    @NonNull
    public final TextView content;
    /**
     * Holds the advert last given to setInfo; it may be null, and getInfo returns it as stored.
     */
    @Bindable
    protected AdvertInfo mInfo;

    /**
     * Views arrive already located in the inflated layout; the local field count goes straight to
     * ViewDataBinding.
     */
    protected CircleAdvertItemLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout circleAdvertLayout, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleAdvertLayout = circleAdvertLayout;
        this.content = content;
    }
    /**
     * Implementations store the advert and request a rebind; the views change only when the
     * bindings next run.
     */
    public abstract void setInfo(@Nullable AdvertInfo Info);
    @Nullable
    public AdvertInfo getInfo() {
        return mInfo;
    }
    /**
     * Inflates into the given parent, which is joined only if attachToRoot is true.
     */
    @NonNull
    public static CircleAdvertItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CircleAdvertItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CircleAdvertItemLayoutBinding>inflateInternal(inflater, com.app.vipc.R.layout.circle_advert_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CircleAdvertItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CircleAdvertItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CircleAdvertItemLayoutBinding>inflateInternal(inflater, com.app.vipc.R.layout.circle_advert_item_layout, null, false, component);
    }
    /**
     * Wraps an existing view, passing this layout's id to select the matching binding.
     */
    public static CircleAdvertItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CircleAdvertItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (CircleAdvertItemLayoutBinding)bind(component, view, com.app.vipc.R.layout.circle_advert_item_layout);
    }
}
