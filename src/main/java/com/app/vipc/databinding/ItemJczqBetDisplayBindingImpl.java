/*
 * Concrete binding that turns a game record and a status string into the texts and styles of the
 * bet-display row. Each setter records which variable changed as a bit in mDirtyFlags and then
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads both variables, and reapplies only the parts that depend on what changed. Texts derived
 * from the game are reset only when the game changed or everything was invalidated. Odds styling
 * and the score view are redone on any change, because they also depend on the status.
 */
package com.app.vipc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.fragments.MyCirclePlanRecyclerViewAdapter;

import java.util.List;

public class ItemJczqBetDisplayBindingImpl extends ItemJczqBetDisplayBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a status change, bit 2 a game change and bit 4 a full invalidation; zero means
     * the views are up to date.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public ItemJczqBetDisplayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root layout at index 0 and the ten text views at 1 to 10; no view is
        // bound by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemJczqBetDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order maps slots to fields, for example slot 9 becomes JCDraw and slot 5
        // becomes win.
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        // Setting tags here replaces the binding markers left by layout inflation; the six odds
        // views keep a short text tag ("1", "0" or "3") after binding, the others are cleared.
        this.JCDraw.setTag("1");
        this.JCLose.setTag("0");
        this.JCWin.setTag("3");
        this.away.setTag(null);
        this.draw.setTag("1");
        this.host.setTag(null);
        this.lose.setTag("0");
        this.matchInfo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vs.setTag(null);
        this.win.setTag("3");
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier partial flags are folded into a full rebind;
            // bit 4 hits both the 6 and 7 masks in executeBindings.
            this.mDirtyFlags = 4;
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
        // Ids 69 and 25 are the same ids that setStatus and setInfo pass to notifyPropertyChanged;
        // any other id returns false to tell the caller this binding has no such variable.
        if (69 == variableId) {
            setStatus((String) variable);
        } else if (25 != variableId) {
            return false;
        } else {
            setInfo((CircleBasePostItemInfo.Games) variable);
        }
        return true;
    }

    public void setStatus(String Status) {
        this.mStatus = Status;
        synchronized (this) {
            // Bit 1 only falls in mask 7, so a status change restyles the odds and score without
            // rewriting any text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public void setInfo(CircleBasePostItemInfo.Games Info) {
        this.mInfo = Info;
        synchronized (this) {
            // Bit 2 falls in both masks 6 and 7, so a new game refreshes both texts and styles.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable fields are registered, so there is nothing
        // to react to here.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing in one locked block means a setter that runs during binding
            // sets fresh bits and gets its own rebind, instead of having its change lost.
            this.mDirtyFlags = 0;
        }
        String status = this.mStatus;
        CircleBasePostItemInfo.Games info = this.mInfo;
        String jcDrawText = null;
        String jcLoseText = null;
        String jcWinText = null;
        String drawText = null;
        String loseText = null;
        String winText = null;
        String matchInfoText = null;
        String homeTeam = null;
        String guestTeam = null;
        int concede = 0;
        List<String> rqspf = null;
        List<String> spf = null;
        String rqspfBonus = null;
        String spfBonus = null;
        int homeGoal = 0;
        int guestGoal = 0;
        // Example: after setStatus alone the flags are 1, so 1 & 7 enters this block but 1 & 6
        // skips the text part below; the text locals stay null, but they are never applied because
        // the later text check uses the same mask 6.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                String league = null;
                double concedeValue = 0.0d;
                String displayIssue = null;
                List<Double> rqspfOdds = null;
                String displayMatchTime = null;
                List<Double> spfOdds = null;
                if (info != null) {
                    league = info.getLeague();
                    concedeValue = info.getConcede();
                    displayIssue = info.getDisplayIssue();
                    homeTeam = info.getHomeTeam();
                    rqspfOdds = info.getRqspfOdds();
                    displayMatchTime = info.getDisplayMatchTime();
                    spfOdds = info.getSpfOdds();
                    guestTeam = info.getGuestTeam();
                }
                // The cast drops the fraction toward zero, so a concede of -1.5 becomes -1 and 0.5
                // becomes 0; with no game it stays 0.
                concede = (int) concedeValue;
                // odds lists are ordered win, draw, lose
                Double rqspfDraw = null;
                Double rqspfWin = null;
                Double rqspfLose = null;
                if (rqspfOdds != null) {
                    // getFromList returns null for an index outside the list, so a list with fewer
                    // than three odds leaves those outcomes null instead of throwing.
                    rqspfDraw = getFromList(rqspfOdds, 1);
                    rqspfWin = getFromList(rqspfOdds, 0);
                    rqspfLose = getFromList(rqspfOdds, 2);
                }
                Double spfDraw = null;
                Double spfWin = null;
                Double spfLose = null;
                if (spfOdds != null) {
                    spfDraw = getFromList(spfOdds, 1);
                    spfWin = getFromList(spfOdds, 0);
                    spfLose = getFromList(spfOdds, 2);
                }
                // Concatenating a null Double appends the text null after the label, so each odds
                // view still gets a non-empty string.
                jcDrawText = "平" + rqspfDraw;
                jcWinText = "胜" + rqspfWin;
                jcLoseText = "负" + rqspfLose;
                drawText = "平" + spfDraw;
                winText = "胜" + spfWin;
                loseText = "负" + spfLose;
                // Three lines: league, then issue, then match time.
                matchInfoText = league + "\n" + displayIssue + "\n" + displayMatchTime;
            }
            // Bonus, picks and goals are read on every change because the styling calls below need
            // them together with the current status.
            CircleBasePostItemInfo.Bonus bonus = null;
            if (info != null) {
                bonus = info.getBonus();
                rqspf = info.getRqspf();
                spf = info.getSpf();
                homeGoal = info.getHomeGoal();
                guestGoal = info.getGuestGoal();
            }
            if (bonus != null) {
                spfBonus = bonus.getSpf();
                rqspfBonus = bonus.getRqspf();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.JCDraw, jcDrawText);
            TextViewBindingAdapter.setText(this.JCLose, jcLoseText);
            TextViewBindingAdapter.setText(this.JCWin, jcWinText);
            TextViewBindingAdapter.setText(this.away, guestTeam);
            TextViewBindingAdapter.setText(this.draw, drawText);
            // The host name goes through a helper that also receives the whole-number concede and
            // the constant 2, not through a plain setText.
            MyCirclePlanRecyclerViewAdapter.setTextColor(this.host, homeTeam, concede, 2);
            TextViewBindingAdapter.setText(this.lose, loseText);
            TextViewBindingAdapter.setText(this.matchInfo, matchInfoText);
            TextViewBindingAdapter.setText(this.win, winText);
        }
        if ((dirtyFlags & 7) != 0) {
            // Each odds view is styled against the picks list and bonus of its own market, rqspf
            // for the JC views and spf for the plain ones, together with the status.
            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.JCDraw, rqspf, status, rqspfBonus);
            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.JCLose, rqspf, status, rqspfBonus);
            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.JCWin, rqspf, status, rqspfBonus);
            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.draw, spf, status, spfBonus);
            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.lose, spf, status, spfBonus);
            // Both goal counts stay 0 when there is no game, so the score view is still updated
            // with status alone.
            MyCirclePlanRecyclerViewAdapter.setGoalTextView(this.vs, homeGoal, guestGoal, status);
            MyCirclePlanRecyclerViewAdapter.setOddsStyle(this.win, spf, status, spfBonus);
        }
    }
}
