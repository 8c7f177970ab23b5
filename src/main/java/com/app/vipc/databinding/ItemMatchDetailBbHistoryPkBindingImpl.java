/*
 * Fills a match history row with league, match time, guest, score, home and result texts, plus the
 * text colors of the guest, home and result views. Five variables each own one dirty bit: 0x1
 * result color, 0x2 result, 0x4 home color, 0x8 pk and 0x10 guest color. invalidateAll owns 0x20.
 * executeBindings checks each view group against its variable's bit combined with 0x20, so
 * changing one color touches only one view while invalidation refreshes all of them.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.pririrex.www.entities.MatchDetailBbHistoryInfo;

public class ItemMatchDetailBbHistoryPkBindingImpl extends ItemMatchDetailBbHistoryPkBinding  {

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
    private final android.widget.TextView scoreText;
    @NonNull
    private final android.widget.TextView home;
    @NonNull
    private final android.widget.TextView result;

    public ItemMatchDetailBbHistoryPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the seven tagged views into slots 0 through 6, which the private
        // constructor unpacks in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMatchDetailBbHistoryPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.scoreText = (android.widget.TextView) bindings[4];
        this.scoreText.setTag(null);
        this.home = (android.widget.TextView) bindings[5];
        this.home.setTag(null);
        this.result = (android.widget.TextView) bindings[6];
        this.result.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit schedules a
                // full refresh.
                mDirtyFlags = 0x20L;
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
        // Ids map to resultTextColor 63, result 62, homeTextColor 20, pk 52 and guestTextColor 17.
        // A null passed for an int id fails when unboxed.
        if (63 == variableId) {
            setResultTextColor((int) variable);
        }
        else if (62 == variableId) {
            setResult((String) variable);
        }
        else if (20 == variableId) {
            setHomeTextColor((int) variable);
        }
        else if (52 == variableId) {
            setPk((MatchDetailBbHistoryInfo.ListEntity) variable);
        }
        else if (17 == variableId) {
            setGuestTextColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResultTextColor(int ResultTextColor) {
        // Each setter stores its value, ORs its own bit under the lock, notifies observers of its
        // id, then schedules a rebind.
        this.mResultTextColor = ResultTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable String Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHomeTextColor(int HomeTextColor) {
        this.mHomeTextColor = HomeTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPk(@Nullable MatchDetailBbHistoryInfo.ListEntity Pk) {
        this.mPk = Pk;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setGuestTextColor(int GuestTextColor) {
        this.mGuestTextColor = GuestTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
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
            // Copies and zeroes the flags in one locked step, so concurrent setters mark the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resultTextColor = mResultTextColor;
        java.lang.String result = mResult;
        int homeTextColor = mHomeTextColor;
        cn.pririrex.www.entities.MatchDetailBbHistoryInfo.ListEntity pk = mPk;
        int guestTextColor = mGuestTextColor;
        int guestScore = 0;
        java.lang.String pkHome = null;
        java.lang.String pkGuest = null;
        java.lang.String pkScoreGuestJavaLangIntegerToStringColorPkScoreHomeJavaLangIntegerToString = null;
        java.lang.String pkLeague = null;
        java.lang.String pkMatchTime = null;
        int pkHomeScore = 0;

        // Mask 0x28 is the pk bit or 0x20, and entity fields are read only then. The score puts
        // the guest first; for example, guest 98 and home 105 give "98:105". A null pk leaves the
        // texts null and both scores 0, so the score shows "0:0".
        if ((dirtyFlags & 0x28L) != 0) {


                if (pk != null) {
                    // read pk.home
                    pkHome = pk.getHome();
                    // read pk.guest
                    pkGuest = pk.getGuest();
                    // read pk.guestScore
                    guestScore = pk.getGuestScore();
                    // read pk.homeScore
                    pkHomeScore = pk.getHomeScore();
                    // read pk.matchTime
                    pkMatchTime = pk.getMatchTime();
                    // read pk.league
                    pkLeague = pk.getLeague();
                }


                // read ((pk.guestScore) + (":")) + (pk.homeScore)
                pkScoreGuestJavaLangIntegerToStringColorPkScoreHomeJavaLangIntegerToString = ((guestScore) + (":")) + (pkHomeScore);
        }

        // Uses the same mask as the reads above, so the five views always show one snapshot of pk.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.league, pkLeague);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchTime, pkMatchTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guest, pkGuest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, pkScoreGuestJavaLangIntegerToStringColorPkScoreHomeJavaLangIntegerToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.home, pkHome);
        }
        // Mask 0x30 is the guest color bit 0x10 or 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            this.guest.setTextColor(guestTextColor);
        }
        // Mask 0x24 is the home color bit 0x4 or 0x20.
        if ((dirtyFlags & 0x24L) != 0) {

            this.home.setTextColor(homeTextColor);
        }
        // Mask 0x21 is the result color bit 0x1 or 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            this.result.setTextColor(resultTextColor);
        }
        // Mask 0x22 is the result bit 0x2 or 0x20; the result text does not depend on pk.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result, result);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultTextColor
        flag 1 (0x2L): result
        flag 2 (0x4L): homeTextColor
        flag 3 (0x8L): pk
        flag 4 (0x10L): guestTextColor
        flag 5 (0x20L): null
      flag mapping end*/
}
