/*
 * Fills a vertical list of six included rank rows from one Rank value. The first row holds fixed
 * column headers. The next four show week ranking, month ranking and rate for the ssq, dlt, fc3d
 * and pl3 entries, and the last row shows a bluemaster count summary. setRank and invalidateAll
 * record bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those
 * bits under the lock, builds the texts, pushes them into the rows and then runs each row's own
 * bindings. Lifecycle owner and pending-binding checks are passed down to all six rows.
 */
package com.app.vipc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleSheetDigitRankBindingImpl extends CircleSheetDigitRankBinding {

    /**
     * sIncludes describes a seven-slot binding array: slot 0 is the root view and slots 1 to 6 are
     * each inflated from circle_sheet_rank_row, which is why the constructor can cast those slots
     * to CircleSheetRankRowBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 must match the count passed to mapBindings in the public constructor and
        // cover the highest index read from bindings; a smaller value would leave slots 1 to 6 out
        // of range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"circle_sheet_rank_row", "circle_sheet_rank_row", "circle_sheet_rank_row", "circle_sheet_rank_row", "circle_sheet_rank_row", "circle_sheet_rank_row"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.app.vipc.R.layout.circle_sheet_rank_row, com.app.vipc.R.layout.circle_sheet_rank_row, com.app.vipc.R.layout.circle_sheet_rank_row,
                com.app.vipc.R.layout.circle_sheet_rank_row, com.app.vipc.R.layout.circle_sheet_rank_row, com.app.vipc.R.layout.circle_sheet_rank_row});
        // No view other than the root and the included rows is looked up by id, so no id map is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row 1 only ever receives the static header labels and never any Rank data.
     */
    @NonNull
    private final CircleSheetRankRowBinding mboundView01;
    @NonNull
    private final CircleSheetRankRowBinding mboundView02;
    @NonNull
    private final CircleSheetRankRowBinding mboundView03;
    @NonNull
    private final CircleSheetRankRowBinding mboundView04;
    @NonNull
    private final CircleSheetRankRowBinding mboundView05;
    /**
     * Row 6 gets a label in text1 and the bluemaster summary in text5; this binding never writes
     * its text2 to text4.
     */
    @NonNull
    private final CircleSheetRankRowBinding mboundView06;

    /**
     * mapBindings scans the inflated root into seven entries following sIncludes, and the private
     * constructor then wires those entries to the fields.
     */
    public CircleSheetDigitRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CircleSheetDigitRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (CircleSheetRankRowBinding) bindings[1];
        // Each row is registered as a contained binding so it is linked to this binding as its
        // parent.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (CircleSheetRankRowBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (CircleSheetRankRowBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (CircleSheetRankRowBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (CircleSheetRankRowBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (CircleSheetRankRowBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        // setRootTag stores this binding on the root view, so looking up the binding for that view
        // later returns this instance.
        setRootTag(root);
        // Field initializers have already run before this line, so invalidateAll replaces the
        // all-ones initial value with 0x2 and schedules the first pass. Because of this the
        // headers are written even if setRank is never called; in that case rank is null and every
        // value cell shows zero.
        invalidateAll();
    }

    /**
     * Only the static-label bit 0x2 is set, overwriting any pending 0x1. That is enough, because
     * executeBindings recomputes the rank values whenever either bit is present (mask 0x3). Each
     * row is invalidated as well, so its own views are redrawn, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any of the six rows has pending work.
     * The rows are checked only after the lock on this binding is released.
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
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 60 is accepted, and it is routed to setRank. Any other id returns false, so
     * the caller can tell the variable does not belong to this layout. A non-null value of the
     * wrong type for id 60 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (60 == variableId) {
            setRank((cn.pririrex.www.entities.CircleSheetPlanDigitInfo.Rank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new Rank is stored before bit 0x1 is raised, so the next executeBindings reads it; null
     * is allowed and renders every rank cell as zero. notifyPropertyChanged(60) tells observers of
     * this binding that rank changed. requestRebind schedules executeBindings instead of updating
     * the views at once.
     */
    @Override
    public void setRank(@Nullable cn.pririrex.www.entities.CircleSheetPlanDigitInfo.Rank Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * The owner is handed to all six rows, so anything lifecycle-aware inside them follows the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false: this binding declares no observed fields, so no field change can mark
     * it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags is copied and zeroed inside the lock. A setRank that arrives during this
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null or zero, so a null Rank or a null sub-entry still
        // yields defined text further down.
        java.lang.String rankGetDltGetRateText = null;
        double rankGetDltGetRate = 0;
        double rankGetSsqGetRate = 0;
        int rankGetDltGetWeekRanking = 0;
        double rankGetPl3GetRate = 0;
        int rankGetDltGetMonthRanking = 0;
        cn.pririrex.www.entities.CircleSheetPlanDigitInfo.Digit rankGetPl3 = null;
        int rankGetSsqGetMonthRanking = 0;
        cn.pririrex.www.entities.CircleSheetPlanDigitInfo.Digit rankGetDlt = null;
        int rankGetFc3dGetWeekRanking = 0;
        cn.pririrex.www.entities.CircleSheetPlanDigitInfo.BlueMaster rankGetBluemaster = null;
        int rankGetFc3dGetMonthRanking = 0;
        int rankGetBluemasterGetCount = 0;
        int rankGetSsqGetWeekRanking = 0;
        int rankGetPl3GetWeekRanking = 0;
        double rankGetFc3dGetRate = 0;
        int rankGetBluemasterGetBonusCount = 0;
        java.lang.String rankGetDltGetMonthRankingText = null;
        cn.pririrex.www.entities.CircleSheetPlanDigitInfo.Rank rank = mRank;
        int rankGetPl3GetMonthRanking = 0;
        cn.pririrex.www.entities.CircleSheetPlanDigitInfo.Digit rankGetSsq = null;
        cn.pririrex.www.entities.CircleSheetPlanDigitInfo.Digit rankGetFc3d = null;
        java.lang.String rankGetDltGetWeekRankingText = null;
        java.lang.String rankGetSsqGetRateText = null;
        java.lang.String rankGetSsqGetMonthRankingText = null;
        java.lang.String rankGetPl3GetRateText = null;
        java.lang.String rankGetPl3GetWeekRankingText = null;
        java.lang.String rankGetPl3GetMonthRankingText = null;
        java.lang.String rankGetFc3dGetMonthRankingText = null;
        java.lang.String rankGetFc3dGetWeekRankingText = null;
        java.lang.String rankGetFc3dGetRateText = null;
        java.lang.String bluemasterBonusCount = null;
        java.lang.String rankGetSsqGetWeekRankingText = null;

        // Bit 0x1 (rank was set) and bit 0x2 (full invalidate) both require recomputing every rank
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // When rank is null, all five sub-entries stay null and every number below keeps
                // its zero default.
                if (rank != null) {
                    // read rank.dlt
                    rankGetDlt = rank.getDlt();
                    // read rank.ssq
                    rankGetSsq = rank.getSsq();
                    // read rank.pl3
                    rankGetPl3 = rank.getPl3();
                    // read rank.fc3d
                    rankGetFc3d = rank.getFc3d();
                    // read rank.bluemaster
                    rankGetBluemaster = rank.getBluemaster();
                }


                // The four Digit entries are read the same way. A missing entry leaves its week
                // ranking, month ranking and rate at 0, so its row shows "0" for both rankings and
                // the rate text is built from 0.
                if (rankGetDlt != null) {
                    // read rank.dlt.weekRanking
                    rankGetDltGetWeekRanking = rankGetDlt.getWeekRanking();
                    // read rank.dlt.monthRanking
                    rankGetDltGetMonthRanking = rankGetDlt.getMonthRanking();
                    // read rank.dlt.rate
                    rankGetDltGetRate = rankGetDlt.getRate();
                }
                if (rankGetSsq != null) {
                    // read rank.ssq.weekRanking
                    rankGetSsqGetWeekRanking = rankGetSsq.getWeekRanking();
                    // read rank.ssq.rate
                    rankGetSsqGetRate = rankGetSsq.getRate();
                    // read rank.ssq.monthRanking
                    rankGetSsqGetMonthRanking = rankGetSsq.getMonthRanking();
                }
                if (rankGetPl3 != null) {
                    // read rank.pl3.rate
                    rankGetPl3GetRate = rankGetPl3.getRate();
                    // read rank.pl3.weekRanking
                    rankGetPl3GetWeekRanking = rankGetPl3.getWeekRanking();
                    // read rank.pl3.monthRanking
                    rankGetPl3GetMonthRanking = rankGetPl3.getMonthRanking();
                }
                if (rankGetFc3d != null) {
                    // read rank.fc3d.monthRanking
                    rankGetFc3dGetMonthRanking = rankGetFc3d.getMonthRanking();
                    // read rank.fc3d.weekRanking
                    rankGetFc3dGetWeekRanking = rankGetFc3d.getWeekRanking();
                    // read rank.fc3d.rate
                    rankGetFc3dGetRate = rankGetFc3d.getRate();
                }
                // The summary is count, then "中", then bonusCount. For example, count 12 and
                // bonusCount 5 give "12中5", and a missing bluemaster gives "0中0".
                if (rankGetBluemaster != null) {
                    // read rank.bluemaster.bonusCount
                    rankGetBluemasterGetBonusCount = rankGetBluemaster.getBonusCount();
                    // read rank.bluemaster.count
                    rankGetBluemasterGetCount = rankGetBluemaster.getCount();
                }


                // read String.valueOf(rank.dlt.weekRanking)
                rankGetDltGetWeekRankingText = java.lang.String.valueOf(rankGetDltGetWeekRanking);
                // read String.valueOf(rank.dlt.monthRanking)
                rankGetDltGetMonthRankingText = java.lang.String.valueOf(rankGetDltGetMonthRanking);
                // read Common.doubleToPercent(rank.dlt.rate)
                rankGetDltGetRateText = cn.pririrex.www.utils.Common.doubleToPercent(rankGetDltGetRate);
                // read String.valueOf(rank.ssq.weekRanking)
                rankGetSsqGetWeekRankingText = java.lang.String.valueOf(rankGetSsqGetWeekRanking);
                // read Common.doubleToPercent(rank.ssq.rate)
                rankGetSsqGetRateText = cn.pririrex.www.utils.Common.doubleToPercent(rankGetSsqGetRate);
                // read String.valueOf(rank.ssq.monthRanking)
                rankGetSsqGetMonthRankingText = java.lang.String.valueOf(rankGetSsqGetMonthRanking);
                // read Common.doubleToPercent(rank.pl3.rate)
                rankGetPl3GetRateText = cn.pririrex.www.utils.Common.doubleToPercent(rankGetPl3GetRate);
                // read String.valueOf(rank.pl3.weekRanking)
                rankGetPl3GetWeekRankingText = java.lang.String.valueOf(rankGetPl3GetWeekRanking);
                // read String.valueOf(rank.pl3.monthRanking)
                rankGetPl3GetMonthRankingText = java.lang.String.valueOf(rankGetPl3GetMonthRanking);
                // read String.valueOf(rank.fc3d.monthRanking)
                rankGetFc3dGetMonthRankingText = java.lang.String.valueOf(rankGetFc3dGetMonthRanking);
                // read String.valueOf(rank.fc3d.weekRanking)
                rankGetFc3dGetWeekRankingText = java.lang.String.valueOf(rankGetFc3dGetWeekRanking);
                // read Common.doubleToPercent(rank.fc3d.rate)
                rankGetFc3dGetRateText = cn.pririrex.www.utils.Common.doubleToPercent(rankGetFc3dGetRate);
                // read (rank.bluemaster.count) + ("中") + (rank.bluemaster.bonusCount)
                bluemasterBonusCount = (rankGetBluemasterGetCount) + ("中")  + (rankGetBluemasterGetBonusCount);
            }

        // The labels are constant, so they are written only on a full invalidate (bit 0x2) and not
        // on every setRank. Row 1 gets the column headers with an empty first cell; rows 2 to 6
        // get their name in text1 and setTextRed(true).
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView01.setText1("");
                this.mboundView01.setText2("本周排名");
                this.mboundView01.setText3("本月排名");
                this.mboundView01.setText4("周命中率");
                this.mboundView01.setText5("蓝球命中");
                this.mboundView02.setText1("双色球");
                this.mboundView02.setTextRed(true);
                this.mboundView03.setText1("大乐透");
                this.mboundView03.setTextRed(true);
                this.mboundView04.setText1("福彩3D");
                this.mboundView04.setTextRed(true);
                this.mboundView05.setText1("排列三");
                this.mboundView05.setTextRed(true);
                this.mboundView06.setText1("定蓝");
                this.mboundView06.setTextRed(true);
        }
        // Values map to rows as follows: row 2 from ssq, row 3 from dlt, row 4 from fc3d and row 5
        // from pl3, each as week ranking, month ranking and rate in text2 to text4. Row 6 gets
        // only text5, the bluemaster summary.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView02.setText2(rankGetSsqGetWeekRankingText);
                this.mboundView02.setText3(rankGetSsqGetMonthRankingText);
                this.mboundView02.setText4(rankGetSsqGetRateText);
                this.mboundView03.setText2(rankGetDltGetWeekRankingText);
                this.mboundView03.setText3(rankGetDltGetMonthRankingText);
                this.mboundView03.setText4(rankGetDltGetRateText);
                this.mboundView04.setText2(rankGetFc3dGetWeekRankingText);
                this.mboundView04.setText3(rankGetFc3dGetMonthRankingText);
                this.mboundView04.setText4(rankGetFc3dGetRateText);
                this.mboundView05.setText2(rankGetPl3GetWeekRankingText);
                this.mboundView05.setText3(rankGetPl3GetMonthRankingText);
                this.mboundView05.setText4(rankGetPl3GetRateText);
                this.mboundView06.setText5(bluemasterBonusCount);
        }
        // The rows' own bindings run last, after all of their setters above, so each row draws the
        // values just pushed into it within the same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): null
    flag mapping end*/
}
