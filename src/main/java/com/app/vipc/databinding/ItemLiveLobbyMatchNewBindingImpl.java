/*
 * Fills a live lobby match item from a LiveMatchInfo. setInfo stores the match, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings then takes and clears the
 * flags under the lock, reads the match and its model, and writes the results into the views. Home
 * and guest data trade sides when LiveLobbyTabAdapter.isHome reports false, and the team
 * placeholders depend on whether the type is "football". Scores, state, live time, the reminder
 * icon and the guest logo are written by LiveLobbyTabAdapter helpers, and the home logo by
 * Common.imageLoader.
 */
package com.app.vipc.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pririrex.www.adapters.LiveLobbyTabAdapter;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveModelInfo;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;

public class ItemLiveLobbyMatchNewBindingImpl extends ItemLiveLobbyMatchNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds the views that carry no binding expression and are found by id instead of by tag.
        // They go into slots 12 and 13 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.matchPnl, 12);
        sViewsWithIds.put(R.id.namePnl, 13);
    }
    /**
     * Root RelativeLayout of the item, taken from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemLiveLobbyMatchNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 14-slot array: slot 0 is the root, slots 1 to 11
        // are the tagged views, and slots 12 and 13 are the id-only panels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLiveLobbyMatchNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 9 becomes btnPlay and slot 1 becomes compTime, so reordering either side mixes up
        // the views.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            );
        // Clears the tags mapBindings used to find the views, so they no longer carry binding
        // markers.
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
        this.vcIcon.setTag(null);
        this.vcName.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views get default values even if setInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "everything" bit. executeBindings tests the mask 0x3, so either
                // this bit or the info bit triggers the full pass.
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
        // 25 is the id for the info variable. Any other id returns false, telling the caller this
        // binding does not know it.
        if (25 == variableId) {
            setInfo((LiveMatchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable LiveMatchInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORs in the bit so a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 25 about the change before scheduling the binding pass.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setInfo arriving during the pass then sets
        // a fresh bit and schedules another pass rather than being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, false or 0. With a null info or a null model,
        // showPlay ends false so btnPlay is GONE, compTime gets "", and the names and logo URLs
        // stay null.
        LiveMatchInfo info = mInfo;
        LiveModelInfo infoModel = null;
        String infoType = null;
        boolean infoTypeEqualsFootball = false;
        boolean infoIsAway = false;
        boolean infoModelIsHot = false;
        int infoModelMatchState = 0;
        boolean infoModelHasHighlights = false;
        String infoModelMatchTime = null;
        String infoModelLabel = null;
        String infoModelDisplayState = null;
        String infoModelLeague = null;
        String infoModelDescription = null;
        String infoModelHome = null;
        String infoModelGuest = null;
        String infoModelHomeLogo = null;
        String infoModelGuestLogo = null;
        Drawable compTimeDrawableRight = null;
        String compTimeText = null;
        int btnPlayVisibility = 0;
        int tipTvVisibility = 0;
        String hcIconUrl = null;
        Drawable hcIconPlaceholder = null;
        String hcNameText = null;
        String vcIconUrl = null;
        Drawable vcIconPlaceholder = null;
        String vcNameText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null info leaves infoType and infoModel null, and every later read checks them
                // for null.
                if (info != null) {
                    // read info.type
                    infoType = info.getType();
                    // read info.model
                    infoModel = info.getModel();
                }

                // home and guest trade places unless LiveLobbyTabAdapter.isHome(info)
                infoIsAway = !LiveLobbyTabAdapter.isHome(info);

                // A null type counts as not football, so it takes the non-football placeholder
                // branch.
                if (infoType != null) {
                    // read info.type.equals("football")
                    infoTypeEqualsFootball = infoType.equals("football");
                }

                if (infoModel != null) {
                    infoModelIsHot = infoModel.isHot();
                    infoModelMatchState = infoModel.getMatchState();
                    infoModelHasHighlights = infoModel.isHasHighlights();
                    infoModelMatchTime = infoModel.getMatchTime();
                    infoModelLabel = infoModel.getLabel();
                    infoModelDisplayState = infoModel.getDisplayState();
                    infoModelLeague = infoModel.getLeague();
                    infoModelDescription = infoModel.getDescription();
                    infoModelGuest = infoModel.getGuest();
                    infoModelHome = infoModel.getHome();
                    infoModelHomeLogo = infoModel.getHomeLogo();
                    infoModelGuestLogo = infoModel.getGuestLogo();
                }

                // read info.model.isHot ? @drawable/hot_recommend : null
                compTimeDrawableRight = ((infoModelIsHot) ? (AppCompatResources.getDrawable(compTime.getContext(), R.drawable.hot_recommend)) : (null));
                // read (info.model.league != null ? info.model.league + " " : "") + (info.model.Label ?? "")
                String leaguePrefix = ((infoModelLeague) != (null)) ? (infoModelLeague + " ") : ("");
                compTimeText = leaguePrefix + (((infoModelLabel) != (null)) ? (infoModelLabel) : (""));
                // read (info.model.MatchState == -1 ? info.model.hasHighlights : false) ? View.VISIBLE : View.GONE
                boolean showPlay = ((infoModelMatchState) == (-1)) ? (infoModelHasHighlights) : (false);
                btnPlayVisibility = ((showPlay) ? (View.VISIBLE) : (View.GONE));
                // read StrUtil.isEmpty(info.model.description) ? View.GONE : View.VISIBLE
                tipTvVisibility = ((StrUtil.isEmpty(infoModelDescription)) ? (View.GONE) : (View.VISIBLE));

                // With infoIsAway true, the hc views get the guest logo and name and the vc views
                // get the home ones. With false, each side shows its own team.
                hcIconUrl = ((infoIsAway) ? (infoModelGuestLogo) : (infoModelHomeLogo));
                hcNameText = ((infoIsAway) ? (infoModelGuest) : (infoModelHome));
                vcIconUrl = ((infoIsAway) ? (infoModelHomeLogo) : (infoModelGuestLogo));
                vcNameText = ((infoIsAway) ? (infoModelHome) : (infoModelGuest));

            // Football uses fixed home and guest placeholders that do not follow the swap. Other
            // types swap the home and away placeholders along with the names and logos.
            if (infoTypeEqualsFootball) {
                    hcIconPlaceholder = AppCompatResources.getDrawable(hcIcon.getContext(), R.drawable.soccer_home_club_placeholder);
                    vcIconPlaceholder = AppCompatResources.getDrawable(vcIcon.getContext(), R.drawable.soccer_away_club_placeholder);
            }
            else {
                    Context vcIconContext = vcIcon.getContext();
                    vcIconPlaceholder = ((infoIsAway) ? (AppCompatResources.getDrawable(vcIconContext, R.drawable.basketball_home_club_placeholder)) : (AppCompatResources.getDrawable(vcIconContext, R.drawable.basketball_away_club_placeholder)));
                    Context hcIconContext = hcIcon.getContext();
                    hcIconPlaceholder = ((infoIsAway) ? (AppCompatResources.getDrawable(hcIconContext, R.drawable.basketball_away_club_placeholder)) : (AppCompatResources.getDrawable(hcIconContext, R.drawable.basketball_home_club_placeholder)));
            }
        }
        // Uses the same 0x3 mask, so every view is written together on either the first pass or
        // after setInfo.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnPlay.setVisibility(btnPlayVisibility);
            LiveLobbyTabAdapter.markMatch(this.btnYuyue, info);
            TextViewBindingAdapter.setDrawableRight(this.compTime, compTimeDrawableRight);
            TextViewBindingAdapter.setText(this.compTime, compTimeText);
            Common.imageLoader(this.hcIcon, hcIconUrl, hcIconPlaceholder);
            TextViewBindingAdapter.setText(this.hcName, hcNameText);
            LiveLobbyTabAdapter.setScore(this.hcScore, info, 3);
            LiveLobbyTabAdapter.setMatchState(this.state, infoModelMatchState, infoModelDisplayState, infoModelHasHighlights);
            // setLiveTime runs after the plain match-time text, so anything it writes to time is
            // not overwritten by that text.
            TextViewBindingAdapter.setText(this.time, infoModelMatchTime);
            LiveLobbyTabAdapter.setLiveTime(this.time, info);
            TextViewBindingAdapter.setText(this.tipTv, infoModelDescription);
            this.tipTv.setVisibility(tipTvVisibility);
            LiveLobbyTabAdapter.imageLoader(this.vcIcon, vcIconUrl, vcIconPlaceholder, info);
            TextViewBindingAdapter.setText(this.vcName, vcNameText);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
