/*
 * Read-only entry of a coin strip with name, avatar, target url, umengEvent, app and a red-point
 * flag. There are no setters, so every field holds only what the object was filled with, and every
 * entry reports the same view type.
 */
package cn.pririrex.www.entities.home;

import cn.pririrex.www.entities.AppEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An entry of the lottery coin strip (view type 12001); defaultResId marks the local "more" entry.
 */
public class TabCoinItemInfo2 implements MultiItemEntity {
    private String name;
    private String avatar;
    private String url;
    private String umengEvent;
    private int defaultResId;
    /**
     * False when the data leaves it out.
     */
    private boolean redpoint;
    private AppEntity app;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUrl() {
        return url;
    }

    public String getUmengEvent() {
        return umengEvent;
    }

    public int getDefaultResId() {
        return defaultResId;
    }

    public boolean isRedpoint() {
        return redpoint;
    }

    public AppEntity getApp() {
        return app;
    }

    @Override
    public int getItemType() {
        return 12001;
    }
}
