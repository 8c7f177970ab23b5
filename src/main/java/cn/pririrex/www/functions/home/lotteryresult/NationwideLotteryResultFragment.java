/*
 * Gives the base results fragment the lottery keys and row positions for the nationwide lobby
 * layout, through the four array getters and getLayoutId.
 */
package cn.pririrex.www.functions.home.lotteryresult;

import com.app.vipc.R;

/**
 * Nationwide (全国) tab of the results lobby: the national digit lotteries and the sporttery games
 * from the "digit" and "sporttery" objects of the lobby data, each bound to its row of
 * layout_result_lobby_tab1.
 */
public class NationwideLotteryResultFragment extends LotteryResultBaseFragment {
    /**
     * DIGIT[i] is bound to lobby row DIGIT_POS[i].
     */
    public static final String[] DIGIT = {"ssq", "dlt", "fc3d", "pl3", "pl5", "qlc", "qxc"};
    /**
     * Parallel to DIGIT and of the same length; for example, "qlc" at index 5 is bound to row 10.
     * Changing one array without the other misplaces rows.
     */
    public static final int[] DIGIT_POS = {0, 1, 2, 3, 4, 10, 11};
    /**
     * Rows 5, 7, 8 and 9 are match-day games; row 6 is the issue-based 胜负彩.
     */
    public static final String[] SPORTTERY = {"jczq", "sfc", "jclq", "dc", "dcsfgg"};
    /**
     * Parallel to SPORTTERY; "sfc" at index 1 goes to row 6. With DIGIT_POS, each of the rows 0 to
     * 11 is used exactly once.
     */
    public static final int[] SPORTTERY_POS = {5, 6, 7, 8, 9};

    @Override
    protected int[] getDigitPosArray() {
        return DIGIT_POS;
    }

    @Override
    protected String[] getDigitArray() {
        return DIGIT;
    }

    @Override
    protected int[] getSportPosArray() {
        return SPORTTERY_POS;
    }

    @Override
    protected String[] getSportArray() {
        return SPORTTERY;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_lobby_tab1;
    }
}
