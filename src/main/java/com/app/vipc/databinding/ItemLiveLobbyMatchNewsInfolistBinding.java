/*
 * Binds the news-info list item layout. That layout holds a single RecyclerView and no bindable
 * variables. Static factories either inflate item_live_lobby_match_news_infolist or attach to a
 * view already inflated from it, and callers work with tabRecyclerView directly.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vipc.R;

public abstract class ItemLiveLobbyMatchNewsInfolistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView tabRecyclerView;

    /**
     * The RecyclerView arrives already found in the inflated layout, so the field is final.
     */
    protected ItemLiveLobbyMatchNewsInfolistBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView tabRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabRecyclerView = tabRecyclerView;
    }

    @NonNull
    public static ItemLiveLobbyMatchNewsInfolistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveLobbyMatchNewsInfolistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding mapped to this layout id.
        return (ItemLiveLobbyMatchNewsInfolistBinding)ViewDataBinding.<ItemLiveLobbyMatchNewsInfolistBinding>inflateInternal(inflater, R.layout.item_live_lobby_match_news_infolist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLiveLobbyMatchNewsInfolistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveLobbyMatchNewsInfolistBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must attach it.
        return (ItemLiveLobbyMatchNewsInfolistBinding)ViewDataBinding.<ItemLiveLobbyMatchNewsInfolistBinding>inflateInternal(inflater, R.layout.item_live_lobby_match_news_infolist, null, false, bindingComponent);
    }

    public static ItemLiveLobbyMatchNewsInfolistBinding bind(@NonNull View view) {
        // The view must be the root of an item_live_lobby_match_news_infolist layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveLobbyMatchNewsInfolistBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemLiveLobbyMatchNewsInfolistBinding)bind(bindingComponent, view, R.layout.item_live_lobby_match_news_infolist);
    }
}
