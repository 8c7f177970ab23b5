/*
 * Holds the ViewPager handle of the circle main screen, plus static factories that inflate or wrap
 * R.layout.fragment_circle_main. The overloads without a component argument pass DataBindingUtil's
 * default component. Every path reaches inflateInternal or the base bind with this layout id. No
 * bindable variables are declared.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.vipc.R;

public abstract class FragmentCircleMainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager circleMainViewPager;

    /**
     * Only stores the pager that a subclass has located; the subclass keeps the layout's other
     * parts itself.
     */
    protected FragmentCircleMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewPager circleMainViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleMainViewPager = circleMainViewPager;
    }

    /**
     * root supplies layout parameters to the inflated view. When attachToRoot is true, the new
     * view is also added to root.
     */
    @NonNull
    public static FragmentCircleMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleMainBinding>inflateInternal(inflater, R.layout.fragment_circle_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCircleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCircleMainBinding>inflateInternal(inflater, R.layout.fragment_circle_main, null, false, component);
    }

    /**
     * Wraps an existing view inflated from fragment_circle_main without inflating it again.
     */
    public static FragmentCircleMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCircleMainBinding)bind(component, view, R.layout.fragment_circle_main);
    }
}
