/*
 * Header row whose view type and title come from the constructor. moreTitle and the icon ids have
 * getters, but nothing in this class sets them.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A section header: title, an optional "more" text and left/right icons (drawable ids, 0 for
 * none).
 */
public class HeaderInfoEntity implements MultiItemEntity {
    private int itemType;
    private String title;
    private String moreTitle;
    private int leftImage;
    private int rightImage;

    public String getTitle() {
        return title;
    }

    public String getMoreTitle() {
        return moreTitle;
    }

    public int getLeftImage() {
        return leftImage;
    }

    public int getRightImage() {
        return rightImage;
    }

    /**
     * Only the view type and title are taken here, so one class can serve several header layouts
     * through different view types.
     */
    public HeaderInfoEntity(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
