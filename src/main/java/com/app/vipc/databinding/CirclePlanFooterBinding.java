/*
 * Declares the view handles and two variables for the circle_plan_footer layout: a post item and a
 * boxed Boolean for the date's visibility. The handles cover a date label, like and unlike labels
 * with their icons and their enclosing rows. Static factories inflate that layout or wrap a view
 * already inflated from it, and the shorter overloads fill in DataBindingUtil's default component.
 * The concrete subclass implements both setters and turns the two variables into text, icons and
 * visibility.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

public abstract class CirclePlanFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView like;
    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final LinearLayout likeRoot;
    @NonNull
    public final TextView unLike;
    @NonNull
    public final ImageView unlikeImage;
    @NonNull
    public final LinearLayout unlikeRoot;
    /**
     * Last post item given to setInfo, which may be null; getInfo returns it unchanged.
     */
    @Bindable
    protected CircleBasePostItemInfo mInfo;
    /**
     * Boxed and nullable. The subclass unboxes it with safeUnbox, so null behaves like false and
     * the date is hidden.
     */
    @Bindable
    protected Boolean mDateVisible;

    /**
     * Seven views arrive already located in the inflated layout, in the order listed; the local
     * field count is passed to ViewDataBinding as given.
     */
    protected CirclePlanFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView date, TextView like, ImageView likeImage, LinearLayout likeRoot, TextView unLike,
        ImageView unlikeImage, LinearLayout unlikeRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.like = like;
        this.likeImage = likeImage;
        this.likeRoot = likeRoot;
        this.unLike = unLike;
        this.unlikeImage = unlikeImage;
        this.unlikeRoot = unlikeRoot;
    }
    /**
     * Implementations store the item and request a rebind; the views change on the next binding
     * pass.
     */
    public abstract void setInfo(@Nullable CircleBasePostItemInfo Info);
    @Nullable
    public CircleBasePostItemInfo getInfo() {
        return mInfo;
    }
    /**
     * Implementations mark only the date-visibility part dirty, so the item-driven views are not
     * rewritten.
     */
    public abstract void setDateVisible(@Nullable Boolean DateVisible);
    @Nullable
    public Boolean getDateVisible() {
        return mDateVisible;
    }
    /**
     * Inflates into the given parent, which is joined only if attachToRoot is true.
     */
    @NonNull
    public static CirclePlanFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CirclePlanFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CirclePlanFooterBinding>inflateInternal(inflater, com.app.vipc.R.layout.circle_plan_footer, root, attachToRoot, component);
    }
    @NonNull
    public static CirclePlanFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CirclePlanFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CirclePlanFooterBinding>inflateInternal(inflater, com.app.vipc.R.layout.circle_plan_footer, null, false, component);
    }
    /**
     * Wraps a view that was already inflated, using this layout's id to pick the binding.
     */
    public static CirclePlanFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CirclePlanFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (CirclePlanFooterBinding)bind(component, view, com.app.vipc.R.layout.circle_plan_footer);
    }
}
