/*
 * Holds the GDT identifiers AdvertisementManager reads: the app id and one banner position id per
 * screen, plus splash position and key values.
 */
package cn.pririrex.www.functions.advertisement;

public class GDTConstants {
    public static final String SplashPosID = "YOUR_GDT_SPLASH_POS_ID";
    public static String APP_ID = "YOUR_GDT_APP_ID";
    public static String LOTTERY_TREND_POSID = "YOUR_GDT_TREND_POS_ID";
    public static String LOTTERY_TAB_POSID = "YOUR_GDT_TAB_POS_ID";
    public static String LOTTERY_HISTORY_POSID = "YOUR_GDT_HISTORY_POS_ID";

    public static String AD_KEY = "YOUR_GDT_AD_KEY";
}
