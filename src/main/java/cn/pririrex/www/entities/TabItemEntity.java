/*
 * A Gson-filled row for RecyclerView adapters that use MultiItemEntity. The three-argument
 * constructor builds header rows in code, and setItemType lets a caller turn the same object into
 * another kind of row.
 */
package cn.pririrex.www.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A tab or section-header row; view type 7 unless set otherwise.
 */
public class TabItemEntity implements MultiItemEntity {
    private String id;
    private String name;
    private String text;
    private String link;
    private String category;
    private boolean cb_filter_jz;
    /**
     * Gson calls the public no-arg constructor, so this initialiser still runs and 7 stays unless
     * the JSON has an itemType key.
     */
    private int itemType = 7;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCategory() {
        return category;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public TabItemEntity() {
    }

    public TabItemEntity(String name, String link, String category) {
        this.name = name;
        this.link = link;
        this.category = category;
    }

    public boolean isCb_filter_jz() {
        return cb_filter_jz;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
