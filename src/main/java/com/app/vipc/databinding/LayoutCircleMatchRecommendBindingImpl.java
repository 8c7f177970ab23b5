/*
 * Binds a CircleMatchRecInfo and an int type onto a match recommendation row: team names, ranks,
 * state, time line, score, let-goal label, three percentage labels and a recommendation count. The
 * setters record which input changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, adds local bits that choose which odds block to read,
 * computes the display values and pushes only the view groups whose inputs changed. Bit 0x1 tracks
 * the type, 0x2 the info and 0x4 a full invalidation, and 0x4 falls inside every group mask (0x7,
 * 0x6, 0x5).
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.vipc.R;

public class LayoutCircleMatchRecommendBindingImpl extends LayoutCircleMatchRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views looked up by id rather than by binding tag get slots 13 to 21 of the bindings
        // array, after the tagged views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout, 13);
        sViewsWithIds.put(R.id.homeYellowCard, 14);
        sViewsWithIds.put(R.id.homeRedCard, 15);
        sViewsWithIds.put(R.id.awayYellowCard, 16);
        sViewsWithIds.put(R.id.awayRedCard, 17);
        sViewsWithIds.put(R.id.percent, 18);
        sViewsWithIds.put(R.id.winPercent, 19);
        sViewsWithIds.put(R.id.drawPercent, 20);
        sViewsWithIds.put(R.id.losePercent, 21);
    }

    public LayoutCircleMatchRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover the 13 tagged views plus the 9 id lookups; with sIncludes null, no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutCircleMatchRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[19]
            );
        // Clears the plain tags on the bound views once mapBindings has located them; setRootTag
        // then links the root view to this binding.
        this.awayOrder.setTag(null);
        this.compTime.setTag(null);
        this.hcName.setTag(null);
        this.homeOrder.setTag(null);
        this.itemLayoutCircleSummary.setTag(null);
        this.singleTag.setTag(null);
        this.state.setTag(null);
        this.textDrawPercent.setTag(null);
        this.textGuestPercent.setTag(null);
        this.textHomePercent.setTag(null);
        this.textLetGoal.setTag(null);
        this.tvBf.setTag(null);
        this.vcName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings pass fills every view, even if no setter has
        // run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since 0x4 falls inside every group mask, replacing the
                // pending bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 84 and 25 are the same ones setType and setInfo pass to notifyPropertyChanged;
        // any other id leaves state untouched and returns false.
        if (84 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException here.
            setType((int) variable);
        }
        else if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleMatchRecInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 limits the next pass to groups that depend on type: the singleTag visibility
            // and the percent and count texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleMatchRecInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 refreshes every info-driven view and also, through the 0x7 group, the odds
            // texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying both inputs once gives the whole pass one consistent pair, even if a setter runs
        // meanwhile.
        int type = mType;
        cn.pririrex.www.entities.CircleMatchRecInfo info = mInfo;
        boolean typeZero = false;
        boolean typeTwo = false;
        int singleTagVisibility = 0;
        java.lang.String infoHome = null;
        java.lang.String infoGuest = null;
        java.lang.String infoHomeRank = null;
        java.lang.String infoGuestRank = null;
        java.lang.String infoStateString = null;
        java.lang.String infoDisplayTime = null;
        java.lang.String infoLeague = null;
        java.lang.String infoMatchTime = null;
        int infoHomeScore = 0;
        int infoGuestScore = 0;
        int infoBfColor = 0;
        int infoLetGoal = 0;
        boolean infoIsStarted = false;
        boolean infoLetGoalLargerThan0 = false;
        int infoIsStartedViewVISIBLEViewINVISIBLE = 0;
        int infoLetGoalColor = 0;
        java.lang.String compTimeText = null;
        java.lang.String scoreText = null;
        java.lang.String infoLetGoalText = null;
        java.lang.String infoLetGoalPlusText = null;
        java.lang.String letGoalDisplayText = null;
        cn.pririrex.www.entities.CircleMatchRecInfo.BetInfo infoBetInfo = null;
        cn.pririrex.www.entities.CircleMatchRecInfo.Odds infoBetInfoSpf = null;
        cn.pririrex.www.entities.CircleMatchRecInfo.Odds infoBetInfoRqspf = null;
        double infoBetInfoSpfWinDouble = 0;
        double infoBetInfoSpfDrawDouble = 0;
        double infoBetInfoSpfLoseDouble = 0;
        double infoBetInfoRqspfWinDouble = 0;
        double infoBetInfoRqspfDrawDouble = 0;
        double infoBetInfoRqspfLoseDouble = 0;
        int infoBetInfoSpfCount = 0;
        int infoBetInfoRqspfCount = 0;
        java.lang.String recommendCountText = null;
        java.lang.String winPercentText = null;
        java.lang.String drawPercentText = null;
        java.lang.String losePercentText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // For type or full invalidation, type 2 makes singleTag GONE and any other value makes
            // it VISIBLE; for example, type 1 gives VISIBLE.
            if ((dirtyFlags & 0x5L) != 0) {
                // read type == 2
                typeTwo = (type) == (2);
                if (typeTwo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read type == 2 ? View.GONE : View.VISIBLE
                singleTagVisibility = ((typeTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // read type == 0
                typeZero = (type) == (0);
            // Type 0 selects the spf values (local bits 0x40 lose, 0x400 draw, 0x4000 win, 0x40000
            // count). Any other type selects rqspf (0x20, 0x200, 0x2000, 0x20000). These bits gate
            // the reads below, so only one odds block is read; for example, type 3 reads rqspf.
            if((dirtyFlags & 0x7L) != 0) {
                if(typeZero) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null info, strings stay null and numbers stay 0 or false, so the score
                // reads "0 : 0", tvBf is INVISIBLE and the let-goal label is "(0)".
                if (info != null) {
                    infoHome = info.getHome();
                    infoGuestScore = info.getGuestScore();
                    infoBfColor = info.getBfColor();
                    infoDisplayTime = info.getDisplayTime();
                    infoStateString = info.getState();
                    infoGuest = info.getGuest();
                    infoIsStarted = info.isStarted();
                    infoGuestRank = info.getGuestRank();
                    infoLeague = info.getLeague();
                    infoMatchTime = info.getMatchTime();
                    infoHomeScore = info.getHomeScore();
                    infoHomeRank = info.getHomeRank();
                    infoLetGoal = info.getLetGoal();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(infoIsStarted) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read info.isStarted ? View.VISIBLE : View.INVISIBLE
                infoIsStartedViewVISIBLEViewINVISIBLE = ((infoIsStarted) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read info.letGoal > 0
                infoLetGoalLargerThan0 = (infoLetGoal) > (0);
            // A positive letGoal sets 0x100 so the "(+n)" text is built; otherwise 0x80 builds
            // "(n)". For example, 2 gives "(+2)", -1 gives "(-1)" and 0 gives "(0)".
            if((dirtyFlags & 0x6L) != 0) {
                if(infoLetGoalLargerThan0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read info.displayTime + " " + info.league + " " + CircleCommonMethod.subMatchTime(info.matchTime)
                compTimeText = infoDisplayTime + " " + infoLeague + " " + cn.pririrex.www.utils.CircleCommonMethod.subMatchTime(infoMatchTime);
                // read info.homeScore + " : " + info.guestScore
                scoreText = infoHomeScore + " : " + infoGuestScore;
                // read (info.letGoal > 0) ? 0xFFFF7A7A : 0xFF8AD071
                infoLetGoalColor = ((infoLetGoalLargerThan0) ? (0xFFFF7A7A) : (0xFF8AD071));
        }
        // Built only when 0x80 was set, that is, when letGoal is not positive.
        if ((dirtyFlags & 0x80L) != 0) {

                // read "(" + letGoal + ")"
                infoLetGoalText = ("(") + (infoLetGoal) + (")");
        }
        // 0x66660 is the union of all eight odds bits; one of the two sets is added whenever 0x7
        // matches, so betInfo is re-read on any change, including a type change alone.
        if ((dirtyFlags & 0x66660L) != 0) {

                if (info != null) {
                    // read info.betInfo
                    infoBetInfo = info.getBetInfo();
                }
            if ((dirtyFlags & 0x4440L) != 0) {
                if (infoBetInfo != null) {
                    // read info.betInfo.spf
                    infoBetInfoSpf = infoBetInfo.getSpf();
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                        // safeUnbox yields 0 for a null boxed value, so a missing spf block or
                        // missing win entry formats as 0%.
                        infoBetInfoSpfWinDouble = ((double)(androidx.databinding.ViewDataBinding.safeUnbox(infoBetInfoSpf != null ? infoBetInfoSpf.getWin() : null)));
                }
                if ((dirtyFlags & 0x40L) != 0) {
                        infoBetInfoSpfLoseDouble = ((double)(androidx.databinding.ViewDataBinding.safeUnbox(infoBetInfoSpf != null ? infoBetInfoSpf.getLose() : null)));
                }
                if ((dirtyFlags & 0x400L) != 0) {
                        infoBetInfoSpfDrawDouble = ((double)(androidx.databinding.ViewDataBinding.safeUnbox(infoBetInfoSpf != null ? infoBetInfoSpf.getDraw() : null)));
                }
            }
            if ((dirtyFlags & 0x2220L) != 0) {
                if (infoBetInfo != null) {
                    // read info.betInfo.rqspf
                    infoBetInfoRqspf = infoBetInfo.getRqspf();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                        infoBetInfoRqspfDrawDouble = ((double)(androidx.databinding.ViewDataBinding.safeUnbox(infoBetInfoRqspf != null ? infoBetInfoRqspf.getDraw() : null)));
                }
                if ((dirtyFlags & 0x20L) != 0) {
                        infoBetInfoRqspfLoseDouble = ((double)(androidx.databinding.ViewDataBinding.safeUnbox(infoBetInfoRqspf != null ? infoBetInfoRqspf.getLose() : null)));
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                        infoBetInfoRqspfWinDouble = ((double)(androidx.databinding.ViewDataBinding.safeUnbox(infoBetInfoRqspf != null ? infoBetInfoRqspf.getWin() : null)));
                }
            }
            // The count stays 0 when betInfo is null.
            if ((dirtyFlags & 0x40000L) != 0 && infoBetInfo != null) {
                    // read info.betInfo.spfCount
                    infoBetInfoSpfCount = infoBetInfo.getSpfCount();
            }
            if ((dirtyFlags & 0x20000L) != 0 && infoBetInfo != null) {
                    // read info.betInfo.rqspfCount
                    infoBetInfoRqspfCount = infoBetInfo.getRqspfCount();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read "(+" + letGoal + ")"
                infoLetGoalPlusText = ("(+") + (infoLetGoal) + (")");
        }
        // Each text takes the spf or rqspf value chosen by typeZero. getPercentInstance multiplies
        // by 100 and rounds to a whole percent in the default locale; for example, 0.456 becomes
        // "46%" after the fixed label, and a spfCount of 12 becomes "12" followed by the suffix.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (typeZero ? info.betInfo.spfCount : info.betInfo.rqspfCount) + "人推荐"
                recommendCountText = ((typeZero) ? (infoBetInfoSpfCount) : (infoBetInfoRqspfCount)) + ("人推荐");
                // read "负" + NumberFormat.getPercentInstance().format(typeZero ? info.betInfo.spf.lose : info.betInfo.rqspf.lose)
                losePercentText = ("负") + (java.text.NumberFormat.getPercentInstance().format((typeZero) ? (infoBetInfoSpfLoseDouble) : (infoBetInfoRqspfLoseDouble)));
                // read "平" + NumberFormat.getPercentInstance().format(typeZero ? info.betInfo.spf.draw : info.betInfo.rqspf.draw)
                drawPercentText = ("平") + (java.text.NumberFormat.getPercentInstance().format((typeZero) ? (infoBetInfoSpfDrawDouble) : (infoBetInfoRqspfDrawDouble)));
                // read "胜" + NumberFormat.getPercentInstance().format(typeZero ? info.betInfo.spf.win : info.betInfo.rqspf.win)
                winPercentText = ("胜") + (java.text.NumberFormat.getPercentInstance().format((typeZero) ? (infoBetInfoSpfWinDouble) : (infoBetInfoRqspfWinDouble)));
        }
        // Only the chosen one of the two strings was built this pass, so the one left null is
        // never selected.
        if ((dirtyFlags & 0x6L) != 0) {

                // read info.letGoal > 0 ? "(+" + letGoal + ")" : "(" + letGoal + ")"
                letGoalDisplayText = ((infoLetGoalLargerThan0) ? (infoLetGoalPlusText) : (infoLetGoalText));
        }
        // These views depend on info alone, so a change to type alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayOrder, infoGuestRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compTime, compTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hcName, infoHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeOrder, infoHomeRank);
            // Stores the current info object as this view's tag, replacing the null set in the
            // constructor.
            this.itemLayoutCircleSummary.setTag(info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, infoStateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLetGoal, letGoalDisplayText);
            // One of two fixed ARGB constants, chosen by the sign of letGoal.
            this.textLetGoal.setTextColor(infoLetGoalColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBf, scoreText);
            this.tvBf.setTextColor(infoBfColor);
            // INVISIBLE keeps the score's layout space before the match has started, while hiding
            // its text.
            this.tvBf.setVisibility(infoIsStartedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vcName, infoGuest);
        }
        // These texts depend on both type and info, so either change refreshes them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleTag, recommendCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrawPercent, drawPercentText);
            // The guest percent view shows the lose value, and the home view below shows the win
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGuestPercent, losePercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomePercent, winPercentText);
        }
        // Visibility depends only on type, so only a type change or full invalidation updates it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.singleTag.setVisibility(singleTagVisibility);
        }
    }

    /**
     * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll, since field
     * initializers run right after the super constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
