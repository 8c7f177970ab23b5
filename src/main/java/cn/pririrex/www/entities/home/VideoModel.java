/*
 * Carries a video's title, tag, cover image, video address, page url, comment count and app
 * target. There are no setters, so every field holds only what the object was filled with.
 */
package cn.pririrex.www.entities.home;

import cn.pririrex.www.entities.AppEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A video of the video list (view type 10001).
 */
public class VideoModel implements MultiItemEntity {
    private String title;
    private String tag;
    private String image;
    private String video;
    private String url;
    /**
     * An int, so an absent count reads as 0.
     */
    private int commentCount;
    private AppEntity app;

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getUrl() {
        return url;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public AppEntity getApp() {
        return app;
    }

    @Override
    public int getItemType() {
        return 10001;
    }
}
