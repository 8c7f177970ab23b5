/*
 * Read-only, set only by reflection; sdkList is null when the response lacks it, so callers must
 * check before reading.
 */
package cn.pririrex.www.entities;

/**
 * Which ad SDK serves an ad position: type -1 means no ad, sdkList lists the SDKs in order of
 * preference.
 */
public class AdvertSdkInfo {
    private int type;
    private int[] sdkList;

    public int getType() {
        return type;
    }

    public int[] getSdkList() {
        return sdkList;
    }
}
