/*
 * Declares how advert observers are registered, removed, and sent advert data one observer at a
 * time.
 */
package cn.pririrex.www.functions.advertisement;

import cn.pririrex.www.entities.AdvertInfo;

public interface AdvertisementSubject {
    void register(AdvertisementObserver o);

    void unregister(AdvertisementObserver o);

    void notifyObservers(AdvertisementObserver o, AdvertInfo data);
}
