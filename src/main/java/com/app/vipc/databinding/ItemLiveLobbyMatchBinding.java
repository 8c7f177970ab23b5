/*
 * Declares the typed view handle for the item_live_lobby_match layout. It holds eleven public view
 * references, assigned once in the constructor, and a single bindable LiveMatchInfo variable whose
 * setter is left to a generated subclass. Static inflate builds the layout and bind wraps an
 * existing view; both go through the default binding component unless one is given. Setting the
 * info variable afterwards makes the subclass refresh the row.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.LiveMatchInfo;

import com.app.vipc.R;

public abstract class ItemLiveLobbyMatchBinding extends ViewDataBinding {
    public final TextView btnPlay;
    public final ImageView btnYuyue;
    public final TextView compTime;
    public final ImageView hcIcon;
    public final TextView hcName;
    public final TextView hcScore;
    /**
     * matchPnl and rightRoot are containers that are looked up by id only; no value is bound to
     * either of them.
     */
    public final RelativeLayout matchPnl;
    public final LinearLayout rightRoot;
    public final TextView state;
    public final TextView time;
    public final TextView tipTv;
    @Bindable
    protected LiveMatchInfo mInfo;

    protected ItemLiveLobbyMatchBinding(Object component, View root, int localFieldCount, TextView btnPlay, ImageView btnYuyue, TextView compTime, ImageView hcIcon, TextView hcName, TextView hcScore, RelativeLayout matchPnl, LinearLayout rightRoot, TextView state, TextView time, TextView tipTv) {
        super(component, root, localFieldCount);
        this.btnPlay = btnPlay;
        this.btnYuyue = btnYuyue;
        this.compTime = compTime;
        this.hcIcon = hcIcon;
        this.hcName = hcName;
        this.hcScore = hcScore;
        this.matchPnl = matchPnl;
        this.rightRoot = rightRoot;
        this.state = state;
        this.time = time;
        this.tipTv = tipTv;
    }

    public LiveMatchInfo getInfo() {
        return this.mInfo;
    }

    public abstract void setInfo(LiveMatchInfo liveMatchInfo);

    public static ItemLiveLobbyMatchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveLobbyMatchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated root is added to viewGroup right away; with false,
        // viewGroup only supplies layout parameters.
        return (ItemLiveLobbyMatchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_live_lobby_match, viewGroup, attachToRoot, component);
    }

    public static ItemLiveLobbyMatchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveLobbyMatchBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return (ItemLiveLobbyMatchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_live_lobby_match, null, false, component);
    }

    public static ItemLiveLobbyMatchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveLobbyMatchBinding bind(View view, Object component) {
        // The view must come from item_live_lobby_match for the cast to this type to hold.
        return (ItemLiveLobbyMatchBinding) bind(component, view, R.layout.item_live_lobby_match);
    }
}
