/*
 * Describes a section header for a multi-type adapter: a title, optional "more" text and link, and
 * optional tab titles. The item type defaults to 2600 and can be changed with a chainable setter.
 */
package cai88.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TabEntity implements MultiItemEntity {

    private int itemType = 2600;
    public String name;
    public String moreText;
    public boolean showMore;
    public String link;
    public String[] tabs;

    public TabEntity() {
    }

    /**
     * The argument order differs from the four-argument constructor, which takes link before
     * moreText. This constructor always sets showMore to true.
     */
    public TabEntity(String name, String moreText, String link) {
        this.name = name;
        this.link = link;
        this.showMore = true;
        this.moreText = moreText;
    }

    public TabEntity(String name, String link, String moreText, boolean showMore) {
        this.name = name;
        this.link = link;
        this.moreText = moreText;
        this.showMore = showMore;
    }

    /**
     * moreText stays null here, so a view showing more text must allow for that.
     */
    public TabEntity(String name, boolean showMore, String link) {
        this.name = name;
        this.link = link;
        this.showMore = showMore;
    }

    public TabEntity(String name) {
        this.name = name;
    }

    public TabEntity(String name, String[] tabs) {
        this.name = name;
        this.tabs = tabs;
    }

    /**
     * Returns this so it can follow construction directly, as in new
     * TabEntity("x").setItemType(1).
     */
    public TabEntity setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
