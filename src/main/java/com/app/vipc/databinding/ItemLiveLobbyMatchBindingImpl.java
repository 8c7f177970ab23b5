/*
 * Concrete binding that fills one live-lobby match row from a LiveMatchInfo. setInfo sets bit 1 in
 * mDirtyFlags and requests a rebind. executeBindings clears the flags under lock and, when
 * anything is dirty, recomputes every view from the info's model in one pass. It hands score,
 * state, live time, the btnYuyue marker and image loading to helpers. LiveLobbyTabAdapter.isHome
 * decides once per pass whether the row shows the home or the guest side's name and logo.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pririrex.www.adapters.LiveLobbyTabAdapter;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveModelInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;

public class ItemLiveLobbyMatchBindingImpl extends ItemLiveLobbyMatchBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * matchPnl and rightRoot have ids but no bound expressions, so they map to slots 10 and 11 and
     * keep their layout tags, unlike the bound views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.matchPnl, 10);
        sViewsWithIds.put(R.id.rightRoot, 11);
    }

    public ItemLiveLobbyMatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, the bound views at 1 to 9, and the id-only views at 10 and
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemLiveLobbyMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[8], (ImageView) bindings[5], (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        this.btnPlay.setTag(null);
        this.btnYuyue.setTag(null);
        this.compTime.setTag(null);
        this.hcIcon.setTag(null);
        this.hcName.setTag(null);
        this.hcScore.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.state.setTag(null);
        this.time.setTag(null);
        this.tipTv.setTag(null);
        setRootTag(root);
        // Queues the first bind; if no info has been set, the pass still runs and fills the views
        // from null defaults.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full invalidation and bit 1 an info change; both fall inside mask 3, so
            // either one triggers the same full recompute.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // 25 is the id that setInfo passes to notifyPropertyChanged; any other id is reported as
        // not handled.
        if (25 != variableId) {
            return false;
        }
        setInfo((LiveMatchInfo) variable);
        return true;
    }

    public void setInfo(LiveMatchInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags in one locked step lets a setInfo during binding
            // schedule its own later pass.
            this.mDirtyFlags = 0;
        }
        LiveMatchInfo info = this.mInfo;
        if ((dirtyFlags & 3) != 0) {
            // Evaluated before the null check, with info passed as it is; the result chooses
            // between the home and guest fields below.
            boolean isHome = LiveLobbyTabAdapter.isHome(info);
            LiveModelInfo model;
            if (info != null) {
                model = info.getModel();
            } else {
                model = null;
            }
            boolean isHot = false;
            int matchState = 0;
            boolean hasHighlights = false;
            String matchTime = null;
            String label = null;
            String displayState = null;
            String league = null;
            String description = null;
            if (model != null) {
                isHot = model.isHot();
                matchState = model.getMatchState();
                hasHighlights = model.isHasHighlights();
                matchTime = model.getMatchTime();
                label = model.getLabel();
                displayState = model.getDisplayState();
                league = model.getLeague();
                description = model.getDescription();
            }
            Drawable drawableRight;
            // The hot marker is drawn to the right of the league label only when the model flags
            // the match as hot; otherwise null clears any right drawable.
            if (isHot) {
                drawableRight = AppCompatResources.getDrawable(this.compTime.getContext(), R.drawable.hot_recommend);
            } else {
                drawableRight = null;
            }
            // 8 and 0 are View.GONE and View.VISIBLE, so the tip line is removed from the layout
            // when the description is empty.
            int tipVisible = StrUtil.isEmpty(description) ? 8 : 0;
            // the play button is shown only for state -1 with highlights available
            int highlightsVisible = matchState == -1 && hasHighlights ? 0 : 8;
            // Example: league "A" with label "B" gives "A B"; a null league gives just "B"; both
            // null give an empty string, never the text null.
            String front = league == null ? "" : league + " ";
            String compTimeText = front + (label == null ? "" : label);
            String teamName = null;
            String logoUrl = null;
            if (model != null) {
                // With no model, name and logo stay null, so the name is cleared and the loader
                // below falls back to the default team logo drawable.
                teamName = isHome ? model.getHome() : model.getGuest();
                logoUrl = isHome ? model.getHomeLogo() : model.getGuestLogo();
            }
            this.btnPlay.setVisibility(highlightsVisible);
            LiveLobbyTabAdapter.markMatch(this.btnYuyue, info);
            TextViewBindingAdapter.setDrawableRight(this.compTime, drawableRight);
            TextViewBindingAdapter.setText(this.compTime, compTimeText);
            Common.imageLoader(this.hcIcon, logoUrl, AppCompatResources.getDrawable(this.hcIcon.getContext(), R.drawable.default_team_logo));
            TextViewBindingAdapter.setText(this.hcName, teamName);
            // The score helper gets the whole info record plus the constant 1, not values taken
            // from the model.
            LiveLobbyTabAdapter.setScore(this.hcScore, info, 1);
            LiveLobbyTabAdapter.setMatchState2(this.state, matchState, displayState, hasHighlights);
            TextViewBindingAdapter.setText(this.time, matchTime);
            // Runs after the plain setText on the same view, so whatever setLiveTime writes there
            // is the last update in this pass.
            LiveLobbyTabAdapter.setLiveTime(this.time, info);
            TextViewBindingAdapter.setText(this.tipTv, description);
            // Text and visibility both come from the same description, so a hidden tip also has
            // its text cleared to empty or null.
            this.tipTv.setVisibility(tipVisible);
        }
    }
}
