/*
 * Holds one feed article and picks its row layout from vt alone, so calling setVt moves the
 * article to another layout the next time the adapter asks. Most display fields have setters so an
 * article can be built or edited locally, and Serializable lets the article object itself be
 * written out by Java serialization.
 */
package cn.pririrex.www.entities.home;

import cn.pririrex.www.entities.AppEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A news article of the feeds. vt chooses the row: -12 big picture, -13 two pictures, -14 video
 * picture, -15 advert picture, anything else the plain row (-11), where vt 1 shows the play badge.
 */
public class NewArticlesListItemInfo implements MultiItemEntity, Serializable {
    /**
     * No setter; nothing in this class assigns it.
     */
    private String _id;
    private String title;
    private String tag;
    private String thumbnail;
    private String image;
    /**
     * setImages stores the caller's array itself, so changes made to that array afterwards show
     * here.
     */
    private String[] images;
    private int commentCount;
    private int vt;
    private AppEntity app;
    private String umengEvent;
    /**
     * False unless set; it is separate from vt, so an advert still takes its row layout from vt.
     */
    private boolean advertNews;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getImage() {
        return image;
    }

    public String[] getImages() {
        return images;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getVt() {
        return vt;
    }

    public void setVt(int vt) {
        this.vt = vt;
    }

    public AppEntity getApp() {
        return app;
    }

    public void setApp(AppEntity app) {
        this.app = app;
    }

    public String getUmengEvent() {
        return umengEvent;
    }

    public void setUmengEvent(String umengEvent) {
        this.umengEvent = umengEvent;
    }

    public boolean isAdvertNews() {
        return advertNews;
    }

    public void setAdvertNews(boolean advertNews) {
        this.advertNews = advertNews;
    }

    @Override
    public int getItemType() {
        // The range is inclusive at both ends: vt -13 returns -13 and vt -15 returns -15, while vt
        // 1, 0 or -16 return -11. An unset vt is 0, which therefore gives the plain row.
        return vt <= -12 && vt >= -15 ? vt : -11;
    }
}
