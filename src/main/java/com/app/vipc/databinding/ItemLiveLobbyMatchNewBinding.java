/*
 * Binds the live lobby match item layout. It holds references to the thirteen views of
 * item_live_lobby_match_new and one bindable LiveMatchInfo. Static factories either inflate that
 * layout or attach to a view already inflated from it. A concrete subclass supplies setInfo and
 * the pass that writes the match into the views, and callers only hand the match to setInfo.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.LiveMatchInfo;

import com.app.vipc.R;

public abstract class ItemLiveLobbyMatchNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPlay;

    @NonNull
    public final ImageView btnYuyue;

    @NonNull
    public final TextView compTime;

    @NonNull
    public final ImageView hcIcon;

    @NonNull
    public final TextView hcName;

    @NonNull
    public final TextView hcScore;

    @NonNull
    public final RelativeLayout matchPnl;

    @NonNull
    public final RelativeLayout namePnl;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final ImageView vcIcon;

    @NonNull
    public final TextView vcName;

    /**
     * Match currently shown by this item. It is changed only through setInfo, may be null, and is
     * read again on every binding pass.
     */
    @Bindable
    protected LiveMatchInfo mInfo;

    /**
     * Every view reference arrives already resolved from the inflated layout, so the fields are
     * final and never looked up again. The local field count goes straight to ViewDataBinding.
     */
    protected ItemLiveLobbyMatchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnPlay, ImageView btnYuyue, TextView compTime, ImageView hcIcon, TextView hcName,
        TextView hcScore, RelativeLayout matchPnl, RelativeLayout namePnl, TextView state, TextView time,
        TextView tipTv, ImageView vcIcon, TextView vcName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPlay = btnPlay;
        this.btnYuyue = btnYuyue;
        this.compTime = compTime;
        this.hcIcon = hcIcon;
        this.hcName = hcName;
        this.hcScore = hcScore;
        this.matchPnl = matchPnl;
        this.namePnl = namePnl;
        this.state = state;
        this.time = time;
        this.tipTv = tipTv;
        this.vcIcon = vcIcon;
        this.vcName = vcName;
    }

    /**
     * Implementations store the match and schedule a rebind instead of touching the views at once.
     */
    public abstract void setInfo(@Nullable LiveMatchInfo info);

    @Nullable
    public LiveMatchInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemLiveLobbyMatchNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveLobbyMatchNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding mapped to
        // item_live_lobby_match_new.
        return (ItemLiveLobbyMatchNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_lobby_match_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLiveLobbyMatchNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveLobbyMatchNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root view is detached and
        // the caller must add it to a parent.
        return (ItemLiveLobbyMatchNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_lobby_match_new, null, false, bindingComponent);
    }

    public static ItemLiveLobbyMatchNewBinding bind(@NonNull View view) {
        // The view must be the root of an item_live_lobby_match_new layout, or the lookup by
        // layout id cannot yield this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveLobbyMatchNewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ItemLiveLobbyMatchNewBinding)bind(bindingComponent, view, R.layout.item_live_lobby_match_new);
    }
}
