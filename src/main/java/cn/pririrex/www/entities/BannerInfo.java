/*
 * type decides which of articleId, link or app a tap uses. Nothing here checks that the chosen
 * target is present.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A banner: opens an article (type "article"), a link, or a native action (app). View type 1.
 */
public class BannerInfo implements MultiItemEntity {
    private String _id;
    private String type;
    private String title;
    private String image;
    private String link;
    private String articleId;
    private AppEntity app;

    public String get_id() {
        return _id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getArticleId() {
        return articleId;
    }

    public AppEntity getApp() {
        return app;
    }

    /**
     * Every banner returns the same view type whatever its type field holds, so one layout serves
     * all three kinds of target.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
