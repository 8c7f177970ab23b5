/*
 * Describes one tab by id, name and icon, with two local-only fields for tabs built in code rather
 * than received. The fields have setters so such tabs can be filled in place, and every instance
 * reports the same view type.
 */
package cn.pririrex.www.entities.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A tab of a coin strip (view type -5); tmpResId and tmpCategory are set locally for built-in
 * tabs.
 */
public class TabCoinItemInfo implements MultiItemEntity {
    private String id;
    private String name;
    private String icon;
    /**
     * Zero until setTmpResId is called; being an int, it cannot tell an unset tab from one set to
     * 0.
     */
    private int tmpResId;
    private String tmpCategory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public int getTmpResId() {
        return tmpResId;
    }

    public void setTmpResId(int tmpResId) {
        this.tmpResId = tmpResId;
    }

    public String getTmpCategory() {
        return tmpCategory;
    }

    public void setTmpCategory(String tmpCategory) {
        this.tmpCategory = tmpCategory;
    }

    @Override
    public int getItemType() {
        return -5;
    }
}
