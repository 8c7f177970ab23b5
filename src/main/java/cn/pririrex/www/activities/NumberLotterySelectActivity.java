/*
 * Declares only the two callback types that a picking screen and its ball grids use to report and
 * query picks by grid position; the class itself adds nothing to BaseActivity.
 */
package cn.pririrex.www.activities;

/**
 * Holds the callbacks between a number-picking screen and its ball grids.
 */
public abstract class NumberLotterySelectActivity extends BaseActivity {

    /**
     * Told when a ball is taken or given back elsewhere, so the grid can lock or free it.
     */
    public interface OnNumberSelectedListener {
        void onNumberSelected(int position);

        void onNumberUnSelected(int position);
    }

    /**
     * Asked whether the ball at a position is picked in the grid.
     */
    public interface IsNumberSelectedListener {
        boolean isNumberSelected(int position);
    }
}
