/*
 * Declares the binding type for the item_match_detail_bb_history_pk layout. It holds five bindable
 * values: a history list entity, a result string, and three int text colors for guest, home and
 * result. The concrete subclass implements the abstract setters and the view updates, and the
 * getters return the stored fields. The static factories inflate or bind with this layout id,
 * using the default component when none is given.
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

public abstract class ItemMatchDetailBbHistoryPkBinding extends ViewDataBinding {
    /**
     * The three color fields are passed straight to TextView.setTextColor, so they are color ints,
     * not resource ids. Until a setter runs, they hold 0, which is fully transparent.
     */
    @Bindable
    protected int mGuestTextColor;

    @Bindable
    protected int mHomeTextColor;

    @Bindable
    protected MatchDetailBbHistoryInfo.ListEntity mPk;

    /**
     * May be null; the subclass sets it as the result view's text.
     */
    @Bindable
    protected String mResult;

    @Bindable
    protected int mResultTextColor;

    protected ItemMatchDetailBbHistoryPkBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGuestTextColor(int guestTextColor);

    public abstract void setHomeTextColor(int homeTextColor);

    public abstract void setPk(@Nullable MatchDetailBbHistoryInfo.ListEntity pk);

    public abstract void setResult(@Nullable String result);

    public abstract void setResultTextColor(int resultTextColor);

    /**
     * Returns whatever setPk last stored, possibly null.
     */
    @Nullable
    public MatchDetailBbHistoryInfo.ListEntity getPk() {
        return mPk;
    }

    public int getHomeTextColor() {
        return mHomeTextColor;
    }

    public int getGuestTextColor() {
        return mGuestTextColor;
    }

    @Nullable
    public String getResult() {
        return mResult;
    }

    public int getResultTextColor() {
        return mResultTextColor;
    }

    @NonNull
    public static ItemMatchDetailBbHistoryPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMatchDetailBbHistoryPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMatchDetailBbHistoryPkBinding>inflateInternal(inflater, R.layout.item_match_detail_bb_history_pk, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMatchDetailBbHistoryPkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMatchDetailBbHistoryPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMatchDetailBbHistoryPkBinding>inflateInternal(inflater, R.layout.item_match_detail_bb_history_pk, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from item_match_detail_bb_history_pk.
     */
    public static ItemMatchDetailBbHistoryPkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMatchDetailBbHistoryPkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMatchDetailBbHistoryPkBinding)bind(component, view, R.layout.item_match_detail_bb_history_pk);
    }
}
