/*
 * Read-only title, description and app target of one topic link; with no setters, the fields hold
 * only what the object was filled with.
 */
package cn.pririrex.www.entities.home;

import cn.pririrex.www.entities.AppEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A topic link row (view type 11).
 */
public class TopicLinkInfo implements MultiItemEntity {
    private String title;
    private String desc;
    private AppEntity app;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public AppEntity getApp() {
        return app;
    }

    @Override
    public int getItemType() {
        return 11;
    }
}
