/*
 * Renders one Sport value into two included rank rows under a LinearLayout. Row 1 gets fixed
 * column headers, and row 2 gets the week ranking, month ranking, rate, a count summary and a
 * combo number. setRank and invalidateAll record dirty bits and request a rebind; executeBindings
 * clears those bits under the lock, builds the texts and pushes them into the rows before running
 * each row's own bindings. Lifecycle owner and pending-binding checks are forwarded to both rows.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleSheetSportRankBindingImpl extends CircleSheetSportRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, and 1 and 2 are inflated from
        // circle_sheet_rank_row. This matches the count 3 passed to mapBindings and the indices
        // read in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"circle_sheet_rank_row", "circle_sheet_rank_row"},
            new int[] {1, 2},
            new int[] {com.app.vipc.R.layout.circle_sheet_rank_row, com.app.vipc.R.layout.circle_sheet_rank_row});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final CircleSheetRankRowBinding mboundView01;
    @NonNull
    private final CircleSheetRankRowBinding mboundView02;

    public CircleSheetSportRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CircleSheetSportRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (CircleSheetRankRowBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (CircleSheetRankRowBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so the header
        // row is filled even if no Sport is ever set.
        invalidateAll();
    }

    /**
     * Only bit 0x2 is set, yet the rank texts are still recomputed, because executeBindings tests
     * the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or either row has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 60, the same id that setRank announces; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setRank((cn.pririrex.www.entities.CircleSheetPlanInfo.Sport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * null is accepted; every numeric field then reads as 0 on the next pass.
     */
    @Override
    public void setRank(@Nullable cn.pririrex.www.entities.CircleSheetPlanInfo.Sport Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false, because no observed fields were declared to the base constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setRank made during this pass
        // raises a new bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankGetMonthRankingText = null;
        java.lang.String rankGetComboText = null;
        cn.pririrex.www.entities.CircleSheetPlanInfo.Sport rank = mRank;
        double rankGetRate = 0;
        java.lang.String rankGetWeekRankingText = null;
        java.lang.String rankGetBonusCountRankGetCount = null;
        java.lang.String rankGetRateText = null;
        java.lang.String rankGetCountText = null;
        int rankGetWeekRanking = 0;
        int rankGetCount = 0;
        int rankGetMonthRanking = 0;
        int rankGetBonusCount = 0;
        int rankGetCombo = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null rank, all six numbers keep their zero defaults. The value row then
                // shows "0" for both rankings, "0中0" and "0".
                if (rank != null) {
                    // read rank.combo
                    rankGetCombo = rank.getCombo();
                    // read rank.rate
                    rankGetRate = rank.getRate();
                    // read rank.bonusCount
                    rankGetBonusCount = rank.getBonusCount();
                    // read rank.count
                    rankGetCount = rank.getCount();
                    // read rank.weekRanking
                    rankGetWeekRanking = rank.getWeekRanking();
                    // read rank.monthRanking
                    rankGetMonthRanking = rank.getMonthRanking();
                }


                // read ("") + (rank.combo)
                rankGetComboText = ("") + (rankGetCombo);
                // read Common.doubleToPercent(rank.rate)
                rankGetRateText = cn.pririrex.www.utils.Common.doubleToPercent(rankGetRate);
                // read String.valueOf(rank.weekRanking)
                rankGetWeekRankingText = java.lang.String.valueOf(rankGetWeekRanking);
                // read String.valueOf(rank.monthRanking)
                rankGetMonthRankingText = java.lang.String.valueOf(rankGetMonthRanking);
                // read (rank.count) + ("中")
                rankGetCountText = (rankGetCount) + ("中");
                // read (rank.count) + ("中") + (rank.bonusCount)
                rankGetBonusCountRankGetCount = (rankGetCountText) + (rankGetBonusCount);
            }

        // Headers are written only on a full invalidate. Row 1 gets five header labels with both
        // red flags false. Row 2 only gets both flags set to true here; its texts come from the
        // rank block.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView01.setText1("本周排名");
                this.mboundView01.setText1Red(false);
                this.mboundView01.setText2("本月排名");
                this.mboundView01.setText3("周命中率");
                this.mboundView01.setText4("周战绩");
                this.mboundView01.setText5("连红");
                this.mboundView01.setTextRed(false);
                this.mboundView02.setText1Red(true);
                this.mboundView02.setTextRed(true);
        }
        // For example, count 12, bonusCount 8 and combo 3 put "12中8" in text4 and "3" in text5.
        // text1 to text3 hold the week ranking, the month ranking and the rate after it passes
        // through Common.doubleToPercent.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView02.setText1(rankGetWeekRankingText);
                this.mboundView02.setText2(rankGetMonthRankingText);
                this.mboundView02.setText3(rankGetRateText);
                this.mboundView02.setText4(rankGetBonusCountRankGetCount);
                this.mboundView02.setText5(rankGetComboText);
        }
        // Each row's own bindings run after all of its setters above, so it draws this pass's
        // values.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): null
    flag mapping end*/
}
