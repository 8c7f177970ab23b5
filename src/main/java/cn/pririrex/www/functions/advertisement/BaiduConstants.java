/*
 * Holds the Baidu ad position ids for the trend, tab and history screens. They are public static
 * fields that are not final, so any code can reassign them at run time.
 */
package cn.pririrex.www.functions.advertisement;

public class BaiduConstants {
    /**
     * Placeholder ids that must be replaced with real values from the ad platform before ads can
     * load.
     */
    public static String LOTTERY_TREND_POSID = "YOUR_BAIDU_TREND_POS_ID";
    public static String LOTTERY_TAB_POSID = "YOUR_BAIDU_TAB_POS_ID";
    public static String LOTTERY_HISTORY_POSID = "YOUR_BAIDU_HISTORY_POS_ID";
}
