/*
 * Read-only card record. Unlike the adapter entities it does not implement MultiItemEntity, so
 * itemType is only a stored value that a list must read for itself.
 */
package cn.pririrex.www.entities;

/**
 * A game or site card of the discovery lists.
 */
public class CardsInfo {
    private int itemType;
    private int pageIndex;
    private String title;
    private String description;
    private String siteName;
    private String itemFavicon;
    /**
     * itemScore is a float while commentCount is kept as text, so the count must be parsed before
     * any arithmetic on it.
     */
    private float itemScore;
    private String commentCount;
    private String cycle;
    private String submitDate;
    private String tag;

    public int getItemType() {
        return itemType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getItemFavicon() {
        return itemFavicon;
    }

    public float getItemScore() {
        return itemScore;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getCycle() {
        return cycle;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getTag() {
        return tag;
    }
}
