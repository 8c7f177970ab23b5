/*
 * Declares the typed view handle for the item_jczq_bet_display layout. It holds ten public
 * TextView references, filled in once by the constructor, and two bindable variables: a game
 * record and a status string. Their setters are left to a generated subclass. Callers get an
 * instance through inflate, which builds the layout's view tree, or through bind, which wraps a
 * view that is already inflated. Both use the default binding component unless one is passed in.
 * Once the variables are set, the subclass schedules a rebind that pushes their values into the
 * views.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.CircleBasePostItemInfo;

import com.app.vipc.R;

public abstract class ItemJczqBetDisplayBinding extends ViewDataBinding {
    public final TextView JCDraw;
    public final TextView JCLose;
    public final TextView JCWin;
    public final TextView away;
    public final TextView draw;
    public final TextView host;
    public final TextView lose;
    public final TextView matchInfo;
    public final TextView vs;
    public final TextView win;
    @Bindable
    protected CircleBasePostItemInfo.Games mInfo;
    @Bindable
    protected String mStatus;

    protected ItemJczqBetDisplayBinding(Object component, View root, int localFieldCount, TextView jcDraw, TextView jcLose, TextView jcWin, TextView away, TextView draw, TextView host, TextView lose, TextView matchInfo, TextView vs, TextView win) {
        super(component, root, localFieldCount);
        this.JCDraw = jcDraw;
        this.JCLose = jcLose;
        this.JCWin = jcWin;
        this.away = away;
        this.draw = draw;
        this.host = host;
        this.lose = lose;
        this.matchInfo = matchInfo;
        this.vs = vs;
        this.win = win;
    }

    public CircleBasePostItemInfo.Games getInfo() {
        return this.mInfo;
    }

    public abstract void setInfo(CircleBasePostItemInfo.Games info);

    public String getStatus() {
        return this.mStatus;
    }

    public abstract void setStatus(String status);

    public static ItemJczqBetDisplayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the app-wide default component, so any custom binding adapters come from
        // DataBindingUtil's global setting.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJczqBetDisplayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ItemJczqBetDisplayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_jczq_bet_display, viewGroup, attachToRoot, component);
    }

    public static ItemJczqBetDisplayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJczqBetDisplayBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return (ItemJczqBetDisplayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_jczq_bet_display, null, false, component);
    }

    public static ItemJczqBetDisplayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJczqBetDisplayBinding bind(View view, Object component) {
        // Assumes the view was inflated from item_jczq_bet_display; the cast to this type only
        // holds for a view from that layout.
        return (ItemJczqBetDisplayBinding) bind(component, view, R.layout.item_jczq_bet_display);
    }
}
