/*
 * Declares the binding type for the item_match_detail_bb_history_future layout, holding one
 * bindable future-match entity whose setter and view updates a concrete subclass supplies. The
 * static inflate and bind factories hand the layout id to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.MatchDetailBbHistoryInfo;

import com.app.vipc.R;

public abstract class ItemMatchDetailBbHistoryFutureBinding extends ViewDataBinding {
    /**
     * Written only through setFutureMatch in the subclass and may be null; the getter returns it
     * unchanged.
     */
    @Bindable
    protected MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity mFutureMatch;

    protected ItemMatchDetailBbHistoryFutureBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFutureMatch(@Nullable MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity futureMatch);

    @Nullable
    public MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity getFutureMatch() {
        return mFutureMatch;
    }

    /**
     * root supplies layout parameters; with attachToRoot true the inflated view is also added to
     * root.
     */
    @NonNull
    public static ItemMatchDetailBbHistoryFutureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMatchDetailBbHistoryFutureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMatchDetailBbHistoryFutureBinding>inflateInternal(inflater, R.layout.item_match_detail_bb_history_future, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMatchDetailBbHistoryFutureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ItemMatchDetailBbHistoryFutureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMatchDetailBbHistoryFutureBinding>inflateInternal(inflater, R.layout.item_match_detail_bb_history_future, null, false, component);
    }

    /**
     * Binds a view that has already been inflated from this layout instead of inflating a new one.
     */
    public static ItemMatchDetailBbHistoryFutureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMatchDetailBbHistoryFutureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is item_match_detail_bb_history_future.
        return (ItemMatchDetailBbHistoryFutureBinding)bind(component, view, R.layout.item_match_detail_bb_history_future);
    }
}
