/*
 * Extends AthleticLotteryResultInfo with four fields that Gson fills from the same JSON object.
 */
package cn.pririrex.www.entities;

/**
 * A single-match (北单) result: its number, half-time score and the SP values.
 */
public class SoccerLotteryResultInfo extends AthleticLotteryResultInfo {
    private String no;
    /**
     * The half-time score as an int array; the getter hands out this array itself, not a copy.
     */
    private int[] half;
    private double rqspf;
    private double sxds;

    public String getNo() {
        return no;
    }

    public int[] getHalf() {
        return half;
    }

    public double getRqspf() {
        return rqspf;
    }

    public double getSxds() {
        return sxds;
    }
}
