/*
 * Binds one live-lobby match row. setInfo stores a LiveMatchInfo and marks the binding dirty.
 * executeBindings later reads the match type and model and pushes names, logos, placeholders,
 * scores, state, time and tip text into twelve child views. In mDirtyFlags, the low two bits mean
 * "info changed" and "everything invalid". Higher bits are set during a bind to record which side
 * of each condition was taken, so values needed by only one branch are fetched only then.
 * LiveLobbyTabAdapter.isHome(info) decides whether home or guest data lands on the hc views or the
 * vc views.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pririrex.www.adapters.LiveLobbyTabAdapter;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveModelInfo;
import cn.pririrex.www.utils.Common;

import com.app.vipc.R;

public class LayoutLiveLobbyItemBindingImpl extends LayoutLiveLobbyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // matchPnl has an id but no binding expression, so it is registered here to land in slot
        // 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.matchPnl, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutLiveLobbyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 14-slot array, indices 0 to 13, with the
        // tagged views and the id-only matchPnl; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutLiveLobbyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to watch. The slot order must
        // match the view parameters of LayoutLiveLobbyItemBinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btnPlay.setTag(null);
        this.btnYuyue.setTag(null);
        this.compTime.setTag(null);
        this.hcIcon.setTag(null);
        this.hcName.setTag(null);
        this.hcScore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.state.setTag(null);
        this.time.setTag(null);
        this.tipTv.setTag(null);
        this.vcIcon.setTag(null);
        this.vcName.setTag(null);
        this.vcScore.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so stale branch bits are dropped. 0x2 alone makes every
                // 0x3 test in executeBindings pass. It also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or any setInfo, until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, and a value of the wrong type throws ClassCastException
        // at the cast. Any other id returns false so the caller knows nothing was set.
        if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.LiveMatchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable cn.pririrex.www.entities.LiveMatchInfo Info) {
        // The field is written before the bit is raised, so the next bind reads the new value. A
        // null info is allowed and binds every view as an empty match.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Schedules executeBindings rather than running it here, so several setInfo calls before
        // the frame collapse into one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setInfo arriving mid-bind sets fresh bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveMatchInfo info = mInfo;
        LiveModelInfo infoModel = null;
        String infoType = null;
        boolean infoTypeFootball = false;
        boolean notHome = false;
        int infoModelMatchState = 0;
        boolean infoModelHasHighlights = false;
        String infoModelMatchTime = null;
        String infoModelLabel = null;
        String infoModelDisplayState = null;
        String infoModelLeague = null;
        String infoModelDescription = null;
        boolean infoModelLabelNull = false;
        boolean infoModelLeagueNull = false;
        boolean infoModelDescriptionNotNull = false;
        int btnPlayVisibility = 0;
        int tipTvVisibility = 0;
        String labelText = null;
        String leagueText = null;
        Drawable vcBasketballDrawable = null;
        Drawable hcBasketballDrawable = null;
        String infoModelGuest = null;
        String infoModelHome = null;
        String infoModelHomeLogo = null;
        String infoModelGuestLogo = null;
        String compTimeText = null;
        String hcLogo = null;
        String vcLogo = null;
        String hcNameText = null;
        String vcNameText = null;
        Drawable hcPlaceholder = null;
        Drawable vcPlaceholder = null;

        // All reads happen only when info changed or everything is invalid; otherwise the locals
        // keep their defaults and the view writes at the end are skipped too.
        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    // read info.type
                    infoType = info.getType();
                    // read info.model
                    infoModel = info.getModel();
                }

                // read LiveLobbyTabAdapter.isHome(info)
                boolean isHome = LiveLobbyTabAdapter.isHome(info);
                // read info.type.equals("football")
                if (infoType != null) {
                    // The comparison is case-sensitive, so any other value, or a null type, takes
                    // the non-football path.
                    infoTypeFootball = infoType.equals("football");
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch: 0x20 and 0x800000 for football, 0x10 and 0x400000 otherwise.
                // The latter two gate the basketball placeholder lookups below.
                if(infoTypeFootball) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400000L;
                }
            }

                // With a null model every model value stays at its default: matchState 0,
                // hasHighlights false, strings null. So btnPlay and tipTv become GONE and compTime
                // becomes empty.
                if (infoModel != null) {
                    // read info.model.matchState
                    infoModelMatchState = infoModel.getMatchState();
                    // read info.model.hasHighlights
                    infoModelHasHighlights = infoModel.isHasHighlights();
                    // read info.model.matchTime
                    infoModelMatchTime = infoModel.getMatchTime();
                    // read info.model.label
                    infoModelLabel = infoModel.getLabel();
                    // read info.model.displayState
                    infoModelDisplayState = infoModel.getDisplayState();
                    // read info.model.league
                    infoModelLeague = infoModel.getLeague();
                    // read info.model.description
                    infoModelDescription = infoModel.getDescription();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelHasHighlights) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !isHome
                notHome = !isHome;
            if((dirtyFlags & 0x3L) != 0) {
                // notHome sets 0x200, 0x80000, 0x200000 and 0x2000000, else 0x100, 0x40000,
                // 0x100000 and 0x1000000. The masks further down pair one bit from each set, so
                // each name and logo getter runs whichever side is chosen.
                if(notHome) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            // Reached only on the non-football path; it records which basketball placeholder the
            // vc icon will need.
            if((dirtyFlags & 0x10L) != 0) {
                if(notHome) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(notHome) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read info.model.hasHighlights ? View.VISIBLE : View.GONE
                btnPlayVisibility = (infoModelHasHighlights ? View.VISIBLE : View.GONE);
                // read info.model.label == null
                infoModelLabelNull = infoModelLabel == null;
                // read info.model.league == null
                infoModelLeagueNull = infoModelLeague == null;
                // read info.model.description != null
                infoModelDescriptionNotNull = infoModelDescription != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelLabelNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelLeagueNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoModelDescriptionNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read info.model.description != null ? View.VISIBLE : View.GONE
                tipTvVisibility = (infoModelDescriptionNotNull ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read info.model.label == null ? "" : info.model.label
                labelText = (infoModelLabelNull ? "" : infoModelLabel);
        }
        // Gated by 0x1000, which is set only when league is non-null, so "null " is never built;
        // league "Premier" gives "Premier ".
        if ((dirtyFlags & 0x1000L) != 0) {
                // read info.model.league + " "
                leagueText = infoModelLeague + " ";
        }
        if((dirtyFlags & 0x10L) != 0) {
                // For non-football rows, the vc icon gets the home placeholder when notHome and
                // the away placeholder otherwise; football ignores this value further down.
                vcBasketballDrawable = (notHome
                        ? AppCompatResources.getDrawable(vcIcon.getContext(), R.drawable.basketball_home_club_placeholder)
                        : AppCompatResources.getDrawable(vcIcon.getContext(), R.drawable.basketball_away_club_placeholder));
        }
        if((dirtyFlags & 0x400000L) != 0) {
                // Mirror of the vc choice: the hc icon gets the away placeholder when notHome and
                // the home placeholder otherwise.
                hcBasketballDrawable = (notHome
                        ? AppCompatResources.getDrawable(hcIcon.getContext(), R.drawable.basketball_away_club_placeholder)
                        : AppCompatResources.getDrawable(hcIcon.getContext(), R.drawable.basketball_home_club_placeholder));
        }
        // 0x2000000 (notHome) or 0x40000 (home): the guest name is needed either way, on vc when
        // home and on hc when not.
        if((dirtyFlags & 0x2040000L) != 0) {

                if(infoModel != null) {
                    // read info.model.guest
                    infoModelGuest = infoModel.getGuest();
                }
        }
        if((dirtyFlags & 0x1080000L) != 0) {

                if(infoModel != null) {
                    // read info.model.home
                    infoModelHome = infoModel.getHome();
                }
        }
        // 0x200 (notHome, for vcLogo) or 0x100000 (home, for hcLogo): the home logo is needed in
        // both cases.
        if((dirtyFlags & 0x200100L) != 0) {

                if(infoModel != null) {
                    // read info.model.homeLogo
                    infoModelHomeLogo = infoModel.getHomeLogo();
                }
        }
        if((dirtyFlags & 0x100200L) != 0) {

                if(infoModel != null) {
                    // read info.model.guestLogo
                    infoModelGuestLogo = infoModel.getGuestLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // the home and guest sides are swapped when the match is not shown from the home view
                vcPlaceholder = (infoTypeFootball
                        ? AppCompatResources.getDrawable(vcIcon.getContext(), R.drawable.soccer_away_club_placeholder)
                        : vcBasketballDrawable);
                hcLogo = (notHome ? infoModelGuestLogo : infoModelHomeLogo);
                // Covers a null league, where the 0x1000 branch did not run. League null with
                // label "R5" gives compTime "R5"; league "Premier" with label null gives "Premier
                // ".
                if (infoModelLeagueNull) {
                    leagueText = "";
                }
                vcNameText = (notHome ? infoModelHome : infoModelGuest);
                vcLogo = (notHome ? infoModelHomeLogo : infoModelGuestLogo);
                hcPlaceholder = (infoTypeFootball
                        ? AppCompatResources.getDrawable(hcIcon.getContext(), R.drawable.soccer_home_club_placeholder)
                        : hcBasketballDrawable);
                hcNameText = (notHome ? infoModelGuest : infoModelHome);
                compTimeText = leagueText + labelText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written in this one block, under the same 0x3 guard as the reads.
            this.btnPlay.setVisibility(btnPlayVisibility);
            LiveLobbyTabAdapter.markMatch(this.btnYuyue, info);
            TextViewBindingAdapter.setText(this.compTime, compTimeText);
            Common.imageLoader(this.hcIcon, hcLogo, hcPlaceholder);
            TextViewBindingAdapter.setText(this.hcName, hcNameText);
            // hcScore gets argument 1 and vcScore gets 2. The adapter receives info itself, not
            // the swapped values computed above.
            LiveLobbyTabAdapter.setScore(this.hcScore, info, 1);
            LiveLobbyTabAdapter.setMatchState(this.state, infoModelMatchState, infoModelDisplayState, infoModelHasHighlights);
            TextViewBindingAdapter.setText(this.time, infoModelMatchTime);
            // Runs after the plain match time is set on the same view, so any text it writes
            // replaces that time.
            LiveLobbyTabAdapter.setLiveTime(this.time, info);
            TextViewBindingAdapter.setText(this.tipTv, infoModelDescription);
            this.tipTv.setVisibility(tipTvVisibility);
            // The vc icon goes through the adapter's loader with info, while the hc icon uses
            // Common.imageLoader without it.
            LiveLobbyTabAdapter.imageLoader(this.vcIcon, vcLogo, vcPlaceholder, info);
            TextViewBindingAdapter.setText(this.vcName, vcNameText);
            LiveLobbyTabAdapter.setScore(this.vcScore, info, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
