/*
 * Declares the binding type for the item_match_detail_bb_live_player_statistics layout, exposing
 * one bindable player-stat entity. A concrete subclass implements setPlayer and the view updates.
 * The static inflate and bind factories pass this layout id to ViewDataBinding, and the overloads
 * without a component fall back to DataBindingUtil's default component.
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

import cn.pririrex.www.entities.MatchDetailBbLiveInfo;

import com.app.vipc.R;

public abstract class ItemMatchDetailBbLivePlayerStatisticsBinding extends ViewDataBinding {
    /**
     * Set only through the abstract setPlayer; may be null, and getPlayer returns it unchanged.
     */
    @Bindable
    protected MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity mPlayer;

    protected ItemMatchDetailBbLivePlayerStatisticsBinding(Object _bindingComponent, View _root,
                                                           int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPlayer(@Nullable MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity player);

    @Nullable
    public MatchDetailBbLiveInfo.PlayerEntity.PlayerStatEntity getPlayer() {
        return mPlayer;
    }

    @NonNull
    public static ItemMatchDetailBbLivePlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMatchDetailBbLivePlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                       boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMatchDetailBbLivePlayerStatisticsBinding>inflateInternal(inflater, R.layout.item_match_detail_bb_live_player_statistics, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMatchDetailBbLivePlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMatchDetailBbLivePlayerStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<ItemMatchDetailBbLivePlayerStatisticsBinding>inflateInternal(inflater, R.layout.item_match_detail_bb_live_player_statistics, null, false, component);
    }

    /**
     * Binds a view that has already been inflated from this layout, using the default component.
     */
    public static ItemMatchDetailBbLivePlayerStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMatchDetailBbLivePlayerStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_match_detail_bb_live_player_statistics.
        return (ItemMatchDetailBbLivePlayerStatisticsBinding)bind(component, view, R.layout.item_match_detail_bb_live_player_statistics);
    }
}
