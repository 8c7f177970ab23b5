/*
 * Copies one future-match entity into five text views: league, match time, guest, home, and the
 * separate number shown as text. setFutureMatch stores the entity, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings refreshes all five views whenever
 * either bit is set, so there is no partial update. A null entity gives null texts and "0" for the
 * separate value.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.MatchDetailBbHistoryInfo;

public class ItemMatchDetailBbHistoryFutureBindingImpl extends ItemMatchDetailBbHistoryFutureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView league;
    @NonNull
    private final android.widget.TextView matchTime;
    @NonNull
    private final android.widget.TextView guest;
    @NonNull
    private final android.widget.TextView home;
    @NonNull
    private final android.widget.TextView separate;

    public ItemMatchDetailBbHistoryFutureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six tagged views, from slot 0 (the container) to slot 5 (the
        // separate text).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMatchDetailBbHistoryFutureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable fields are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.league = (android.widget.TextView) bindings[1];
        this.league.setTag(null);
        this.matchTime = (android.widget.TextView) bindings[2];
        this.matchTime.setTag(null);
        this.guest = (android.widget.TextView) bindings[3];
        this.guest.setTag(null);
        this.home = (android.widget.TextView) bindings[4];
        this.home.setTag(null);
        this.separate = (android.widget.TextView) bindings[5];
        this.separate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable, and the 0x3 mask in executeBindings includes it, so
                // a full invalidation refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is futureMatch; every other id is reported as not set.
        if (16 == variableId) {
            setFutureMatch((MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFutureMatch(@Nullable MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity FutureMatch) {
        this.mFutureMatch = FutureMatch;
        synchronized(this) {
            // OR-ing under the lock keeps bits from concurrent calls, and the bit stays set until
            // executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags together, so a setter racing with this pass is picked up
            // by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchDetailBbHistoryInfo.FutureEntity.FutureMatchEntity futureMatch = mFutureMatch;
        java.lang.String futureMatchGuest = null;
        int futureMatchSeparate = 0;
        java.lang.String futureMatchSeparateJavaLangString = null;
        java.lang.String futureMatchMatchTime = null;
        java.lang.String futureMatchLeague = null;
        java.lang.String futureMatchHome = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity skips every getter, leaving the strings null and separate at 0, so
                // the separate view shows "0" while the others show empty text.
                if (futureMatch != null) {
                    // read futureMatch.guest
                    futureMatchGuest = futureMatch.getGuest();
                    // read futureMatch.league
                    futureMatchLeague = futureMatch.getLeague();
                    // read futureMatch.home
                    futureMatchHome = futureMatch.getHome();
                    // read futureMatch.separate
                    futureMatchSeparate = futureMatch.getSeparate();
                    // read futureMatch.matchTime
                    futureMatchMatchTime = futureMatch.getMatchTime();
                }


                // read String.valueOf(futureMatch.separate)
                futureMatchSeparateJavaLangString = java.lang.String.valueOf(futureMatchSeparate);
        }
        // The same 0x3 mask guards the reads above, so the five views always show values from one
        // entity snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guest, futureMatchGuest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.league, futureMatchLeague);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchTime, futureMatchMatchTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.home, futureMatchHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.separate, futureMatchSeparateJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): futureMatch
        flag 1 (0x2L): null
      flag mapping end*/
}
