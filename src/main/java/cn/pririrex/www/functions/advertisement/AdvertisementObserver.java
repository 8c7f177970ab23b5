/*
 * Declares the single callback through which fetched adverts reach the screen that asked for them.
 */
package cn.pririrex.www.functions.advertisement;

import cn.pririrex.www.entities.AdvertInfo;

/**
 * Receives the adverts fetched for it; null when there are none or adverts are suppressed.
 */
public interface AdvertisementObserver {
    void updateAdvertisementData(AdvertInfo advertInfo);
}
