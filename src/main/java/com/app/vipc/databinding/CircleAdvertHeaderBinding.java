/*
 * Declares the typed view handles and the AdvertInfo variable for the circle_advert_header layout.
 * Static factories build a binding either by inflating that layout or by wrapping an existing
 * view. Every overload ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * and the shorter overloads fill in DataBindingUtil's default component. The concrete subclass
 * supplies setInfo and the rebind work.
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

import cn.pririrex.www.entities.AdvertInfo;

public abstract class CircleAdvertHeaderBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView HeadPortrait;
    @NonNull
    public final TextView NickName;
    @NonNull
    public final TextView postTime;
    /**
     * Holds the advert last passed to setInfo, which may be null; getInfo returns it as stored.
     */
    @Bindable
    protected AdvertInfo mInfo;

    /**
     * Subclasses pass in views already located in the inflated layout, and _localFieldCount is
     * handed to ViewDataBinding untouched.
     */
    protected CircleAdvertHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        de.hdodenhof.circleimageview.CircleImageView HeadPortrait, TextView NickName,
        TextView postTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.HeadPortrait = HeadPortrait;
        this.NickName = NickName;
        this.postTime = postTime;
    }
    /**
     * Implementations store the advert, mark it dirty and request a rebind instead of writing the
     * views at once.
     */
    public abstract void setInfo(@Nullable AdvertInfo Info);
    @Nullable
    public AdvertInfo getInfo() {
        return mInfo;
    }
    /**
     * Inflates into the given parent and attaches only when attachToRoot is true, using the
     * default binding component.
     */
    @NonNull
    public static CircleAdvertHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CircleAdvertHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CircleAdvertHeaderBinding>inflateInternal(inflater, com.app.vipc.R.layout.circle_advert_header, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned view is never attached to
     * anything.
     */
    @NonNull
    public static CircleAdvertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CircleAdvertHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CircleAdvertHeaderBinding>inflateInternal(inflater, com.app.vipc.R.layout.circle_advert_header, null, false, component);
    }
    /**
     * Wraps a view that was already inflated, passing this layout's id so the binding created
     * matches circle_advert_header.
     */
    public static CircleAdvertHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CircleAdvertHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (CircleAdvertHeaderBinding)bind(component, view, com.app.vipc.R.layout.circle_advert_header);
    }
}
