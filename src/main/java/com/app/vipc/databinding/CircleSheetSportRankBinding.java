/*
 * Declares the binding for the circle_sheet_sport_rank layout, which holds one bindable Sport
 * value in mRank for a subclass to render. setRank is abstract, and getRank returns the stored
 * value, which may be null. The inflate and bind overloads follow the same pattern as the row
 * binding and default to DataBindingUtil's default component.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CircleSheetSportRankBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected cn.pririrex.www.entities.CircleSheetPlanInfo.Sport mRank;

    protected CircleSheetSportRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Values should enter through setRank, because the implementation marks the binding dirty and
     * schedules a rebind there; writing mRank directly does neither.
     */
    public abstract void setRank(@Nullable cn.pririrex.www.entities.CircleSheetPlanInfo.Sport rank);
    @Nullable
    public cn.pririrex.www.entities.CircleSheetPlanInfo.Sport getRank() {
        return mRank;
    }

    @NonNull
    public static CircleSheetSportRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CircleSheetSportRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CircleSheetSportRankBinding)ViewDataBinding.inflateInternal(inflater, com.app.vipc.R.layout.circle_sheet_sport_rank, root, attachToRoot, bindingComponent);
    }
    /**
     * This overload inflates without a parent, so the caller must add the returned root view to a
     * container itself.
     */
    @NonNull
    public static CircleSheetSportRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CircleSheetSportRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CircleSheetSportRankBinding)ViewDataBinding.inflateInternal(inflater, com.app.vipc.R.layout.circle_sheet_sport_rank, null, false, bindingComponent);
    }
    /**
     * bind expects a view inflated from circle_sheet_sport_rank and wraps it without inflating
     * again.
     */
    public static CircleSheetSportRankBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CircleSheetSportRankBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CircleSheetSportRankBinding)bind(bindingComponent, view, com.app.vipc.R.layout.circle_sheet_sport_rank);
    }
}
