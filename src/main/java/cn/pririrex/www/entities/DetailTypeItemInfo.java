/*
 * Base class holding a view type that only the constructor assigns; the field is private and has
 * no setter, so it never changes afterwards.
 */
package cn.pririrex.www.entities;

/**
 * A row of the game/site detail lists, by view type.
 */
public class DetailTypeItemInfo {
    private int itemType;

    public int getItemType() {
        return itemType;
    }

    public DetailTypeItemInfo(int itemType) {
        this.itemType = itemType;
    }
}
