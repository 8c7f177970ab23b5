/*
 * Lets the trend chart code read one lottery's ball counts and drawing switches without knowing
 * which lottery it draws.
 */
package cn.pririrex.www.manager;

/**
 * Describes one lottery's trend chart: how many red and blue balls it has and how the chart is
 * drawn.
 */
public interface TrendManager {
    int getRedCount();

    int getBlueCount();

    boolean hideLink();

    int ballOffset();

    boolean hideSameBallNotice();

    boolean hideMissNumber();

    boolean showRedLine();

    boolean numberStartWithZero();
}
