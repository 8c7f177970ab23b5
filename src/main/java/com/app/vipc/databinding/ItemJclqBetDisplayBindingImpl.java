/*
 * Renders one match row: match label, team names, three pairs of odds texts and a score view,
 * where each odds view is also styled from a selection list, the status and a bonus value.
 * setStatus sets dirty bit 0x1, setInfo sets 0x2 and invalidateAll sets 0x4. executeBindings
 * rebuilds text that depends only on info when info changes or on full invalidation, but reruns
 * the odds styling and score view on any change, because those also take status. A status-only
 * change therefore leaves texts and team names as they are and only restyles the views.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter;

public class ItemJclqBetDisplayBindingImpl extends ItemJclqBetDisplayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds all 11 slots from the
        // layout itself.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemJclqBetDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemJclqBetDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field order: 7 JCLose, 8 JCWin, 2 away, 9 dxfLarge, 10 dxfSmall, 4 host, 5 lose,
        // 1 matchInfo, 3 vs, 6 win; slot 0 is the root LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Six odds views get a fixed tag in place of the one mapBindings read: "1" on JCWin, win
        // and dxfLarge, "2" on JCLose, lose and dxfSmall, so the two views of each pair carry
        // different tags.
        this.JCLose.setTag("2");
        this.JCWin.setTag("1");
        this.away.setTag(null);
        this.dxfLarge.setTag("1");
        this.dxfSmall.setTag("2");
        this.host.setTag(null);
        this.lose.setTag("2");
        this.matchInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vs.setTag(null);
        this.win.setTag("1");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x6 and 0x7, so a full invalidation runs every step
                // of executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids 69 and 25 are the ids setStatus and setInfo report through notifyPropertyChanged.
        if (69 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setInfo((cn.pririrex.www.entities.CircleBasePostItemInfo.Games) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable cn.pririrex.www.entities.CircleBasePostItemInfo.Games Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Games info = mInfo;
        java.lang.String infoLeague = null;
        // Number defaults are 0, so with null info the concede and base values are 0 and both
        // scores 0.
        double infoConcede = 0;
        java.lang.String infoDisplayIssue = null;
        java.lang.String infoHomeTeam = null;
        java.util.List<java.lang.Double> infoDxfOdds = null;
        java.lang.String infoDisplayMatchTime = null;
        java.util.List<java.lang.Double> infoRfsfOdds = null;
        java.util.List<java.lang.Double> infoSfOdds = null;
        double infoDxfBase = 0;
        java.lang.String infoGuestTeam = null;
        java.lang.Double infoDxfOdds0 = null;
        java.lang.Double infoDxfOdds1 = null;
        java.lang.Double infoRfsfOdds0 = null;
        java.lang.Double infoRfsfOdds1 = null;
        java.lang.Double infoSfOdds0 = null;
        java.lang.Double infoSfOdds1 = null;
        java.lang.String matchInfoText = null;
        java.lang.String dxfSmallText = null;
        java.lang.String dxfLargeText = null;
        java.lang.String jcWinText = null;
        java.lang.String jcLoseText = null;
        java.lang.String winText = null;
        java.lang.String loseText = null;
        int infoHomeScore = 0;
        int infoGuestScore = 0;
        cn.pririrex.www.entities.CircleBasePostItemInfo.Bonus infoBonus = null;
        java.util.List<java.lang.String> infoRfsf = null;
        java.util.List<java.lang.String> infoSf = null;
        java.util.List<java.lang.String> infoDxf = null;
        java.lang.String infoBonusRfsf = null;
        java.lang.String infoBonusDxf = null;
        java.lang.String infoBonusSf = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 is info or full invalidation; with flags 0x1 from setStatus alone, 0x1 &
            // 0x6 is 0 and no text is rebuilt.
            if ((dirtyFlags & 0x6L) != 0) {

                if (info != null) {
                    infoLeague = info.getLeague();
                    infoConcede = info.getConcede();
                    infoDisplayIssue = info.getDisplayIssue();
                    infoHomeTeam = info.getHomeTeam();
                    infoDxfOdds = info.getDxfOdds();
                    infoDisplayMatchTime = info.getDisplayMatchTime();
                    infoRfsfOdds = info.getRfsfOdds();
                    infoSfOdds = info.getSfOdds();
                    infoDxfBase = info.getDxfBase();
                    infoGuestTeam = info.getGuestTeam();
                }

                // getFromList gives null for an index past the end, so a one-element odds list
                // leaves the index 1 value null.
                if (infoDxfOdds != null) {
                    infoDxfOdds1 = getFromList(infoDxfOdds, 1);
                    infoDxfOdds0 = getFromList(infoDxfOdds, 0);
                }
                if (infoRfsfOdds != null) {
                    infoRfsfOdds1 = getFromList(infoRfsfOdds, 1);
                    infoRfsfOdds0 = getFromList(infoRfsfOdds, 0);
                }
                if (infoSfOdds != null) {
                    infoSfOdds1 = getFromList(infoSfOdds, 1);
                    infoSfOdds0 = getFromList(infoSfOdds, 0);
                }

                // String joins turn null parts into the text "null"; with null info every part is
                // null and the label reads null on each of three lines.
                matchInfoText = infoLeague + "\n" + infoDisplayIssue + "\n" + infoDisplayMatchTime;
                // Index 1 of the dxf odds goes to the small view and index 0 to the large one;
                // with odds 1.85 and base 160.5 the text is a fixed prefix, 1.85, a line break, a
                // second prefix and 160.5.
                dxfSmallText = "\u5c0f" + infoDxfOdds1 + "\n" + "\u603b\u5206" + infoDxfBase;
                dxfLargeText = "\u5927" + infoDxfOdds0 + "\n" + "\u603b\u5206" + infoDxfBase;
                // For both the rfsf and sf lists, index 1 feeds the win views and index 0 the lose
                // views.
                jcWinText = "\u80dc" + infoRfsfOdds1;
                jcLoseText = "\u8d1f" + infoRfsfOdds0;
                winText = "\u80dc" + infoSfOdds1;
                loseText = "\u8d1f" + infoSfOdds0;
            }

            // This part runs on any change, including status alone, so scores, selection lists and
            // bonus are read again each time.
            if (info != null) {
                infoHomeScore = info.getHomeScore();
                infoBonus = info.getBonus();
                infoGuestScore = info.getGuestScore();
                infoRfsf = info.getRfsf();
                infoSf = info.getSf();
                infoDxf = info.getDxf();
            }
            // A null bonus leaves all three bonus strings null.
            if (infoBonus != null) {
                infoBonusRfsf = infoBonus.getRfsf();
                infoBonusDxf = infoBonus.getDxf();
                infoBonusSf = infoBonus.getSf();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.JCLose, jcLoseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.JCWin, jcWinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.away, infoGuestTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dxfLarge, dxfLargeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dxfSmall, dxfSmallText);
            // The host name is written through setTextColor together with the concede value rather
            // than through plain setText.
            MyCirclePlanRecyclerViewAdapter.setTextColor(this.host, infoHomeTeam, infoConcede, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lose, loseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchInfo, matchInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.win, winText);
        }
        // The two views of each pair get identical list, status and bonus arguments, so any
        // difference between them inside setOddsStyle can only come from the view itself, such as
        // the fixed tags set in the constructor.
        if ((dirtyFlags & 0x7L) != 0) {

            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.JCLose, infoRfsf, status, infoBonusRfsf);
            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.JCWin, infoRfsf, status, infoBonusRfsf);
            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.dxfLarge, infoDxf, status, infoBonusDxf);
            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.dxfSmall, infoDxf, status, infoBonusDxf);
            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.lose, infoSf, status, infoBonusSf);
            // The score view receives the guest score before the home score, together with the
            // status.
            MyCirclePlanRecyclerViewAdapter.setGoalTextView(this.vs, infoGuestScore, infoHomeScore, status);
            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.win, infoSf, status, infoBonusSf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
